/*
 * Checks RecentCallViewModel's grouping without any UI, using four call-log rows over two days and
 * one Contact whose number matches 555-0101. setContacts comes before fetchRecentData so rows can
 * be named. recentCallList must be loaded before filterRecentCall. Its result arrives in
 * dataRecentGroup and is polled by await.
 */
package com.TelteVel.recents

import android.content.ContentValues
import android.provider.CallLog
import android.provider.CallLog.Calls
import com.TelteVel.Database.Contact
import com.TelteVel.Database.NameInfo
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.viewModels.RecentCallViewModel
import com.android.providers.contacts.CallLogProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The recents rules: rows grouped under a header per day, repeats merged, the type chips filtering. */
@RunWith(RobolectricTestRunner::class)
class RecentGroupingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun call(number: String, daysAgo: Int, hour: Int, type: Int) {
        // Moves back daysAgo calendar days and sets the hour, keeping the current minutes and
        // seconds. Every row lasts 30 seconds.
        val time = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -daysAgo)
            set(Calendar.HOUR_OF_DAY, hour)
        }.timeInMillis
        app.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
            put(Calls.NUMBER, number); put(Calls.DATE, time); put(Calls.TYPE, type); put(Calls.DURATION, 30)
        })
    }

    private fun <T> await(value: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun groupsByDayMergesRepeatsAndFiltersByType() {
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        call("555-0101", 0, 11, Calls.MISSED_TYPE)
        call("555-0101", 0, 10, Calls.MISSED_TYPE)
        call("555-0199", 0, 9, Calls.OUTGOING_TYPE)
        call("555-0101", 1, 10, Calls.INCOMING_TYPE)
        // The contact's number "555-0101" matches the first, second and fourth calls, so those
        // show as "Ann".
        val ann = Contact(
            NameInfo(1, 1, "", "Ann", "", "", "", "", "", "", "", "", "", "", 0, "Ann"),
            arrayListOf(PhoneNumber(1, 1, 1, "555-0101", 2, "", "5550101"))
        )

        val viewModel = RecentCallViewModel(app)
        viewModel.setContacts(arrayListOf(ann))
        viewModel.fetchRecentData()
        await { viewModel.recentCallList.value }
        // Filter 0 keeps every call type, as the six rows below show.
        viewModel.filterRecentCall(0)
        val all = await { viewModel.dataRecentGroup.value }
        // banner row, "Today" with Ann (the two missed calls as one row) and 555-0199, "Yesterday" with Ann
        assertEquals(listOf(4, 0, 2, 2, 0, 2), all.map { it.itemType })
        assertEquals(listOf("Today", "Yesterday"), all.filter { it.itemType == 0 }.map { it.title })
        assertEquals("Ann", all[2].name)
        // The merged row keeps one extra id, that of the second missed call.
        assertEquals(1, all[2].duplicateIds.size)

        viewModel.filterRecentCall(Calls.MISSED_TYPE)
        // Waits for exactly three rows: the banner, the Today header and the merged missed row.
        // This also tells the new result apart from the earlier six-row one, since Yesterday's
        // incoming call and its header are gone.
        val missed = await { viewModel.dataRecentGroup.value?.takeIf { it.size == 3 } }
        assertEquals(listOf(Calls.MISSED_TYPE), missed.filter { it.itemType == 2 }.map { it.callType })
    }
}
