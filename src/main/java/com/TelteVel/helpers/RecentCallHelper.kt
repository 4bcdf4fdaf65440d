/*
 * Reads the whole call log through queryCalls, newest first, and shapes it three ways: recents
 * rows merged by number, type and day, dialpad rows carrying a search text, and the history of one
 * number. Numbers are compared on the last nine digits of the separator-free form, so a number
 * written with and without a country code matches when those digits agree. Every provider and
 * telecom access catches SecurityException, so missing permissions give empty lists and skipped
 * deletes.
 */
package com.TelteVel.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.CallLog.Calls
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.TelecomManager
import android.telephony.PhoneNumberUtils
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.removeDiacritics
import com.TelteVel.models.CallHistory
import com.TelteVel.models.DialPad
import com.TelteVel.models.RecentCall
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads and deletes the phone's call log (CallLog.Calls) for the recents list, the dialpad and the call history
 * of contact details.
 */
class RecentCallHelper(private val context: Context) {

    /**
     * One log row as queryCalls reads it, with the date already in seconds and the phone account
     * turned into a SIM slot.
     */
    private class CallRow(
        val id: Int,
        val number: String,
        val cachedName: String,
        val photoUri: String,
        val date: Int,
        val duration: Int,
        val type: Int,
        val simId: Int,
        val isHidden: Boolean
    )

    /**
     * The recents rows, newest first, named from [contacts] (matched on the last nine digits) or the log's cached
     * name. Calls from the same number with the same type on the same day in a row make one row whose
     * duplicateIds hold the others.
     */
    fun getRecentCalls(contacts: ArrayList<Contact>): ArrayList<RecentCall> {
        /**
         * Each contact number is keyed in both its normalized and its separator-free raw form, so
         * a log number matches whichever agrees; putIfAbsent keeps the first contact when two
         * share a number.
         */
        val contactsByNumber = HashMap<String, Contact>()
        contacts.forEach { contact ->
            contact.phoneNumbers.forEach { phoneNumber ->
                contactsByNumber.putIfAbsent(phoneNumber.normalizedNumber.getLastNineDigits(), contact)
                contactsByNumber.putIfAbsent(
                    PhoneNumberUtils.stripSeparators(phoneNumber.value).getLastNineDigits(), contact
                )
            }
        }

        val recentCalls = ArrayList<RecentCall>()
        /**
         * The last row added, not the last read: merged calls are skipped, so a whole run folds
         * into its first row.
         */
        var previous: RecentCall? = null
        for (row in queryCalls()) {
            val groupTitle = dayTitle(row.date)
            // A call merges only into the row just before it in newest-first order, and only with
            // the same number, type and day title; hidden calls never merge. Example: missed,
            // missed, then incoming from one number today gives one missed row holding one
            // duplicate id, then an incoming row.
            if (previous != null && !row.isHidden && previous.number == row.number &&
                previous.callType == row.type && previous.groupTitle == groupTitle
            ) {
                previous.duplicateIds.add(row.id)
                continue
            }

            // Hidden calls are never matched to a contact.
            val contact = if (row.isHidden) null else contactsByNumber[PhoneNumberUtils.stripSeparators(row.number).getLastNineDigits()]
            var subtitle = ""
            // Example: a contact with mobile and work numbers, called on the work one, gets its
            // subtitle from Phone.getTypeLabel, such as "Work"; a contact with one number gets
            // none.
            if (contact != null && contact.phoneNumbers.size > 1) {
                // With several numbers, the row says which of the contact's numbers was called.
                val phoneNumber = contact.phoneNumbers.firstOrNull {
                    PhoneNumberUtils.stripSeparators(it.value).getLastNineDigits() ==
                        PhoneNumberUtils.stripSeparators(row.number).getLastNineDigits()
                }
                if (phoneNumber != null) {
                    subtitle = Phone.getTypeLabel(context.resources, phoneNumber.type, phoneNumber.label).toString()
                }
            }
            // The contact's middleName wins when not empty, then the log's cached name, then the
            // raw number.
            val name = contact?.middleName?.takeIf { it.isNotEmpty() } ?: row.cachedName.ifEmpty { row.number }
            // itemType 2 marks a call row; no headers are added here, and groupTitle carries the
            // day for building them.
            val recentCall = RecentCall(
                id = row.id,
                number = row.number,
                name = name,
                photoUri = contact?.photoUri ?: row.photoUri,
                date = row.date,
                duration = row.duration,
                callType = row.type,
                simId = row.simId,
                subtitle = subtitle,
                groupTitle = groupTitle,
                isHidden = row.isHidden,
                itemType = 2
            )
            recentCalls.add(recentCall)
            previous = recentCall
        }
        return recentCalls
    }

    /**
     * The call log as dialpad rows (type 2), newest first, each with the search text that typed digits are matched
     * against: the number, its digits, and the cached name with its letters turned into keypad digits.
     */
    fun getRecentCalls(): ArrayList<DialPad> {
        val separator = "\u25cc\u0301"
        return queryCalls().filterNot { it.isHidden }.mapTo(ArrayList()) { row ->
            val name = row.cachedName.ifEmpty { row.number }
            // Example: cached name "Ann-Marie" is filtered to "AnnMarie" and converted to
            // "26662743", the keys that spell it.
            val keypadName = PhoneNumberUtils.convertKeypadLettersToDigits(
                row.cachedName.filter { it.isLetterOrDigit() }.removeDiacritics()
            )
            val searchText = listOf(
                PhoneNumberUtils.stripSeparators(row.number), row.number, keypadName, row.cachedName
            ).joinToString(separator)
            DialPad(name, row.photoUri, row.number, 2, row.type, row.date, searchText, -1)
        }
    }

    /**
     * Every call with [phoneNumber] (matched on the last nine digits), newest first, grouped by day in groupKey.
     */
    fun getCallHistory(phoneNumber: String): ArrayList<CallHistory> {
        // Example: "+1 (555) 010-2345" strips to "+15550102345" and keys on "550102345", as does
        // "5550102345".
        val key = PhoneNumberUtils.stripSeparators(phoneNumber).getLastNineDigits()
        return queryCalls()
            .filter { !it.isHidden && PhoneNumberUtils.stripSeparators(it.number).getLastNineDigits() == key }
            .mapTo(ArrayList()) { row ->
                CallHistory(row.id, row.number, row.date, row.duration, row.type, row.simId, dayTitle(row.date))
            }
    }

    /**
     * Deletes the calls with these ids off the main thread, then runs [callback] (on that thread).
     */
    fun removeRecentCalls(ids: ArrayList<Int>, callback: () -> Unit) {
        // A new scope with no lifecycle, so the delete outlives the screen; a callback touching
        // views must post to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            deleteByIds(ids)
            // Runs even when deletes were refused, since deleteByIds catches SecurityException.
            callback()
        }
    }

    fun deleteCallHistory(list: ArrayList<CallHistory>, callback: () -> Unit) {
        removeRecentCalls(list.mapTo(ArrayList()) { it.id }, callback)
    }

    private fun deleteByIds(ids: List<Int>) {
        // SQLite takes at most 999 parameters in one statement.
        ids.chunked(500).forEach { chunk ->
            val selection = "${Calls._ID} IN (${chunk.joinToString(",") { "?" }})"
            // Three ids give "_id IN (?,?,?)" with the ids bound as strings; a refused chunk is
            // logged and the later chunks are still tried.
            try {
                context.contentResolver.delete(Calls.CONTENT_URI, selection, chunk.map { it.toString() }.toTypedArray())
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No selection and DATE descending: the merging in getRecentCalls relies on this newest-first
     * order.
     */
    private fun queryCalls(): List<CallRow> {
        val projection = arrayOf(
            Calls._ID, Calls.NUMBER, Calls.CACHED_NAME, Calls.CACHED_PHOTO_URI, Calls.DATE, Calls.DURATION,
            Calls.TYPE, Calls.PHONE_ACCOUNT_ID, Calls.NUMBER_PRESENTATION
        )
        val simSlots = simSlotsByAccountId()
        val rows = ArrayList<CallRow>()
        try {
            context.contentResolver.query(
                Calls.CONTENT_URI, projection, null, null, "${Calls.DATE} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = cursor.stringAt(Calls.NUMBER)
                    // A presentation other than PRESENTATION_ALLOWED, such as restricted or
                    // unknown, marks the call hidden below; so does a blank number.
                    val presentation = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.NUMBER_PRESENTATION))
                    // simId is the account's slot, or -1 when the account is not in simSlots, for
                    // instance when telecom refused the lookup.
                    rows.add(
                        CallRow(
                            id = cursor.getInt(cursor.getColumnIndexOrThrow(Calls._ID)),
                            number = number,
                            cachedName = cursor.stringAt(Calls.CACHED_NAME),
                            photoUri = cursor.stringAt(Calls.CACHED_PHOTO_URI),
                            // The log keeps milliseconds; the app works in seconds.
                            date = (cursor.getLong(cursor.getColumnIndexOrThrow(Calls.DATE)) / 1000L).toInt(),
                            duration = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.DURATION)),
                            type = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.TYPE)),
                            simId = simSlots[cursor.stringAt(Calls.PHONE_ACCOUNT_ID)] ?: -1,
                            isHidden = number.isEmpty() || presentation != Calls.PRESENTATION_ALLOWED
                        )
                    )
                }
            }
        } catch (e: SecurityException) {
            // Without the call-log permission there is nothing to list.
            e.printStackTrace()
        }
        // Empty when the permission is missing or the provider returns no cursor.
        return rows
    }

    /**
     * A NULL column, such as a call with no cached name, reads as "".
     */
    private fun Cursor.stringAt(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

    /**
     * The 1-based slot of each call-capable account, in the order the telecom service lists them.
     */
    @SuppressLint("MissingPermission")
    private fun simSlotsByAccountId(): Map<String, Int> = try {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Keyed by PhoneAccountHandle.id, the value the log's PHONE_ACCOUNT_ID column holds.
        // Example: accounts listed A then B map to 1 and 2.
        telecomManager.callCapablePhoneAccounts.withIndex().associate { (index, handle) -> handle.id to index + 1 }
    } catch (e: SecurityException) {
        emptyMap()
    }

    /**
     * "Today", "Yesterday" or the date, for a time in seconds.
     */
    private fun dayTitle(seconds: Int): String {
        val day = Calendar.getInstance().apply { timeInMillis = seconds * 1000L }
        val today = Calendar.getInstance()
        // Day arithmetic crosses year ends: on 1 January it gives 31 December of the year before.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            isSameDay(day, today) -> context.getString(R.string.today)
            isSameDay(day, yesterday) -> context.getString(R.string.yesterday)
            else -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(seconds * 1000L))
        }
    }

    private fun isSameDay(first: Calendar, second: Calendar) =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
