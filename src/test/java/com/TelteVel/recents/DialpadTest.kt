/*
 * Drives DialpadActivity against Robolectric's call log provider and shadow TelecomManager. host
 * runs before every test and sets up the provider, permissions, dialer role and one SIM account.
 * The helpers then seed call-log rows, tap dialpad keys with raw touch events, and read the names
 * the result list shows after idling the main looper. Each test checks its outcome through what
 * the shadows recorded: the last outgoing call, its account extra, or the next started activity.
 */
package com.TelteVel.recents

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.CallLog
import android.provider.CallLog.Calls
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.DialpadActivity
import com.TelteVel.activity.EditContactActivity
import com.TelteVel.activity.SelectContactActivity
import com.android.providers.contacts.CallLogProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The dialpad, from DialpadActivity as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class DialpadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telecom = app.getSystemService(TelecomManager::class.java)

    @Before
    fun host() {
        // Registers the provider under CallLog.AUTHORITY, so the inserts made by call() and the
        // activity's own queries reach the same store.
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE
        )
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        // Every test starts with SIM "1"; a test that needs two accounts registers the second
        // itself.
        sim("1")
    }

    /**
     * Registers an enabled call-provider account whose handle names DialpadActivity and the given
     * id. It returns that handle so a test can compare it with the account a placed call carries.
     */
    private fun sim(id: String) = PhoneAccountHandle(ComponentName(app, DialpadActivity::class.java), id).also {
        telecom.registerPhoneAccount(
            PhoneAccount.builder(it, "SIM $id").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build()
        )
    }

    private fun call(number: String, name: String?, minutesAgo: Int) {
        app.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
            put(Calls.NUMBER, number); put(Calls.CACHED_NAME, name)
            // The Long literal keeps the product in Long; two minutes ago is 120000 ms before now.
            // Every row is an incoming call.
            put(Calls.DATE, System.currentTimeMillis() - minutesAgo * 60_000L); put(Calls.TYPE, Calls.INCOMING_TYPE)
        })
    }

    private fun touch(view: View, action: Int) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))
    }

    private fun press(activity: DialpadActivity, key: Char) {
        // Picks the holder by position: '7' - '0' is 7, so dialpad7Holder. Any char outside
        // '0'..'9' gives an index out of range and throws.
        val holder = activity.binding.dialpadWrapper.run {
            listOf(dialpad0Holder, dialpad1Holder, dialpad2Holder, dialpad3Holder, dialpad4Holder,
                dialpad5Holder, dialpad6Holder, dialpad7Holder, dialpad8Holder, dialpad9Holder)[key - '0']
        }
        // A DOWN followed by an UP at the same spot makes a tap.
        touch(holder, MotionEvent.ACTION_DOWN)
        touch(holder, MotionEvent.ACTION_UP)
    }

    private fun shownNames(activity: DialpadActivity): List<String> {
        // Five idle rounds with short sleeps give the list's loading time to post its result.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val list: RecyclerView = activity.binding.recyclerView
        // Without measure and layout the RecyclerView has no children to read. The 1080 x 1920 box
        // attaches the rows that fit in it.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Children without an R.id.name TextView are skipped, so only rows carrying a name count.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }
    }

    @Test
    fun typedDigitsNarrowTheMatchesAndCallDialsThem() {
        // Ann is one minute old and 555-0199 two, so Ann comes first. The unnamed row shows its
        // number instead.
        call("555-0101", "Ann", 1)
        call("555-0199", null, 2)
        val activity = Robolectric.buildActivity(DialpadActivity::class.java).setup().get()
        assertEquals(listOf("Ann", "555-0199"), shownNames(activity))

        "0101".forEach { press(activity, it) }
        // "0101" occurs in 5550101 but not in 5550199, so only Ann is left.
        assertEquals(listOf("Ann"), shownNames(activity))

        activity.binding.btnCall.performClick()
        // The call button dials the typed digits, not the matched row's full number.
        assertEquals(Uri.fromParts("tel", "0101", null), shadowOf(telecom).lastOutgoingCall.address)
    }

    @Test
    fun withTwoSimsEachSimButtonCallsOnItsOwnAccount() {
        val second = sim("2")
        val activity = Robolectric.buildActivity(DialpadActivity::class.java).setup().get()
        // With two enabled accounts the single call button is GONE. btnSim2 must then place the
        // call on the second handle, passed in the EXTRA_PHONE_ACCOUNT_HANDLE extra.
        assertEquals(View.GONE, activity.binding.btnCall.visibility)
        "12".forEach { press(activity, it) }
        activity.binding.btnSim2.performClick()
        val placed = shadowOf(telecom).lastOutgoingCall
        assertEquals(Uri.fromParts("tel", "12", null), placed.address)
        assertEquals(second, placed.extras.getParcelable<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
    }

    @Test
    fun telIntentFillsTheInputAndAnEmptyInputRecallsTheLastNumber() {
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B4930123"))
        // The encoded %2B in the tel URI reaches the input decoded as "+".
        assertEquals("+4930123", Robolectric.buildActivity(DialpadActivity::class.java, dial).setup().get().binding.dialpadInput.text.toString())

        call("555-0101", null, 5)
        val activity = Robolectric.buildActivity(DialpadActivity::class.java).setup().get()
        // With the input empty, the call button only fills in the newest call-log number and
        // places no call.
        activity.binding.btnCall.performClick()
        assertEquals("555-0101", activity.binding.dialpadInput.text.toString())
        assertEquals(0, shadowOf(telecom).allOutgoingCalls.size)
    }

    @Test
    fun eachButtonOfTheOtherRowStartsItsOwnAction() {
        call("555-0101", null, 1)
        val activity = Robolectric.buildActivity(DialpadActivity::class.java).setup().get()
        "77".forEach { press(activity, it) }
        // Idling and laying out the list first makes the action row's views exist before tap looks
        // them up.
        shownNames(activity)
        val list = activity.binding.recyclerView
        // Clicks the first child that holds a view with this id and returns the intent that click
        // started. It fails if no laid-out child has that view.
        fun tap(id: Int): Intent {
            (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(id) }.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        tap(R.id.tv_create_new_contact).let {
            assertEquals(EditContactActivity::class.java.name, it.component!!.className)
            // The typed "77" is handed on as the phone_number_value extra.
            assertEquals("77", it.getStringExtra("phone_number_value"))
        }
        tap(R.id.tv_add_to_contact).let {
            assertEquals(SelectContactActivity::class.java.name, it.component!!.className)
            assertEquals("add_to_a_contact_from_my_app", it.action)
        }
        assertEquals(Uri.fromParts("smsto", "77", null), tap(R.id.tv_send_message).data)
    }
}
