/*
 * Sets speed-dial slot 5 through SpeedDialActivity, then long-presses key 5 on DialpadActivity.
 * The slot click starts SelectContactActivity for a result. The test sets the contact with
 * SpeedDialActivity.setContact and delivers RESULT_OK, after which the number is read back from
 * app.config. The dialpad then uses that setting: holding the key past the long-press timeout
 * places the call through the shadow TelecomManager.
 */
package com.TelteVel.recents

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.TelteVel.Database.Contact
import com.TelteVel.Database.NameInfo
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.activity.DialpadActivity
import com.TelteVel.activity.SelectContactActivity
import com.TelteVel.activity.SpeedDialActivity
import com.TelteVel.utility.config
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Speed dial: a slot set on SpeedDialActivity is kept in settings and a long press on the dialpad calls it. */
@RunWith(RobolectricTestRunner::class)
class SpeedDialTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Twenty idle rounds 10 ms apart let the screen's list load.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    @Test
    fun slotSetOnTheScreenIsCalledByALongPress() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG
        )
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        val telecom = app.getSystemService(TelecomManager::class.java)
        val handle = PhoneAccountHandle(ComponentName(app, DialpadActivity::class.java), "1")
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, "SIM").setIsEnabled(true).build())

        val screen = Robolectric.buildActivity(SpeedDialActivity::class.java).setup()
        idle()
        val slots = screen.get().binding.rvSpeedDial
        slots.measure(0, 0); slots.layout(0, 0, 1080, 1920)
        // Child 4 is the fifth slot, which is slot id 5 in the settings check below.
        slots.getChildAt(4).performClick()
        val pick = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(SelectContactActivity::class.java.name, pick.intent.component!!.className)
        // What SelectContactActivity does for a picked contact
        SpeedDialActivity.setContact(Contact(
            NameInfo(1, 1, "", "Bob", "", "", "", "", "", "", "", "", "", "", 0, "Bob"),
            arrayListOf(PhoneNumber(1, 1, 1, "555-0123", 2, "", "5550123"))
        ))
        // Only the result code matters here; the returned Intent carries no data.
        shadowOf(screen.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        idle()
        // The activity is paused and stopped before the settings are read.
        screen.pause().stop()
        // The stored number is the PhoneNumber's last field, "5550123", not the formatted
        // "555-0123".
        assertEquals("5550123", app.config.speedDialValues.first { it.id == 5 }.number)

        val dialpad = Robolectric.buildActivity(DialpadActivity::class.java).setup().get()
        val key = dialpad.binding.dialpadWrapper.dialpad5Holder
        // Only ACTION_DOWN is sent, so the key stays pressed and no tap is completed.
        key.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Advancing the clock 50 ms past the long-press timeout lets the long-press callback fire.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L, TimeUnit.MILLISECONDS)
        assertEquals(Uri.fromParts("tel", "5550123", null), shadowOf(telecom).lastOutgoingCall.address)
        // The long press places the call without typing 5 into the input.
        assertEquals("", dialpad.binding.dialpadInput.text.toString())
    }
}
