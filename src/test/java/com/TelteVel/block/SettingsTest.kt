/*
 * Drives the real SettingsActivity under Robolectric by tapping rows by view id. Each check reads
 * either the shared config that the rest of the app reads or the next intent the screen started.
 * The activity is built lazily, once per test instance, so every click in one test acts on the
 * same screen. Option dialogs are answered by finding a radio button by its label in the latest
 * dialog's window. Night mode is process-wide, which is why the after hook puts it back.
 */
package com.TelteVel.block

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.TelteVel.R
import com.TelteVel.activity.BlockedNumbersActivity
import com.TelteVel.activity.QuickMessageActivity
import com.TelteVel.activity.SettingsActivity
import com.TelteVel.activity.SpeedDialActivity
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.utility.config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every settings row writes the value its reader reads, and the entry rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on first use. Anything the screen reads while it is set up, such as granted
     * permissions, registered accounts and held roles, must be in place before the first click.
     */
    private val screen by lazy { Robolectric.buildActivity(SettingsActivity::class.java).setup().get() }

    /** The theme row sets the process-wide night mode; later tests start from the default again. */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * The Boolean that performClick returns (whether a listener handled it) is ignored, so a row
     * with no listener only shows up as a failed assertion afterwards.
     */
    private fun click(id: Int) = screen.findViewById<View>(id).performClick()

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Picks the option of the dialog the last click opened. */
    private fun choose(label: String) = radio(ShadowDialog.getLatestDialog().window!!.decorView, label)!!.performClick()

    /**
     * Depth-first search of the view tree that returns the first radio button whose text equals
     * the label. A button with another label gives null, so the search moves on to its siblings.
     * If nothing matches, the result is null and the !! in choose fails the test.
     */
    private fun radio(view: View, label: String): RadioButton? = when {
        view is RadioButton -> view.takeIf { it.text == label }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { radio(view.getChildAt(it), label) }
        else -> null
    }

    @Test
    fun rowsWriteWhatTheirReadersRead() {
        // The permission and both call-provider accounts are set up before the screen is first
        // touched, so the SIM row lists both. The labels are built as "SIM1" and "SIM2" from the
        // index plus one.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val sims = (1..2).map { PhoneAccountHandle(ComponentName(app, SettingsActivity::class.java), "sim$it") }
        sims.forEachIndexed { i, handle ->
            app.getSystemService(TelecomManager::class.java).registerPhoneAccount(
                PhoneAccount.builder(handle, "SIM${i + 1}").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build()
            )
        }
        // One click per toggle row, so the assertions also fix the starting values: haptics, key
        // tones and full-screen incoming calls start on, while opening the dial pad and choosing a
        // SIM start off.
        val config = app.config
        click(R.id.ll_vibrations_holder); assertFalse(config.isHapticEnabled)
        click(R.id.ll_beeps_holder); assertFalse(config.isKeyToneEnabled)
        click(R.id.ll_open_default_dialpad); assertTrue(config.isOpenDialPadLaunch)
        click(R.id.ll_incoming_call_full_screen); assertFalse(config.incomingCallFullScreen)
        click(R.id.ll_direct_call); assertTrue(config.shouldChooseSim)

        // Picking the dark theme does three things: it stores screenMode, it changes AppCompat's
        // process-wide default night mode, and it updates the row's value label.
        click(R.id.ll_theme); choose(app.getString(R.string.dark_theme))
        assertEquals(32, config.screenMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(app.getString(R.string.dark_theme), text(R.id.setting_tv_dark_mode_value))

        click(R.id.ll_display_name); choose(app.getString(R.string.surname_first))
        assertTrue(config.startNameWithSurname)
        assertEquals(app.getString(R.string.surname_first), text(R.id.tv_display_name_value))

        // The dialog lists the second account as "2 - SIM2". Handles compare by component and id,
        // so the saved account must be exactly the second registered handle.
        click(R.id.ll_change_phone_sim); choose("2 - SIM2")
        assertEquals(sims[1], config.selectedAccount())

        // The contacts tab is stored as 2 in defaultTab, and its label is shown on the row.
        click(R.id.ll_default_tab_open); choose(app.getString(R.string.contacts_tab))
        assertEquals(2, config.defaultTab)
        assertEquals(app.getString(R.string.contacts_tab), text(R.id.tv_default_tab))
    }

    @Test
    fun entryRowsOpenTheirScreens() {
        // The dialer role is made available and held before the screen is first built, which here
        // happens on the first click.
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER); addHeldRole(RoleManager.ROLE_DIALER)
        }
        for ((row, target) in listOf(
            R.id.ll_mange_block to BlockedNumbersActivity::class.java,
            R.id.ll_mange_quick_decline_msg to QuickMessageActivity::class.java,
            R.id.ll_manage_speed_dial to SpeedDialActivity::class.java,
            R.id.ll_Customize_screen to CustomCallActivity::class.java,
        )) {
            click(row)
            // nextStartedActivity removes the oldest started intent, so each pass checks the
            // intent from its own click. A row that started nothing gives null, and the className
            // comparison fails.
            assertEquals(target.name, shadowOf(screen).nextStartedActivity.component?.className)
        }
        // The privacy policy row opens a VIEW intent whose data is exactly the link string
        // resource.
        click(R.id.tv_privacyPolicy)
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.getString(R.string.privacy_policy_link), link.dataString)
    }
}
