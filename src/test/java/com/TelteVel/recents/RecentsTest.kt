/*
 * Runs MainActivity on its Recents tab over Robolectric's call log, contacts and blocked-number
 * providers. phone() must run before any insert or launch. The tests then seed contacts and calls,
 * start the activity, and read the recents RecyclerView through rows(), which idles and lays it
 * out on each call. Later steps click chips, the item popup menu and the delete dialog, then wait
 * for the list to refresh after the call log changes.
 */
package com.TelteVel.recents

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.provider.BlockedNumberContract
import android.provider.CallLog
import android.provider.CallLog.Calls
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.MainActivity
import com.TelteVel.utility.config
import com.android.providers.blockednumber.BlockedNumberProvider
import com.android.providers.contacts.CallLogProvider
import com.android.providers.contacts.ContactsProvider2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/** Recents on MainActivity's Recents tab: grouped by day from the call log, filtered by type, an entry deleted
 * from its menu (the call-log observer refreshes the list). */
@RunWith(RobolectricTestRunner::class)
class RecentsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun call(number: String, daysAgo: Int, hour: Int, type: Int) {
        val time = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour) }
        app.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
            put(Calls.NUMBER, number); put(Calls.DATE, time.timeInMillis); put(Calls.TYPE, type)
        })
    }

    private fun rows(list: RecyclerView): List<String> {
        // Thirty idle rounds with 10 ms sleeps give loading and observer refreshes time to land
        // before the list is read.
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // The tall layout attaches more rows as children than a screen-sized one would.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull {
            val row = list.getChildAt(it)
            // Header rows and call rows show their text under different ids. Whichever id is
            // present is read, and children with neither are dropped.
            listOf(R.id.tv_name, R.id.item_recents_name).firstNotNullOfOrNull { id -> row.findViewById<View>(id) as? TextView }
                ?.text?.toString()
        }
    }

    /**
     * Throws NoSuchElementException when no call row has that name. With duplicates it returns the
     * topmost, which for "Ann Lee" is Today's row.
     */
    private fun rowOf(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { (it.findViewById<View>(R.id.item_recents_name) as? TextView)?.text?.toString() == name }

    /** The phone's providers, the permissions and the dialer role. */
    private fun phone() {
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        Robolectric.setupContentProvider(ContactsProvider2::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE
        )
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
    }

    @Test
    fun recentsAreGroupedByDayFilteredByTypeAndDeleted() {
        phone()
        // Inserts one raw contact with no account, then a name and a mobile number attached to it
        // through back reference 0, the raw contact's insert result. This is what turns 555-0101
        // into "Ann Lee".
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
                .withValue(Phone.NUMBER, "555-0101").withValue(Phone.TYPE, Phone.TYPE_MOBILE).build(),
        ))
        call("555-0101", 0, 11, Calls.MISSED_TYPE)
        call("555-0199", 0, 10, Calls.OUTGOING_TYPE)
        call("555-0101", 1, 10, Calls.INCOMING_TYPE)
        // Tab 1 makes MainActivity open on Recents, so setup creates the fragment looked up below.
        app.config.defaultTab = 1

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recents = main.supportFragmentManager.findFragmentByTag("RecentFragment")!!.requireView()
        val list = recents.findViewById<RecyclerView>(R.id.recents_list)
        assertEquals(listOf("Today", "Ann Lee", "555-0199", "Yesterday", "Ann Lee"), rows(list))

        val chips = recents.findViewById<RecyclerView>(R.id.recentCallTypeRecyclerView)
        // The chip list also needs a layout before getChildAt returns anything.
        chips.measure(0, 0); chips.layout(0, 0, 2000, 100)
        // The second chip keeps only missed calls, leaving Today and Ann Lee's missed call.
        chips.getChildAt(1).performClick()
        assertEquals(listOf("Today", "Ann Lee"), rows(list))
        // The first chip brings every type back; rows() lets that refresh finish before the delete
        // step.
        chips.getChildAt(0).performClick()
        rows(list)

        // The item menu's Delete, confirmed, removes 555-0199 from the call log and the list.
        val row = rowOf(list, "555-0199")
        row.findViewById<View>(R.id.overflow_menu_icon).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not clicked through its views; its listener receives the delete item
        // directly.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete_single))
        // Idling lets the confirmation dialog appear before it is looked up.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete).performClick()
        var shown = rows(list)
        // The refresh comes from the call-log observer and can take longer, so up to 20 more reads
        // run until four rows show.
        for (i in 0 until 20) if (shown.size != 4) shown = rows(list)
        assertEquals(listOf("Today", "Ann Lee", "Yesterday", "Ann Lee"), shown)
        // The call log itself keeps only the two Ann Lee calls.
        assertEquals(2, app.contentResolver.query(Calls.CONTENT_URI, null, null, null, null)!!.use { it.count })

        // A long press selects a call and hides the tabs; taking the selection back brings them back.
        val fab = main.findViewById<View>(R.id.fab_action)
        // A long press on Today's Ann Lee row starts selection.
        rowOf(list, "Ann Lee").performLongClick()
        rows(list)
        assertEquals(View.GONE, fab.visibility)
        // A plain click on the selected row takes it back out of the selection.
        rowOf(list, "Ann Lee").performClick()
        rows(list)
        // Advancing the clock one second lets the delayed restore of the FAB and bottom bar run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(0f, main.findViewById<View>(R.id.bottomBar).translationY)
    }

    @Test
    fun withNoContactsTheEmptyLogSaysSoAndCallsShow() {
        phone()
        app.config.defaultTab = 1
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recents = main.supportFragmentManager.findFragmentByTag("RecentFragment")!!.requireView()
        val list = recents.findViewById<RecyclerView>(R.id.recents_list)
        rows(list)
        // With an empty log, the empty view is visible.
        assertEquals(View.VISIBLE, recents.findViewById<View>(R.id.ll_empty_view).visibility)
        assertEquals("No recent calls", recents.findViewById<TextView>(R.id.tv1).text.toString())

        // Inserting without relaunching checks that the observer pulls the new call into the list.
        call("555-0199", 0, 10, Calls.OUTGOING_TYPE)
        assertEquals(listOf("Today", "555-0199"), rows(list))
    }
}
