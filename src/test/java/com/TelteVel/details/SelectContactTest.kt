/*
 * Exercises SelectContactActivity as a picker, opened either with ACTION_PICK or with the app's
 * add-to-contact action, over a provider that seed fills with one contact holding one number.
 * pickTheContact starts the picker, waits until the list holds its three items, lays the
 * RecyclerView out by hand so view holders exist, and taps the contact. The tests then wait for
 * the picker to finish and compare its result uri. The dialpad test instead builds the editor that
 * the picker launched, hands its result back to the picker, and checks that both numbers were
 * saved.
 */
package com.TelteVel.details

import android.Manifest
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.TelteVel.activity.EditContactActivity
import com.TelteVel.activity.SelectContactActivity
import com.TelteVel.helpers.ContactsHelper
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A phone pick from another app lists the contacts and returns the picked number's data uri. */
@RunWith(RobolectricTestRunner::class)
class SelectContactTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and draining the main looper between checks of
     * the condition.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(what, condition())
    }

    /**
     * Registers the provider and grants contact permissions within each test, then returns the
     * Data row id of the phone number.
     */
    private fun seed(): Long {
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val results = app.contentResolver.applyBatch(
            ContactsContract.AUTHORITY, arrayListOf(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "").withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "").build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, "Bo").build(),
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "555-0303").build(),
            )
        )
        // Index 2 is the phone insert, whose Data row a phone pick has to return.
        return ContentUris.parseId(results[2].uri!!)
    }

    /** Opens the picker with the intent and taps the one listed contact. */
    private fun pickTheContact(intent: Intent): SelectContactActivity {
        val activity = Robolectric.buildActivity(SelectContactActivity::class.java, intent.setClass(app, SelectContactActivity::class.java)).setup().get()
        val list = activity.binding.rvSpeedDial
        // the "create new contact" row, the letter title, then the contact
        waitFor("the contact is listed") { (list.adapter?.itemCount ?: 0) == 3 }
        // An explicit measure and layout at 1080 by 1920 binds view holders. Without it,
        // findViewHolderForAdapterPosition can return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Position 2 is the contact, after the create row and the letter title.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        return activity
    }

    @Test
    fun phonePickReturnsThePickedNumbersUri() {
        val phoneRow = seed()
        val activity = pickTheContact(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI))
        waitFor("the picker closes") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is the Data uri with the phone row id appended, for example …/data/3 when the
        // row id is 3.
        assertEquals(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, phoneRow), shadowOf(activity).resultIntent.data)
    }

    @Test
    fun addToContactFromTheDialpadSavesTheNumberAndClosesThePicker() {
        seed()
        // The app's own action carries the typed number in "phone_number_dialpad_value". Tapping
        // the contact then opens the editor for a result.
        val picker = pickTheContact(Intent("add_to_a_contact_from_my_app").putExtra("phone_number_dialpad_value", "5550909"))
        val editIntent = shadowOf(picker).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(EditContactActivity::class.java, editIntent).setup().get()
        // Three rows are expected: the existing number, the dialpad number, and the empty row that
        // follows a filled field.
        waitFor("the editor lists the old and the new number") { editor.binding.llPhoneNumber.childCount == 3 }
        editor.binding.ivSave.performClick()
        waitFor("the editor closes") { editor.isFinishing }
        // Hands the editor's result to the picker, which has to finish in response.
        shadowOf(picker).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue("the picker closes", picker.isFinishing)
        val numbers = ContactsHelper(app).getDeviceContacts().single().phoneNumbers.map { it.value }
        // Compared as a set because the order is not checked. Each number keeps the form it was
        // entered in, one with a dash and one without.
        assertEquals(setOf("555-0303", "5550909"), numbers.toSet())
    }

    @Test
    fun contactPickReturnsTheContactsLookupUri() {
        seed()
        val contactId = ContactsHelper(app).getDeviceContacts().single().id
        val activity = pickTheContact(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        waitFor("the picker closes") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The lookup uri is expected to carry the contact id in both its lookup-key and id
        // segments, for example …/lookup/1/1 for id 1.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "$contactId/$contactId"), shadowOf(activity).resultIntent.data)
    }
}
