// Stand-in for the phone's contacts provider (ContactsContract, authority com.android.contacts), which
// Robolectric does not have. SQLite-backed: raw_contacts and data tables with the contacts, data,
// data/phones and raw_contacts URIs the app queries and writes; every raw contact is its own
// contact (contact_id = raw contact id), and a Photo row's picture is read back through
// raw_contacts/#/photo. applyBatch resolves back references and runs in one transaction.
// Registered by the tests and AppStart under ContactsContract.AUTHORITY.
package com.android.providers.contacts

import android.content.ContentProvider
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import java.io.File
import java.io.FileNotFoundException

/**
 * No permission check here: Android's contacts provider throws SecurityException to callers
 * without READ_CONTACTS or WRITE_CONTACTS.
 */
class ContactsProvider2 : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    private val dataColumns = listOf("raw_contact_id", "mimetype", "is_primary", "is_super_primary") +
        (1..15).map { "data$it" }
    private val rawColumns = listOf("account_name", "account_type", "starred", "custom_ringtone")

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_name TEXT, account_type TEXT, starred INTEGER NOT NULL DEFAULT 0, custom_ringtone TEXT)")
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT, is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0, " +
                    (1..15).joinToString(", ") { "data$it ${if (it == 15) "BLOB" else "TEXT"}" } + ")")
                val photo = "(CASE WHEN EXISTS (SELECT 1 FROM data ph WHERE ph.raw_contact_id = r._id AND ph.mimetype = '${ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}' AND ph.data15 IS NOT NULL) THEN '${ContactsContract.RawContacts.CONTENT_URI}/' || r._id || '/photo' END)"
                // Android's provider falls back to nickname, email or phone number when there is
                // no structured name; here display_name is then null.
                val name = "(SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id AND n.mimetype = '${ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}' LIMIT 1)"
                // photo_id is always null and lookup is the contact id here; Android's provider
                // gives the Photo data row's id and an opaque lookup key.
                db.execSQL("CREATE VIEW view_data AS SELECT d.*, r.contact_id AS contact_id, r.account_name AS account_name, r.account_type AS account_type, r.starred AS starred, r.custom_ringtone AS custom_ringtone, $photo AS photo_uri, $photo AS photo_thumb_uri, NULL AS photo_id, $name AS display_name, r.contact_id AS lookup FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id")
                db.execSQL("CREATE VIEW view_contacts AS SELECT r.contact_id AS _id, r.contact_id AS name_raw_contact_id, r.starred AS starred, r.custom_ringtone AS custom_ringtone, $photo AS photo_uri, $photo AS photo_thumb_uri, NULL AS photo_id, $name AS display_name, EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '${Phone.CONTENT_ITEM_TYPE}') AS has_phone_number, r.contact_id AS lookup FROM raw_contacts r")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
        return true
    }

    /**
     * Null here; Android's provider returns MIME types such as Contacts.CONTENT_TYPE or
     * Contacts.CONTENT_ITEM_TYPE.
     */
    override fun getType(uri: Uri): String? = null

    /** The table or view of a uri, with the condition its path adds and that condition's values. */
    private class Target(val table: String, val where: String?, val args: List<String>)

    private fun target(uri: Uri): Target {
        val segments = uri.pathSegments
        val id = segments.lastOrNull()?.toLongOrNull()?.toString()
        val idWhere = id?.let { "_id = ?" }
        /**
         * data/emails gives every data row here and phone_lookup throws; Android's provider limits
         * data/emails to email rows and serves phone_lookup.
         */
        return when (segments.firstOrNull()) {
            "raw_contacts" -> Target("raw_contacts", idWhere, listOfNotNull(id))
            "contacts" -> Target("view_contacts", idWhere, listOfNotNull(id))
            "data" -> if (segments.getOrNull(1) == "phones") {
                Target("view_data", listOfNotNull("mimetype = ?", idWhere).joinToString(" AND "), listOfNotNull(Phone.CONTENT_ITEM_TYPE, id))
            } else {
                Target("view_data", idWhere, listOfNotNull(id))
            }
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
    }

    private fun Target.selection(selection: String?) =
        listOfNotNull(where?.let { "($it)" }, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }

    private fun Target.args(selectionArgs: Array<String>?) = (args + (selectionArgs ?: emptyArray())).toTypedArray()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val t = target(uri)
        val cursor = db.query(t.table, projection, t.selection(selection), t.args(selectionArgs), null, null, sortOrder)
        cursor.setNotificationUri(context!!.contentResolver, ContactsContract.AUTHORITY_URI)
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val v = values ?: ContentValues()
        val uriOut = when (target(uri).table) {
            "raw_contacts" -> {
                val id = db.insertOrThrow("raw_contacts", "account_name", v.only(rawColumns))
                db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", arrayOf(id))
                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id)
            }
            "view_data" -> {
                val row = v.only(dataColumns)
                if (row.getAsString("mimetype") == Phone.CONTENT_ITEM_TYPE && row.getAsString(Phone.NORMALIZED_NUMBER) == null) {
                    // Here normalized_number is only the number stripped of formatting; Android's
                    // provider stores the E.164 form when it can build one, adding the country
                    // code.
                    row.put(Phone.NORMALIZED_NUMBER, PhoneNumberUtils.normalizeNumber(row.getAsString(Phone.NUMBER) ?: ""))
                }
                ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, db.insertOrThrow("data", null, row))
            }
            else -> throw IllegalArgumentException("Insert not supported for $uri")
        }
        notifyChange()
        return uriOut
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val v = values ?: return 0
        val t = target(uri)
        val where = t.selection(selection) ?: "1"
        val count = when (t.table) {
            "raw_contacts" -> db.update("raw_contacts", v.only(rawColumns), where, t.args(selectionArgs))
            // A contact's own values (starred, ringtone) live on its raw contacts.
            "view_contacts" -> db.update("raw_contacts", v.only(rawColumns), "contact_id IN (SELECT _id FROM view_contacts WHERE $where)", t.args(selectionArgs))
            else -> {
                val row = v.only(dataColumns)
                if (row.size() == 0) 0 else
                    db.update("data", row, "_id IN (SELECT _id FROM view_data WHERE $where)", t.args(selectionArgs))
            }
        }
        if (count > 0) notifyChange()
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val t = target(uri)
        val count = when (t.table) {
            "raw_contacts", "view_contacts" -> {
                val column = if (t.table == "raw_contacts") "_id" else "contact_id"
                val ids = ArrayList<Long>()
                db.query(t.table, arrayOf("_id"), t.selection(selection), t.args(selectionArgs), null, null, null).use {
                    while (it.moveToNext()) ids.add(it.getLong(0))
                }
                ids.sumOf { id ->
                    val raws = "SELECT _id FROM raw_contacts WHERE $column = ?"
                    db.delete("data", "raw_contact_id IN ($raws)", arrayOf(id.toString()))
                    db.delete("raw_contacts", "$column = ?", arrayOf(id.toString()))
                }
            }
            else -> db.delete("data", "_id IN (SELECT _id FROM view_data WHERE ${t.selection(selection) ?: "1"})", t.args(selectionArgs))
        }
        if (count > 0) notifyChange()
        return count
    }

    /** The picture of raw_contacts/#/photo, as the Photo row holds it. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val segments = uri.pathSegments
        if (segments.size != 3 || segments[0] != "raw_contacts" || segments[2] != "photo") throw FileNotFoundException(uri.toString())
        val bytes = db.query(
            "data", arrayOf("data15"), "raw_contact_id = ? AND mimetype = ? AND data15 IS NOT NULL",
            arrayOf(segments[1], ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE), null, null, null,
        ).use { if (it.moveToFirst()) it.getBlob(0) else null } ?: throw FileNotFoundException(uri.toString())
        val file = File.createTempFile("photo", ".jpg", context!!.cacheDir)
        file.writeBytes(bytes)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun applyBatch(operations: ArrayList<ContentProviderOperation>): Array<ContentProviderResult> {
        db.beginTransaction()
        try {
            val results = super.applyBatch(operations)
            db.setTransactionSuccessful()
            return results
        } finally {
            db.endTransaction()
        }
    }

    private fun ContentValues.only(columns: List<String>) = ContentValues().also { out ->
        for (key in keySet()) if (key in columns) {
            when (val value = get(key)) {
                null -> out.putNull(key)
                is ByteArray -> out.put(key, value)
                is Boolean -> out.put(key, if (value) 1 else 0)
                else -> out.put(key, value.toString())
            }
        }
    }

    private fun notifyChange() {
        context!!.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
    }
}
