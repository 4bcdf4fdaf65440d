// Stand-in for the phone's blocked-number provider (android.provider.BlockedNumberContract, authority
// com.android.blockednumber), a part of the host that Robolectric does not have. SQLite-backed (in memory, one
// database per provider instance): the "blocked" table with _id, original_number and e164_number; query, insert and
// delete on content://com.android.blockednumber/blocked and .../blocked/#; the call() methods is_blocked, unblock and
// can_current_user_block_numbers that BlockedNumberContract's static helpers use. Registered by the start runner
// (src/test/java/com/TelteVel/AppStart.kt) and the tests with Robolectric.setupContentProvider.
package com.android.providers.blockednumber

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers
import android.telephony.PhoneNumberUtils

/**
 * Any app may read and write here; Android's provider lets only the system, the default dialer and
 * the default SMS app touch blocked numbers and throws SecurityException for others.
 */
class BlockedNumberProvider : ContentProvider() {
    private lateinit var helper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        helper = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (${BlockedNumbers.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "${BlockedNumbers.COLUMN_ORIGINAL_NUMBER} TEXT NOT NULL, ${BlockedNumbers.COLUMN_E164_NUMBER} TEXT)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return true
    }

    /** The row id of .../blocked/# narrows the caller's selection; any other path than blocked is refused. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        require(uri.pathSegments.firstOrNull() == TABLE) { "Unsupported URI: $uri" }
        if (uri.pathSegments.size < 2) return selection to args
        val byId = "${BlockedNumbers.COLUMN_ID} = ?"
        val sel = if (selection.isNullOrEmpty()) byId else "($selection) AND $byId"
        return sel to ((args ?: emptyArray()) + ContentUris.parseId(uri).toString())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val (sel, args) = where(uri, selection, selectionArgs)
        return helper.readableDatabase.query(TABLE, projection, sel, args, null, null, sortOrder)
            .apply { setNotificationUri(context!!.contentResolver, BlockedNumbers.CONTENT_URI) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        where(uri, null, null)
        val original = values?.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
        require(!original.isNullOrEmpty()) { "Missing ${BlockedNumbers.COLUMN_ORIGINAL_NUMBER}" }
        // Values are stored as given, so e164_number stays null unless the caller sets it;
        // Android's provider fills it in from the original number on insert.
        val id = helper.writableDatabase.insert(TABLE, null, ContentValues(values))
        if (id < 0) return null
        context!!.contentResolver.notifyChange(BlockedNumbers.CONTENT_URI, null)
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        val count = helper.writableDatabase.delete(TABLE, sel, args)
        if (count > 0) context!!.contentResolver.notifyChange(BlockedNumbers.CONTENT_URI, null)
        return count
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Blocked numbers are not updated")

    /**
     * Null here, while Android's provider answers BlockedNumbers.CONTENT_TYPE for blocked and
     * BlockedNumbers.CONTENT_ITEM_TYPE for blocked/#.
     */
    override fun getType(uri: Uri): String? = null

    /** Ids of the rows whose original or e164 number is the given number, separators and formatting aside. */
    private fun matchingIds(number: String?): List<Long> {
        if (number.isNullOrEmpty()) return emptyList()
        val wanted = PhoneNumberUtils.normalizeNumber(number)
        val ids = ArrayList<Long>()
        helper.readableDatabase.query(
            TABLE, arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumbers.COLUMN_E164_NUMBER),
            null, null, null, null, null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val original = cursor.getString(1)
                val e164 = cursor.getString(2)
                if (original == number || PhoneNumberUtils.normalizeNumber(original) == wanted ||
                    (!e164.isNullOrEmpty() && e164 == wanted)
                ) ids.add(cursor.getLong(0))
            }
        }
        return ids
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        when (method) {
            BlockedNumberContract.METHOD_IS_BLOCKED -> putBoolean(BlockedNumberContract.RES_NUMBER_IS_BLOCKED, matchingIds(arg).isNotEmpty())
            BlockedNumberContract.METHOD_UNBLOCK -> {
                val ids = matchingIds(arg)
                ids.forEach { delete(ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, it), null, null) }
                putInt(BlockedNumberContract.RES_NUM_ROWS_DELETED, ids.size)
            }
            // Always true here; Android's provider answers false for users that may not block
            // numbers.
            BlockedNumberContract.METHOD_CAN_CURRENT_USER_BLOCK_NUMBERS -> putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, true)
            else -> throw IllegalArgumentException("Unsupported method: $method")
        }
    }

    private companion object {
        const val TABLE = "blocked"
    }
}
