/*
 * Drives CallService and CallActivity through TelecomHost. host.newCall builds a Call in a given
 * state, the service receives it through onCallAdded, and addCall builds the CallActivity intent
 * that the service then starts into a live activity. Tests click buttons and dialog rows, then
 * check the outcome through several channels: request strings recorded in host.requests, the
 * call's state, the service's CallAudioState, the SMS and notification shadows, or the intents
 * started afterwards. CallManagers.callMap is static and shared, so it is cleared before each
 * test. Ending a call leads to CallDialogActivity, which some tests also build directly from a
 * CallInfo extra.
 */
package com.TelteVel.incall

import android.Manifest
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ContentProviderOperation
import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Dorvoto.Dorvoto
import com.Dorvoto.Native.NativeManager
import com.Dorvoto.installFromPlayStore
import com.Dorvoto.resetDorvotoState
import com.TelteVel.Database.Message
import com.TelteVel.R
import com.TelteVel.activity.CallDialogActivity
import com.TelteVel.callFun.CallActivity
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.callFun.service.CallService
import com.TelteVel.utility.config
import com.TelteVel.utility.messageDao
import com.android.providers.contacts.ContactsProvider2
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Jobs 17-21: the InCallService takes calls from the telecom stand-in and the app's own code does the rest. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records the requests it receives in host.requests, which tests match by exact string or by
     * prefix.
     */
    private val host = TelecomHost()
    private lateinit var service: CallService

    @Before
    fun setUp() {
        // The map outlives a single test, so calls from an earlier test would otherwise still be
        // listed.
        CallManagers.callMap.clear()
        // Gives the app the dialer role before the service is created.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        service = Robolectric.buildService(CallService::class.java).create().get()
    }

    /** Runs the main looper until [done] holds (the contact lookup answers from a background thread). */
    private fun <T> await(what: () -> T?): T {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Each round pops one started intent. Intents for other classes are dropped, so only a
     * matching activity is returned.
     */
    private fun nextStarted(cls: Class<*>): Intent = await {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    /** Telecom hands the call to the service; the call screen it starts is brought up. */
    private fun addCall(call: Call): ActivityController<CallActivity> {
        service.onCallAdded(call)
        // The service must have started CallActivity for this to find an intent. The activity is
        // then built from that exact intent.
        return Robolectric.buildActivity(CallActivity::class.java, nextStarted(CallActivity::class.java)).setup()
    }

    @Test
    fun incomingCallShowsCallerAndAnswerMakesItActive() {
        // Only this test seeds a contact, so that the incoming number resolves to "Ann Lee".
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, "Ann").withValue(StructuredName.FAMILY_NAME, "Lee").build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, "5550101").build()))
        val call = host.newCall("5550101", Call.STATE_RINGING)
        val controller = addCall(call)
        val activity = controller.get()
        assertEquals("Ann Lee", activity.binding.txtName.text.toString())
        assertEquals("5550101", activity.binding.txtNumber.text.toString())
        assertEquals(View.VISIBLE, activity.binding.lyIncoming.visibility)
        assertPanelInsideWindow(activity)

        activity.binding.lyIncoming.findViewById<View>(R.id.ly_accept).performClick()
        // Accepting starts CallActivity again. Passing that intent to the same controller as a new
        // intent lets the screen switch from the incoming to the active layout.
        controller.newIntent(nextStarted(CallActivity::class.java))

        assertTrue(host.requests.any { it.startsWith("answerCall") })
        assertEquals(Call.STATE_ACTIVE, call.details.state)
        assertEquals(View.GONE, activity.binding.lyIncoming.visibility)
        assertEquals(View.VISIBLE, activity.binding.bottomButtonsGroup.visibility)
    }

    /**
     * Checks that each incoming control fits vertically in the window. A 120-pixel control whose
     * top is at 1800 in a 1920-pixel window passes, because 1800 + 120 ≤ 1920.
     */
    private fun assertPanelInsideWindow(activity: CallActivity) {
        ShadowLooper.idleMainLooper()
        val height = activity.window.decorView.height
        for (id in listOf(R.id.llMsg, R.id.ly_decline, R.id.ly_accept)) {
            val view = activity.binding.lyIncoming.findViewById<View>(id)
            val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
            assertTrue("${view.height} tall at $top in $height", top >= 0 && top + view.height <= height)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun ringingPanelStandsInsideATallScreen() {
        assertPanelInsideWindow(addCall(host.newCall("5550113", Call.STATE_RINGING)).get())
    }

    @Test
    fun declineWithQuickMessageTextsTheCaller() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        // Stores the quick reply that the message dialog will list.
        runBlocking { app.messageDao().insertMessage(Message(0, "On my way", false)) }
        val call = host.newCall("5550107", Call.STATE_RINGING)
        val activity = addCall(call).get()

        activity.binding.lyIncoming.findViewById<View>(R.id.llMsg).performClick()
        // Waits until the dialog exists and its list has bound rows, then taps the row by its text
        // rather than its position.
        val list = await { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvMessage).text == "On my way" }.performClick()

        // The text goes out after the tap returns, so the SMS shadow is polled for it.
        val sms = await { shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams }
        assertEquals("5550107", sms.destinationAddress)
        assertEquals("On my way", sms.text)
        assertTrue(host.requests.any { it.startsWith("rejectCall TC@1") })
    }

    @Test
    fun holdMuteAndSpeakerChangeCallAndAudioState() {
        // Only earpiece and speaker are supported here. In the bluetooth test, the same speaker
        // tap opens a route dialog instead.
        shadowOf(service).setSupportedRouteMask(CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER)
        val call = host.newCall("5550102", Call.STATE_ACTIVE)
        val activity = addCall(call).get()

        activity.binding.lyHold.performClick()
        // Hold is applied through posted work, so the looper is drained before the state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(Call.STATE_HOLDING, call.details.state)

        activity.binding.lyMute.performClick()
        assertTrue(service.callAudioState.isMuted)

        activity.binding.lySpeaker.performClick()
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)
    }

    @Test
    fun bluetoothPickedInTheRouteDialogIsApplied() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(service).setSupportedRouteMask(
            CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER or CallAudioState.ROUTE_BLUETOOTH
        )
        val activity = addCall(host.newCall("5550109", Call.STATE_ACTIVE)).get()

        activity.binding.lySpeaker.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ly_numbers_holder)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first {
            // Matched by the localized title, so the test does not depend on row order.
            it.findViewById<TextView>(R.id.bottom_sheet_item_title).text == app.getString(R.string.audio_route_bluetooth)
        }.performClick()
        assertEquals(CallAudioState.ROUTE_BLUETOOTH, service.callAudioState.route)
    }

    @Test
    fun mergeAsksTelecomToConferenceTheCalls() {
        val first = host.newCall("5550103", Call.STATE_HOLDING)
        addCall(first)
        // Only the active second call offers merging, alongside the first call that is on hold.
        val second = host.newCall("5550104", Call.STATE_ACTIVE, Call.Details.CAPABILITY_MERGE_CONFERENCE)
        val activity = addCall(second).get()
        // With two calls, the swap and merge controls appear.
        assertEquals(View.VISIBLE, activity.binding.topSwapMergeGroup.visibility)

        activity.binding.lyMerge.performClick()
        assertTrue(host.requests.contains("mergeConference TC@2"))
    }

    @Test
    fun endingACallShowsTheAfterCallDialogWithTheNumber() {
        val call = host.newCall("5550105", Call.STATE_ACTIVE)
        val activity = addCall(call).get()
        activity.binding.lyEnd.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.requests.contains("disconnectCall TC@1"))
        // Delivers the removal that telecom would send after the disconnect. This is what finishes
        // the screen and starts the after-call dialog.
        service.onCallRemoved(call)
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        val dialogIntent = nextStarted(CallDialogActivity::class.java)
        // The dialog receives the number inside a serialized CallInfo under "call_info_model".
        assertEquals("5550105", (dialogIntent.getSerializableExtra("call_info_model") as CallInfo).number)
        val dialog = Robolectric.buildActivity(CallDialogActivity::class.java, dialogIntent).setup().get()
        assertEquals("5550105", dialog.binding.tvNumber.text.toString())
    }

    @Test
    fun afterCallDialogButtonsMessageAndCallBackTheCaller() {
        val info = CallInfo("Ann", "5550108", "", null)
        val intent = Intent(app, CallDialogActivity::class.java).putExtra("call_info_model", info)
        val dialog = Robolectric.buildActivity(CallDialogActivity::class.java, intent).setup().get()

        dialog.binding.llMessage.performClick()
        val message = shadowOf(dialog).nextStartedActivity
        // Action and uri are compared as a pair, so a failure shows both.
        assertEquals(Intent.ACTION_SENDTO to "smsto:5550108", message.action to message.data.toString())
        dialog.binding.llCall.performClick()
        val callBack = shadowOf(dialog).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:5550108", callBack.action to callBack.data.toString())
    }

    @Test
    fun afterCallDialogShowsTheLoadedNativeAd() {
        // Both run before anything loads ads, so the test starts from known Dorvoto state.
        resetDorvotoState()
        installFromPlayStore(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Reports the active network as having internet, which the ad loading below relies on.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // fetchAndActivate completes later, so await polls the value and treats an empty string as
        // not yet fetched.
        val remote = FirebaseRemoteConfig.getInstance().apply { fetchAndActivate() }
        app.config.adsDataCall = await { remote.getString("ads_data_call").ifEmpty { null } }

        val call = host.newCall("5550110", Call.STATE_ACTIVE)
        val activity = addCall(call).get()
        // nativeManager is read by reflection as a static field, hence get(null).
        val native = Dorvoto::class.java.getDeclaredField("nativeManager").apply { isAccessible = true }
        // The call is ended only once every ad unit has loaded, so the dialog has an ad to show.
        await { (native.get(null) as? NativeManager)?.nativeAdUnitManager?.takeIf { units -> units.all { it.isAdsLoaded() } } }
        activity.binding.lyEnd.performClick()
        ShadowLooper.idleMainLooper()
        service.onCallRemoved(call)
        val dialog = Robolectric.buildActivity(CallDialogActivity::class.java, nextStarted(CallDialogActivity::class.java)).setup().get()
        // The ad view is the first child of the dialog's native container.
        val ad = dialog.binding.nativeContainer.getChildAt(0) as NativeAdView
        assertEquals("Test Ad", (ad.headlineView as TextView).text.toString())
    }

    @Test
    fun afterCallBlockAsksAboutTheCallersNumber() {
        val intent = Intent(app, CallDialogActivity::class.java).putExtra("call_info_model", CallInfo("Ann", "5550111", "", null))
        val dialog = Robolectric.buildActivity(CallDialogActivity::class.java, intent).setup().get()
        dialog.binding.llBlock.performClick()
        // The confirmation text has to include the caller's number.
        assertEquals("Block 5550111? Calls from this number will be rejected.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_text).text.toString())
    }

    @Test
    fun callButtonsSitAboveTheNavigationBar() {
        val activity = addCall(host.newCall("5550112", Call.STATE_ACTIVE)).get()
        ShadowLooper.idleMainLooper()
        // Reads the platform's navigation_bar_height dimension. The assertion that follows guards
        // against a zero value, which would make the margin check meaningless.
        val navBar = app.resources.getDimensionPixelSize(app.resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        assertTrue(navBar > 0)
        // The speaker, end and mute buttons each have to carry exactly the bar height as their
        // bottom margin.
        assertEquals(listOf(navBar, navBar, navBar), listOf(activity.binding.lySpeaker, activity.binding.lyEnd, activity.binding.lyMute)
            .map { (it.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin })
    }

    @Test
    fun notificationAnswerActionAnswersTheCall() {
        val call = host.newCall("5550106", Call.STATE_RINGING)
        addCall(call)
        // A ringing call posts exactly one notification, and its answer action is found by its
        // localized title.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val answer = notification.actions.first { it.title == app.getString(R.string.answer) }
        // Sending the PendingIntent starts the answer path outside the activity. The two awaits
        // then wait for the answer request and the active state.
        answer.actionIntent.send()
        await { host.requests.firstOrNull { it.startsWith("answerCall TC@1") } }
        await { call.details.state.takeIf { it == Call.STATE_ACTIVE } }
    }
}
