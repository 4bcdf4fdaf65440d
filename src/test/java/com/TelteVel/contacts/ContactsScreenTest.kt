/*
 * Robolectric tests drive MainActivity's Contacts tab against a real contacts provider that setUp
 * seeds with two contacts. Each test builds the activity and switches the bottom bar to the
 * Contacts tab. Contacts load asynchronously, so each test polls with await until the laid-out
 * rows match what it expects. names forces a layout before reading rows, and rows relies on that
 * layout having been done. The selection tests start from selectBothContacts and then act through
 * the adapter's action mode menu.
 */
package com.TelteVel.contacts

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentProviderOperation
import android.graphics.drawable.BitmapDrawable
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.MainActivity
import com.TelteVel.adapter.ContactsAdapter
import com.android.providers.contacts.ContactsProvider2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowRoleManager

/** The Contacts tab of the main screen lists the device's contacts, and the toolbar search narrows them. */
@RunWith(RobolectricTestRunner::class)
class ContactsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes one contact in a single batch. The back reference to index 0 fills each data row's
     * RAW_CONTACT_ID from the raw contact the first operation creates, which joins the name and
     * number into one contact.
     */
    private fun add(first: String, last: String, number: String) {
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, first).withValue(StructuredName.FAMILY_NAME, last).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number).build(),
        ))
    }

    /** The contact rows' names (the banner row has none). */
    private fun names(list: RecyclerView): List<String> {
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null for every row. The 5000 px height lets all
        // rows of these short lists bind at once.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // A row is dropped when it has no holder, no name view, or empty name text. Headers and
        // the banner therefore fall out, so two seeded contacts give a list of size 2.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.item_contact_name)?.text?.toString()?.ifEmpty { null } }
    }

    /** The contact rows as laid out now. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.id == R.id.item_contact_frame } }

    /** Opens the Contacts tab and selects both contacts: a long press, then a tap. */
    private fun selectBothContacts(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomBar.selectedItemId = R.id.navigation_contacts
        val list = main.findViewById<RecyclerView>(R.id.contactRecyclerView)
        // This check also lays the list out through names, which the following rows call needs in
        // order to find bound holders.
        await { list.adapter != null && names(list).size == 2 }
        val rows = rows(list)
        // The long press comes first, and the tap on the second row then adds that row to the same
        // selection.
        rows[0].performLongClick()
        rows[1].performClick()
        return list
    }

    /**
     * Up to 500 tries, 10 ms apart (about five seconds). Before each check it runs the queued
     * main-looper work, because loads and adapter updates are posted back to the main thread. It
     * fails with an AssertionError if the check never passes.
     */
    private fun await(check: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Before
    fun setUp() {
        // Registers ContactsProvider2 under the contacts authority, so both the inserts in add and
        // the app's own queries go through the same provider database.
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        // Makes the dialer role available and held, so role checks report this app as the default
        // dialer.
        Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER); addHeldRole(RoleManager.ROLE_DIALER)
        }
        // Zoë is inserted before Adam. The expected order Adam, then Zoë, therefore checks the
        // list's sorting and not the insertion order.
        add("Zoë", "Quinn", "555 0199")
        add("Adam", "Ray", "555 0142")
    }

    @Test
    fun contactsTabListsTheDeviceContactsAndSearchNarrowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomBar.selectedItemId = R.id.navigation_contacts
        val list = main.findViewById<RecyclerView>(R.id.contactRecyclerView)
        await { list.adapter != null && names(list) == listOf("Adam Ray", "Zoë Quinn") }

        // The query "zoe" has no diaeresis, so the expected single match "Zoë Quinn" needs the
        // search to match past the accent.
        main.findViewById<TextView>(R.id.et_search).text = "zoe"
        await { names(list) == listOf("Zoë Quinn") }
    }

    @Test
    fun twoSelectedContactsAreDeletedAfterConfirming() {
        val list = selectBothContacts()
        (list.adapter as ContactsAdapter).actionMode!!.menu.performIdentifierAction(R.id.menu_delete, 0)
        val dialog = ShadowDialog.getLatestDialog()
        // The confirmation text carries the selection count, which is 2 here.
        assertEquals("Delete 2 contacts from your contacts?", dialog.findViewById<TextView>(R.id.tv_text).text.toString())
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        // The list empties only after the confirm tap, when the deletion reaches the provider and
        // the list reloads.
        await { names(list).isEmpty() }
    }

    @Test
    fun selectAllOnAFullSelectionEndsItAndTheRowsShowTheirPicturesAgain() {
        val list = selectBothContacts()
        names(list) // a frame is drawn with both rows selected
        val adapter = list.adapter as ContactsAdapter
        adapter.actionMode!!.menu.performIdentifierAction(R.id.menu_select_all, 0)
        // The action mode must already be gone right after the menu call returns, before any
        // looper idling.
        assertEquals(null, adapter.actionMode)
        // The letter picture is a 150 px bitmap; the selection icon is loaded at the 44dp view size.
        await { names(list).size == 2 && rows(list).all { (it.findViewById<ImageView>(R.id.item_contact_image).drawable as? BitmapDrawable)?.bitmap?.width == 150 } }
    }
}
