/*
 * Walks through the startup screens. Each test sets the stored config and the shadow role state
 * first, then builds SplashActivity or MainActivity. It follows the chain through next(), which
 * takes the intent the previous activity started and builds its target. Role requests and the
 * helper screen are started for a result, so their answers are fed back with receiveResult.
 */
package com.TelteVel.shell

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.widget.TextView
import com.TelteVel.R
import com.TelteVel.activity.HelperActivity
import com.TelteVel.activity.IntroActivity
import com.TelteVel.activity.MainActivity
import com.TelteVel.activity.SplashActivity
import com.TelteVel.utility.config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRoleManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The start: Splash, the intro on the first run, the default-dialer and permission prompts, the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use extracts the shadow again from the current RoleManager service.
     */
    private val roles get() = Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java))

    /**
     * Consumes the next started intent of from and fails unless it targets cls. It then builds and
     * sets up that activity with the same intent, so any extras reach it.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun firstRunGoesThroughTheIntroToMain() {
        // No intro flag is set yet, so the splash starts IntroActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = next(splash, IntroActivity::class.java)
        // the pages are loaded off the main thread
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if ((intro.binding.viewPagerIntro.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        assertEquals(4, intro.binding.viewPagerIntro.adapter!!.itemCount)
        // Each Continue moves one page, with 500 ms of clock for the page change. The fourth click
        // leaves the last page for MainActivity.
        repeat(4) {
            intro.binding.btnContinue.performClick()
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        next(intro, MainActivity::class.java)
    }

    @Test
    fun laterRunOpensMainOnTheTabTheSettingsName() {
        // setShowIntroScreen plus a held dialer role make the splash skip both the intro and the
        // role request.
        app.config.setShowIntroScreen()
        app.config.defaultTab = 1
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = next(splash, MainActivity::class.java)
        // Tab 1 selects navigation_recent in the bottom bar.
        assertEquals(R.id.navigation_recent, main.binding.bottomBar.selectedItemId)
    }

    @Test
    fun permissionPromptAsksForContactsAndCallLog() {
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        // The role is held but the permissions are not granted, so MainActivity shows a prompt
        // dialog on setup.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<TextView>(R.id.tvSetAsDefault).performClick()
        val request = shadowOf(main).lastRequestedPermission
        // All four permissions are asked for in one request, under request code 103.
        assertEquals(103, request.requestCode)
        assertEquals(
            listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG),
            request.requestedPermissions.toList()
        )
    }

    @Test
    fun splashRequestsTheDefaultDialerRole() {
        app.config.setShowIntroScreen()
        // The role is available but not held, so the splash offers to request it.
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.btnPermission.performClick()
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))
        // the role granted, the splash moves on to the main screen
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        next(splash, MainActivity::class.java)
    }

    @Test
    fun helperOkLeadsToTheDefaultDialerRequest() {
        app.config.setShowIntroScreen()
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.tvHavingTrouble.performClick()
        val help = shadowOf(splash).nextStartedActivityForResult
        assertEquals(HelperActivity::class.java.name, help.intent.component?.className)
        // created only: its hand animation loops for as long as the screen is laid out
        val helper = Robolectric.buildActivity(HelperActivity::class.java, help.intent).create().get()
        // OK sets RESULT_OK on the helper. The test passes that result to the splash itself, since
        // the two activities are not linked here.
        helper.findViewById<android.view.View>(R.id.button_ok).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(helper).resultCode)
        shadowOf(splash).receiveResult(help.intent, Activity.RESULT_OK, null)
        // After the helper returns OK, the splash goes on to the role request.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(splash).nextStartedActivityForResult.intent.action)
    }
}
