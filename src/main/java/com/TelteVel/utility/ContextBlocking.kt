/*
 * Reads and edits the phone's blocked-number list through its content provider, keying each entry
 * by the last nine digits of its number. getBlockedNumbers builds that map in one query and fills
 * in contact names. isNumberBlocked and the batch calls test numbers against one snapshot of the
 * map rather than querying per number. blockNumber, unblockNumber and deleteBlockedNumber each
 * make one provider edit.
 */
@file:JvmName("ContextKt")
@file:JvmMultifileClass

package com.TelteVel.utility

import android.content.ContentValues
import android.content.Context
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.normalizePhoneNumber
import com.TelteVel.models.BlockedNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---------------------------------------------------------------------------------------------
// Blocking: the phone's blocked-number list (BlockedNumberContract). Numbers are matched on the
// last nine digits of their separator-free form, so "+1 555 123 4567" and "(555) 123-4567" match.
// ---------------------------------------------------------------------------------------------

/** Every blocked number, keyed by the last nine digits of its number (the e164 form when the list has one). */
fun Context.getBlockedNumbers(): HashMap<String, BlockedNumber> {
    val blockedNumbers = HashMap<String, BlockedNumber>()
    val projection = arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumbers.COLUMN_E164_NUMBER)
    // Lazy, so the contacts query runs only when the cursor has at least one row, and at most once
    // per call.
    val contactNames by lazy { getContactNamesByNumber() }
    contentResolver.query(BlockedNumbers.CONTENT_URI, projection, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getString(0)
            val number = cursor.getString(1) ?: ""
            // An empty or missing e164 column falls back to normalizing the original number, so
            // every entry has a comparable form.
            val normalNumber = cursor.getString(2)?.takeIf { it.isNotEmpty() } ?: number.normalizePhoneNumber()
            val numberToCompare = normalNumber.getLastNineDigits()
            // Two rows whose numbers share the last nine digits land on one key, and the later row
            // read replaces the earlier. The name is null when no contact number has that key.
            blockedNumbers[numberToCompare] = BlockedNumber(id, number, normalNumber, numberToCompare, contactNames[numberToCompare])
        }
    }
    return blockedNumbers
}

/** Contact names keyed by the last nine digits of their phone numbers, read in one query for a whole list. */
private fun Context.getContactNamesByNumber(): Map<String, String> {
    val names = HashMap<String, String>()
    // Without the contacts permission the map is empty, so every blocked entry gets a null name
    // instead of the query failing.
    if (!hasReadContactsPermission()) return names
    contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME), null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val number = cursor.getString(0) ?: continue
            val name = cursor.getString(1) ?: continue
            // putIfAbsent keeps the first contact read for a key, so when two contacts share the
            // last nine digits the first row's name is shown.
            names.putIfAbsent(number.normalizePhoneNumber().getLastNineDigits(), name)
        }
    }
    return names
}

suspend fun Context.getBlockedNumbersSuspending() = withContext(Dispatchers.IO) { getBlockedNumbers() }

/**
 * The default argument re-queries the whole list on every call. Callers that check many numbers
 * should pass one map, as blockNumbers does.
 */
fun Context.isNumberBlocked(number: String, blockedNumbers: Map<String, BlockedNumber> = getBlockedNumbers()) =
    blockedNumbers.containsKey(PhoneNumberUtils.stripSeparators(number).getLastNineDigits())

/** Adds the number to the phone's blocked list; true when the list took it. */
fun Context.blockNumber(number: String): Boolean {
    val values = ContentValues().apply { put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number) }
    return contentResolver.insert(BlockedNumbers.CONTENT_URI, values) != null
}

/** Removes the number as stored in the list (callers pass BlockedNumber.number); true when a row went. */
fun Context.unblockNumber(number: String) = BlockedNumberContract.unblock(this, number) > 0

/** Removes the list entry with this row id. */
fun Context.deleteBlockedNumber(id: String) =
    contentResolver.delete(BlockedNumbers.CONTENT_URI, "${BlockedNumbers.COLUMN_ID} = ?", arrayOf(id)) > 0

/** Blocks every given number not blocked yet; true when all were added. */
fun Context.blockNumbers(numbers: LinkedHashSet<PhoneNumber>): Boolean {
    val blocked = getBlockedNumbers()
    var ok = true
    // ok starts true, so an empty set, or one whose numbers are all blocked already, reports
    // success.
    numbers.map { it.value }.filterNot { isNumberBlocked(it, blocked) }.forEach { if (!blockNumber(it)) ok = false }
    return ok
}

/** Unblocks every given number, each through the list entry that matches it on the last nine digits. */
fun Context.unblockNumbers(numbers: LinkedHashSet<PhoneNumber>): Boolean {
    val blocked = getBlockedNumbers()
    var ok = true
    // distinct() makes two inputs that resolve to the same entry unblock it only once; a second
    // unblock would remove no row and turn ok false. Inputs with no matching entry are skipped
    // without affecting ok.
    numbers.mapNotNull { blocked[PhoneNumberUtils.stripSeparators(it.value).getLastNineDigits()] }.distinct()
        .forEach { if (!unblockNumber(it.number)) ok = false }
    return ok
}
