/*
 * Robolectric tests cover the contact layer below the main screen. They exercise ContactFetcher's
 * LiveData and Room cache, ContactViewModel grouping and filtering, ContactsHelper favourites and
 * source filtering, FavoritesFragment, FilterContactDialog, the keypad highlight and
 * ContactsAdapter rebinding. setUp registers a real contacts provider and inserts two contacts:
 * José with no account, and Bob under an account. await returns the first non-null value its
 * lambda yields, and callers use takeIf to turn an unmet condition into null. names reads each
 * Contact's middleName, which these assertions compare with the full display name.
 */
package com.TelteVel.contacts

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.dialogs.FilterContactDialog
import com.TelteVel.extensions.highlightKeypadMatch
import org.robolectric.shadows.ShadowDialog
import android.content.ContentProviderOperation
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.TelteVel.Database.Contact
import com.TelteVel.helpers.ContactFetcher
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.utility.config
import com.TelteVel.utility.contactsDao
import com.TelteVel.viewModels.ContactViewModel
import com.TelteVel.fragments.FavoritesFragment
import com.TelteVel.adapter.ContactsAdapter
import com.TelteVel.activity.ContactDetailsActivity
import android.widget.FrameLayout
import android.widget.TextView
import com.android.providers.contacts.ContactsProvider2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Contacts from the provider stand-in through the app's helpers and view models. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        // Only contact read and write are granted, because these tests never touch calls or the
        // call log.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // The two contacts give the filter dialog test its two sources: José's raw contact has a
        // null account, and Bob's has an account name and type.
        add("José", "Álvarez", "+34 600 111 222")
        add("Bob", "Stone", "555 0100", "work@example.com", "com.example")
    }

    /** A contact as the editor writes one: a raw contact and its rows, joined by a back reference. */
    private fun add(first: String, last: String, number: String, account: String? = null, type: String? = null) {
        // When account and type are omitted they are written as null. Every number is stored as
        // TYPE_MOBILE.
        val ops = arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, type).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, first).withValue(StructuredName.FAMILY_NAME, last).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build(),
        )
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }

    /**
     * 500 rounds of idling the main looper and sleeping 10 ms. The non-null value is returned
     * straight out of the repeat lambda, and the helper throws once the rounds run out.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun names(list: List<Contact>) = list.map { it.middleName }

    @Test
    fun contactsFromTheProviderAreListedCachedAndRefreshed() {
        ContactFetcher.initialize(app)
        // Expects the list sorted by display name, so Bob comes before José.
        val shown = await { ContactFetcher.contactsLiveData.value?.takeIf { names(it) == listOf("Bob Stone", "José Álvarez") } }
        // shown[1] is José. His only number comes back exactly as it was inserted, spaces
        // included.
        assertEquals("+34 600 111 222", shown[1].phoneNumbers.single().value)

        // The Room cache gives back what the device list stored, numbers included.
        val cached = await { runBlocking(Dispatchers.IO) { app.contactsDao.getAll() }.takeIf { it.size == 2 } }
        // The cache is compared as a set because these assertions do not check its row order.
        assertEquals(setOf("Bob Stone", "José Álvarez"), names(cached).toSet())
        assertEquals(listOf("555 0100"), cached.first { it.firstName == "Bob" }.phoneNumbers.map { it.value })

        // A contact added on the device reaches the list through the provider's change notification.
        add("Ann", "Lee", "777")
        // Nothing here asks for a refresh, so the new contact can only arrive through the fetcher
        // reacting to the provider's change.
        await { ContactFetcher.contactsLiveData.value?.takeIf { "Ann Lee" in names(it) } }
    }

    @Test
    fun listIsGroupedByIndexLetterAndSearchMatchesDigits() {
        val model = ContactViewModel(app)
        model.updateGroupContactList(ContactsHelper(app).getDeviceContacts())
        // Four rows (two headers, two contacts) get the banner row in front.
        val all = await { model.dataFilteredContacts.value?.takeIf { it.isNotEmpty() } }
        // Read together with the names below, type 4 marks the "Ads" banner, 0 marks the letter
        // headers, and 1 marks the contacts.
        assertEquals(listOf(4, 0, 1, 0, 1), all.map { it.nameInfo.itemViewType })
        assertEquals(listOf("Ads", "B", "Bob Stone", "J", "José Álvarez"), names(all))

        // "0100" appears only in Bob's number "555 0100", so the filter keeps Bob together with
        // his "B" header and drops José and the "J" header.
        model.filterText = "0100"
        model.filterContact()
        assertEquals(listOf("B", "Bob Stone"), names(await { model.dataFilteredContacts.value?.takeIf { it.size == 2 && it[0].middleName == "B" } }))
    }

    @Test
    fun starredContactShowsInFavouritesAndOpensDetails() {
        val helper = ContactsHelper(app)
        val bob = helper.getDeviceContacts().first { it.firstName == "Bob" }
        var done = false
        helper.addFavorites(arrayListOf(bob)) { done = true }
        // The lambda turns false into null, so await keeps polling until the addFavorites callback
        // has run.
        await { done.takeIf { it } }

        val activity = Robolectric.buildActivity(ContactsHostActivity::class.java).setup().get()
        val fragment = FavoritesFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        // The contacts are read again after starring, so the fragment gets Bob's new state and is
        // expected to show him alone.
        fragment.setContacts(helper.getDeviceContacts())
        val list = activity.findViewById<RecyclerView>(R.id.fragment_list)
        await { list.adapter?.takeIf { it.itemCount == 1 } }
        // The layout makes the fragment's list bind a holder for position 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bob Stone", row.findViewById<TextView>(R.id.item_contact_name).text.toString())

        // Not the default dialer: a tap opens the contact's details.
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, next.component!!.className)
        // The extra is read with a default of -1, so the assertion fails if contact_id is missing.
        assertEquals(bob.contactId, next.getIntExtra("contact_id", -1))

        // A long press starts the action mode; "remove from favourites" unstars on the device.
        row.performLongClick()
        val adapter = list.adapter as ContactsAdapter
        adapter.actionMode!!.menu.performIdentifierAction(R.id.menu_remove_from_favourite, 0)
        // First waits until no device contact has sortOrder 1, then waits until the action mode
        // has closed. The if-expression maps false to null so that await keeps waiting.
        await { helper.getDeviceContacts().takeIf { contacts -> contacts.none { it.sortOrder == 1 } } }
        await { if (adapter.actionMode == null) true else null }
    }

    @Test
    fun sourceUntickedInTheFilterDialogIsHidden() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var refreshed = false
        // The dialog must be shown during construction, because getLatestDialog is read right
        // afterwards. Its callback records that a refresh was requested.
        val dialog = FilterContactDialog(activity) { refreshed = true }
        val list = (ShadowDialog.getLatestDialog() as Dialog).findViewById<RecyclerView>(R.id.filter_contact_sources_list)
        await { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Sources: the account first, then the phone's own storage.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The positive action is called directly on the dialog object, with no button tap.
        FilterContactDialog.onPositiveClick(dialog)

        assertEquals(true, refreshed)
        // An ignored source is stored as the account name and type joined by a colon.
        assertEquals(setOf("work@example.com:com.example"), app.config.getIgnoredContactSources())
        // Hiding Bob's account source leaves only José, whose contact has no account.
        assertEquals(listOf("José Álvarez"), names(ContactsHelper(app).getDeviceContacts()))
    }

    @Test
    fun digitQueryHighlightsKeypadLetters() {
        // The list highlights a digit-only query as keypad letters (T9): "262" is "Bob".
        val text = highlightKeypadMatch(Color.RED, "Bob Stone", "262")
        // single() also checks that exactly one span was added.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("Bob", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }

    @Test
    fun rowReboundWhileItsSearchHighlightIsBuiltKeepsItsNewName() {
        val activity = Robolectric.buildActivity(ContactsHostActivity::class.java).setup().get()
        val contacts = ContactsHelper(app).getDeviceContacts()
        val adapter = ContactsAdapter(activity, adapterClickListener = null)
        // View type 1 creates a contact row, the same type the view model gives to contacts.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 1)
        // A search shows Bob in this row; the search is cleared and the recycled row shows José.
        adapter.updateContacts("bob", arrayListOf(contacts.first { it.firstName == "Bob" }))
        adapter.onBindViewHolder(holder, 0)
        adapter.updateContacts("", arrayListOf(contacts.first { it.firstName == "José" }))
        adapter.onBindViewHolder(holder, 0)
        // Gives any delayed highlight work about half a second to finish, so a late result for
        // "bob" would show up as a wrong name in the assertion below.
        repeat(50) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        assertEquals("José Álvarez", holder.itemView.findViewById<TextView>(R.id.item_contact_name).text.toString())
    }
}
