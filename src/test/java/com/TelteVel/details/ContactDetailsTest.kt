/*
 * Drives ContactDetailsActivity under Robolectric against real contacts, call-log and
 * blocked-number providers, which setUp seeds with one contact holding two numbers. Each test
 * opens the screen through openDetails, which polls until the name is shown. It then acts through
 * view clicks and dialog rows, and checks the outcome by reading the provider back with
 * ContactsHelper or by reading the telecom shadow's recorded outgoing calls. setUp must run first
 * so that contactId names the seeded contact, and callSecondNumber expects that no default has
 * been saved yet.
 */
package com.TelteVel.details

import android.Manifest
import android.content.ComponentName
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.BlockedNumberContract
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.widget.RadioGroup
import com.TelteVel.R
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding
import com.TelteVel.helpers.ContactsHelper
import com.android.providers.blockednumber.BlockedNumberProvider
import com.android.providers.contacts.CallLogProvider
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The details of a stand-in contact, called through the default-number dialog (just once / always). */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telecom = app.getSystemService(TelecomManager::class.java)
    /**
     * Holds the id parsed from the first insert of the batch in setUp. Tests pass it as the
     * "contact_id" extra and to ContactsHelper lookups.
     */
    private var contactId = 0

    @Before
    fun setUp() {
        // Registers real provider instances under their authorities so that resolver calls from
        // both the test and the activity reach them. This must happen before the seeding batch
        // below.
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
        // Granted up front so that contact reads and writes, call-log access and placing calls are
        // not refused by permission checks.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
        )
        // The app becomes the default dialer and gets an enabled, call-capable phone account, so
        // calls can be placed and the shadow records them for lastCall.
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        telecom.registerPhoneAccount(
            PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "sim"), "1"), "SIM")
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build()
        )
        // The raw contact is inserted first. Every Data row takes its id through back reference 0,
        // which is also why result 0 yields contactId.
        val ops = arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "").withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "").build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, "Ann").withValue(StructuredName.FAMILY_NAME, "Lee").build(),
        )
        // Two numbers, mobile then work, give the default-number dialog a choice. Neither is
        // marked primary here.
        listOf("555-0101" to Phone.TYPE_MOBILE, "555-0202" to Phone.TYPE_WORK).forEach { (number, type) ->
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, number).withValue(Phone.TYPE, type).build()
            )
        }
        contactId = ContentUris.parseId(app.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)[0].uri!!).toInt()
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and draining the main looper each round, because
     * loads and saves land later as posted work. The final assert reports what on timeout.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(what, condition())
    }

    private fun openDetails(): ContactDetailsActivity {
        val intent = Intent(app, ContactDetailsActivity::class.java).putExtra("Screen", "Contact").putExtra("contact_id", contactId)
        val activity = Robolectric.buildActivity(ContactDetailsActivity::class.java, intent).setup().get()
        // The name only reads "Ann Lee" once the load has posted its result, so returning earlier
        // would let clicks hit an empty screen.
        waitFor("the contact is shown") { activity.binding.tvContactName.text.toString() == "Ann Lee" }
        return activity
    }

    /** Taps Call, picks the second number in the default-number dialog and confirms with the given button. */
    private fun callSecondNumber(activity: ContactDetailsActivity, confirm: Int) {
        activity.binding.llCall.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RadioGroup>(R.id.dialog_radio_group)
        // with no saved default the first number starts as the choice
        assertTrue(ItemPhoneNoSelectionBinding.bind(rows.getChildAt(0)).radioButton.isChecked)
        // Row 1 is the second seeded number, 555-0202, selected through a click on its row.
        rows.getChildAt(1).performClick()
        // The tests pass R.id.tv_cancel for "just once" and R.id.tv_ok for "always".
        dialog.findViewById<android.view.View>(confirm).performClick()
        // Drains posted work so the call, and any save, has started before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun setDefaultMenuWithNoneClearsTheSavedDefault() {
        // Marks 555-0202 primary directly in the provider, so the screen opens with a saved
        // default already in place.
        app.contentResolver.update(
            ContactsContract.Data.CONTENT_URI, android.content.ContentValues().apply { put(Phone.IS_PRIMARY, 1) },
            "${Phone.NUMBER} = ?", arrayOf("555-0202")
        )
        val activity = openDetails()
        shadowOf(activity).clickMenuItem(R.id.menu_contact_set_default)
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RadioGroup>(R.id.dialog_radio_group)
        // the saved default is listed first and checked; "None" is the last row
        assertTrue(ItemPhoneNoSelectionBinding.bind(rows.getChildAt(0)).radioButton.isChecked)
        assertEquals("555-0202", ItemPhoneNoSelectionBinding.bind(rows.getChildAt(0)).tvContactNumber.text.toString())
        // With two numbers listed, index 2 is the trailing "None" row.
        rows.getChildAt(2).performClick()
        dialog.findViewById<android.view.View>(R.id.tv_ok).performClick()
        // Clearing the default finishes later, so the test polls the provider instead of reading
        // it once.
        waitFor("no number is the default any more") {
            ContactsHelper(app).getContactFromID(contactId)!!.phoneNumbers.none { it.isPrimary }
        }
    }

    /**
     * Returns the number part of the latest outgoing call's address. The tests expect "5550202"
     * for the stored 555-0202, so the number is placed without its dash.
     */
    private fun lastCall() = shadowOf(telecom).lastOutgoingCall.address.schemeSpecificPart

    @Test
    fun justOnceCallsTheChosenNumberWithoutSavingIt() {
        val activity = openDetails()
        // two rows and the separator between them
        assertEquals(3, activity.binding.contactNumbersHolder.childCount)
        // Cancel acts as "just once": the call goes out, but nothing is stored.
        callSecondNumber(activity, R.id.tv_cancel)
        assertEquals("5550202", lastCall())
        assertTrue(ContactsHelper(app).getContactFromID(contactId)!!.phoneNumbers.none { it.isPrimary })
    }

    @Test
    fun alwaysSavesTheDefaultAndTheNextCallSkipsTheDialog() {
        val activity = openDetails()
        callSecondNumber(activity, R.id.tv_ok)
        assertEquals("5550202", lastCall())
        // The default is written after the call is placed, so the provider is polled until
        // 555-0202 carries the primary flag.
        waitFor("the default is saved") {
            ContactsHelper(app).getContactFromID(contactId)!!.phoneNumbers.firstOrNull { it.isPrimary }?.value == "555-0202"
        }

        // A fresh screen has to pick up the saved default from the provider rather than from the
        // earlier activity.
        val again = openDetails()
        // Remembers the latest dialog before tapping Call. If the tap opened the chooser again,
        // getLatestDialog would return a new instance and assertSame would fail.
        val dialog = ShadowDialog.getLatestDialog()
        val calls = shadowOf(telecom).allOutgoingCalls.size
        again.binding.llCall.performClick()
        assertSame("no dialog this time", dialog, ShadowDialog.getLatestDialog())
        // Exactly one new outgoing call proves that the tap dialed directly.
        assertEquals(calls + 1, shadowOf(telecom).allOutgoingCalls.size)
        assertEquals("5550202", lastCall())
    }

    @Test
    fun starTapShowsTheNewStateAndASecondTapUndoesIt() {
        val activity = openDetails()
        activity.binding.ivMenuFav.performClick()
        // The star's tag reads 1 when set and 0 when not. Waiting on the tag lets the asynchronous
        // update finish before the provider is checked.
        waitFor("the star is shown") { activity.binding.ivMenuFav.tag == 1 }
        assertEquals(1, ContactsHelper(app).getContactFromID(contactId)!!.nameInfo.isFavorite)
        // A second tap must toggle the star back, both on screen and in the provider.
        activity.binding.ivMenuFav.performClick()
        waitFor("the star is gone") { activity.binding.ivMenuFav.tag == 0 }
        assertEquals(0, ContactsHelper(app).getContactFromID(contactId)!!.nameInfo.isFavorite)
    }

    @Test
    fun deleteRemovesTheContactAndClosesTheDetails() {
        val activity = openDetails()
        activity.binding.menuContactDelete.performClick()
        // tv_delete confirms the deletion in the dialog opened by the delete button.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_delete).performClick()
        waitFor("the details close") { activity.isFinishing }
        // With the only contact removed, the provider returns no device contacts.
        assertTrue(ContactsHelper(app).getDeviceContacts().isEmpty())
    }
}
