/*
 * Reads, updates and deletes device contacts through the Android contacts provider while keeping
 * the app's own contacts table (contactsDao) in step, and resolves calls to display info. Every
 * contact-loading path calls loadNameData first, which builds a map keyed by
 * "rawId:accountName:accountType". loadOrganizations and loadPhoneNumbers then fill in only
 * entries already in that map, and getDisplayName derives the final name. Number lookups try an
 * exact provider query, then fall back to a scan of all phone rows. Favorite and delete operations
 * run provider and DAO work as parallel async jobs on the IO dispatcher and post the callback to
 * the main thread once both finish.
 */
package com.TelteVel.helpers

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.RawContacts
import android.telecom.Call

import androidx.core.content.ContextCompat

import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.callFun.extensions.isConferenceCall
import com.TelteVel.callFun.extensions.phoneNumber
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.extensions.getIntByColumn
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.getStringOrEmpty
import com.TelteVel.extensions.normalizePhoneNumber
import com.TelteVel.extensions.toArrayList
import com.TelteVel.models.ContactSource
import com.TelteVel.utility.config
import com.TelteVel.utility.contactsDao
import com.TelteVel.utility.hasContactsPermission
import com.TelteVel.utility.hasPermission
import com.TelteVel.utility.hasReadContactsPermission
import com.TelteVel.utility.hasWriteContactsPermission
import com.TelteVel.utility.queryCursor
import com.TelteVel.utility.queryUri
import com.TelteVel.utility.showErrorToast
import com.TelteVel.utility.telecomManager

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no state besides the Context and BATCH_SIZE; each method queries the provider afresh, so
 * no results are cached between calls.
 */
class ContactsHelper(val context: Context) {
    /**
     * Maximum number of operations sent in one applyBatch by updateStarred; with 120 contacts the
     * batches hold 50, 50 and then the remaining 20.
     */
    private val BATCH_SIZE = 50

    /**
     * Stars the given contacts in the provider and sets their favorite value to 1 in the app
     * table. Provider rows are addressed by Contact.id and app rows by nameId. The two writes run
     * concurrently, and the callback runs on the main thread only after both have finished.
     */
    fun addFavorites(contacts: ArrayList<Contact>, callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val toggleJob = async { updateStarred(contacts, true) }
            val updateJob = async { context.contactsDao.updateFavorites(contacts.map { it.nameId }, 1) }
            toggleJob.await()
            updateJob.await()
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Mirror of addFavorites: unstars the contacts in the provider and writes 0 to the favorites
     * column by nameId. The callback runs on the main thread after both jobs finish.
     */
    fun removeFavorites(contacts: ArrayList<Contact>, callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val toggleJob = async { updateStarred(contacts, false) }
            val updateJob = async { context.contactsDao.updateFavorites(contacts.map { it.nameId }, 0) }
            toggleJob.await()
            updateJob.await()
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Deletes raw contacts by nameId from both the provider and the app table in parallel. The
     * callback is posted to the main thread only after the IO block, and so both jobs, has
     * returned.
     */
    suspend fun deleteContactsSuspending(contacts: ArrayList<Contact>, callback: () -> Unit) {
        withContext(Dispatchers.IO) {
            val rawIdsToRemove = contacts.map { it.nameId }

            val contentResolverJob = async {
                val uri = RawContacts.CONTENT_URI
                // delete in batches of 30 ids per query
                rawIdsToRemove.chunked(30).forEach { chunk ->
                    try {
                        // Builds one placeholder per id, so a chunk of 3 gives "_id IN (?,?,?)".
                        // For example, 65 ids give chunks of 30, 30 and 5.
                        val selection = "${RawContacts._ID} IN (${chunk.joinToString(",") { "?" }})"
                        val selectionArgs = chunk.map { it.toString() }.toTypedArray()
                        context.contentResolver.delete(uri, selection, selectionArgs)
                    } catch (e: Exception) {
                        // A failed chunk is only logged; the loop goes on with the next chunk, and
                        // the DAO delete still runs.
                        e.printStackTrace()
                    }
                }
            }

            // Removes the same ids from the app table without waiting for the provider deletes.
            val databaseJob = async {
                context.contactsDao.deleteByRawIds(rawIdsToRemove)
            }

            contentResolverJob.await()
            databaseJob.await()
        }
        withContext(Dispatchers.Main) {
            callback()
        }
    }

    /**
     * Loads every device contact and tests each one with matchesNumber. The callback receives the
     * result on a Default dispatcher thread, not the main thread. An empty contact list gives
     * false.
     */
    suspend fun exists(number: String, callback: (Boolean) -> Unit) {
        withContext(Dispatchers.Default) {
            val contacts = getDeviceContacts()
            val matchingContacts = contacts.filter { contact -> contact.matchesNumber(number) }
            if (matchingContacts.toArrayList().isNotEmpty()) {
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    fun excludeExisting(contacts: ArrayList<Contact>): ArrayList<Contact> {
        // A contact is hidden when its source "accountName:accountType" is among the ignored
        // sources. The rest are sorted case-insensitively by display name in the default locale.
        val ignoredKeys: HashSet<String> = context.config.getIgnoredContactSources()
        val uniqueContacts = ArrayList<Contact>()
        for (contact in contacts) {
            // The key format matches the stored ignored sources; a contact with empty account name
            // and type produces the key ":".
            val key = "${contact.accountName}:${contact.accountType}"
            if (!ignoredKeys.contains(key)) {
                uniqueContacts.add(contact)
            }
        }
        // Sorting happens after filtering, so ignored contacts never affect the order. The result
        // is a new list, and the input list is only read.
        return uniqueContacts.sortedWith(compareBy { it.displayName.lowercase(Locale.getDefault()) }).toCollection(ArrayList())
    }

    /**
     * Sets STARRED for each contact id synchronously on the calling thread. Any exception stops
     * the remaining operations and is reported through showErrorToast.
     */
    private fun updateStarred(contacts: ArrayList<Contact>, starred: Boolean) {
        try {
            val operations = ArrayList<ContentProviderOperation>()
            for (id in contacts.map { it.id.toString() }) {
                val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)
                val opBuilder = ContentProviderOperation.newUpdate(uri)
                opBuilder.withValue(ContactsContract.Contacts.STARRED, if (starred) 1 else 0)
                operations.add(opBuilder.build())

                // Flushes whenever the pending list reaches a multiple of BATCH_SIZE, then clears
                // it, so the list never holds more than 50 operations.
                if (operations.size % BATCH_SIZE == 0) {
                    context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                    operations.clear()
                }
            }
            // Sends the remainder; when the count is an exact multiple of 50, this batch is empty.
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        } catch (e: Exception) {
            context.showErrorToast(e)
        }
    }

    /**
     * Builds a CallInfo in one of three ways: a conference title, the unknown-caller text, or a
     * contact lookup. The first two invoke the callback synchronously; the lookup path calls it
     * later on the main thread.
     */
    fun getCallInfo(call: Call, callback: (CallInfo) -> Unit) {

        // Stays null unless READ_PHONE_STATE is granted and more than one call-capable account
        // exists. For example, with three accounts and the call on the second, simId becomes 2.
        var simId: Int? = null

        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val phoneAccountHandleList = context.telecomManager.callCapablePhoneAccounts
                if (phoneAccountHandleList != null && phoneAccountHandleList.size > 1) {
                    // indexOf returns -1 when the call has no details or its account is not in the
                    // list, leaving simId null.
                    val index = phoneAccountHandleList.indexOf(call.details?.accountHandle)
                    if (index != -1) {
                        simId = index + 1
                    }
                }
            }
        } catch (e: Exception) {
            // the SIM slot is optional, so lookup failures are ignored
        }

        if (call.isConferenceCall()) {
            val conferenceCallTitle = context.getString(R.string.call_conference)
            callback(CallInfo(conferenceCallTitle, "", "", simId))
            return
        }

        val phoneNumber = call.phoneNumber

        // Covers both a null and an empty number; the caller name becomes the unknown-caller
        // string.
        if (phoneNumber.isNullOrEmpty()) {
            callback(CallInfo(context.getString(R.string.unknown_caller), "", "", simId))
            return
        }

        // When no contact matches, the number itself is shown as the name and the photo is empty.
        call.phoneNumber?.let { number ->
            getContactFromNumber(number) { contact ->
                callback(
                    CallInfo(
                        contact?.displayName ?: number,
                        number,
                        contact?.photoUri ?: "",
                        simId
                    )
                )
            }
        }
    }

    /**
     * Collects a CallInfo for every call and fires the callback once, when the count of answers
     * reaches the number of calls. An empty list returns an empty result at once.
     */
    fun getCallInfos(calls: List<Call>, callback: (ArrayList<CallInfo>) -> Unit) {
        val callInfos = ArrayList<CallInfo>()
        val totalCalls = calls.size

        if (totalCalls == 0) {
            callback(callInfos)
            return
        }

        var callsProcessed = 0

        for (call in calls) {
            getCallInfo(call, object : (CallInfo) -> Unit {
                override fun invoke(callInfo: CallInfo) {
                    // Results are added in the order the answers arrive. Synchronous conference
                    // and unknown answers come before lookup answers, so the order can differ from
                    // the order of calls.
                    callInfos.add(callInfo)
                    callsProcessed++

                    if (callsProcessed == totalCalls) {
                        callback(callInfos)
                    }
                }
            })
        }
    }

    /**
     * Loads one contact synchronously on the caller's thread. If several raw contacts share this
     * id, the first map entry in query order is returned.
     */
    fun getContactFromID(contactId: Int): Contact? {
        val contacts = loadNameData(contactId)
        loadOrganizations(contacts, contactId)
        loadPhoneNumbers(contacts, contactId)

        val contact = contacts.values.firstOrNull()
        val isSortingSurname = context.config.startNameWithSurname
        contact?.let { it.displayName = getDisplayName(it, isSortingSurname) }

        contact?.let {
            // Primary numbers move to the front, so when two rows share a normalized number, the
            // primary one is the one distinctBy keeps.
            it.phoneNumbers = it.phoneNumbers.sortedByDescending { it.isPrimary }.distinctBy { it.normalizedNumber } as ArrayList<PhoneNumber>
        }

        return contact
    }

    /**
     * With surname ordering, title, first name and note become separate comma-joined parts. Title
     * "Dr", first name "Al" and note "x" give "Dr, Al, x". Otherwise the parts are space-joined with
     * the note after a comma, giving "Dr Al, x".
     */
    private fun getDisplayName(contact: Contact, isSortingSurname: Boolean): String {
        var displayName = if (isSortingSurname) {
            arrayOf(
                "${contact.title} ${contact.surname}".trim(),
                "${contact.firstName} ${contact.phoneticLastName}".trim(),
                contact.note
            ).filter { it.isNotEmpty() }.joinToString(", ")
        } else {
            arrayOf(
                contact.title.trim(),
                contact.firstName.trim(),
                contact.phoneticLastName.trim(),
                contact.surname.trim()
            ).filter { it.isNotEmpty() }.joinToString(" ").let {
                if (it.isNotEmpty() && contact.note.isNotEmpty()) {
                    "$it, ${contact.note}"
                } else if (it.isEmpty()) {
                    contact.note
                } else {
                    it
                }
            }
        }

        // The fallbacks apply in order: company and job position joined by ", ", then the
        // first normalized number, then "".
        if (displayName.isEmpty()) {
            // Company "Acme" with job "Dev" gives "Acme, Dev"; with only one of them set, that one
            // alone is used.
            displayName = listOf(
                contact.companyName.takeIf { it.isNotEmpty() },
                contact.jobPosition.takeIf { it.isNotEmpty() }
            ).filterNotNull().joinToString(", ").trimEnd(',')
        }

        if (displayName.isEmpty()) {
            // Last resort before an empty name: the first number in the list as loaded, in
            // provider query order, because callers sort numbers only after this method returns.
            displayName = contact.phoneNumbers.firstOrNull()?.normalizedNumber ?: ""
        }

        return displayName
    }

    /**
     * Fallback lookup that scans every phone data row, ordered by raw contact id, and returns the
     * contact id of the first row whose number matches.
     */
    fun getContactIdFromPhoneNumber(phoneNumber: String): Int? {

        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            StructuredName.CONTACT_ID,
            Phone.NORMALIZED_NUMBER,
            CommonDataKinds.Phone.NUMBER
        )

        val selection = "${ContactsContract.Data.MIMETYPE} = ?"
        val selectionArgs = arrayOf(CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        val sortOrder = "${ContactsContract.Data.RAW_CONTACT_ID} ASC"

        val lastNineDigitsOfPhone = phoneNumber.getLastNineDigits()

        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val contactIdFromNormalizedNumber = cursor.getStringOrEmpty(Phone.NORMALIZED_NUMBER).let { normalizedNumber ->
                        val finalNumber = normalizedNumber.ifEmpty {
                            cursor.getStringOrEmpty(CommonDataKinds.Phone.NUMBER).normalizePhoneNumber()
                        }

                        // Three tests apply in turn: an exact match with the stored value, an
                        // exact match after normalizing that value again, and equal
                        // getLastNineDigits results on both sides.
                        if (phoneNumber == finalNumber ||
                            phoneNumber == finalNumber.normalizePhoneNumber() ||
                            lastNineDigitsOfPhone == finalNumber.getLastNineDigits()) {
                            cursor.getIntByColumn(Phone.CONTACT_ID)
                        } else {
                            null
                        }
                    }

                    // Returns from inside use, so the cursor is also closed on this early exit.
                    if (contactIdFromNormalizedNumber != null) {
                        return contactIdFromNormalizedNumber
                    }

                } while (cursor.moveToNext())
            }
        }
        // Reached when no row matched or the query returned a null cursor.
        return null
    }

    /**
     * Returns null unless both read and write contacts permissions are granted. It first asks the
     * provider for an exact match on NUMBER or NORMALIZED_NUMBER, and only falls back to the full
     * scan when that query gives no row.
     */
    fun getContactIdFromNumber(phoneNumber: String): Int? {

        if (!context.hasReadContactsPermission() || !context.hasWriteContactsPermission())
            return null
        val uri = CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(CommonDataKinds.Phone.CONTACT_ID)
        val selection = "${CommonDataKinds.Phone.NUMBER} = ? OR ${Phone.NORMALIZED_NUMBER} = ? "
        val selectionArgs = arrayOf(phoneNumber, phoneNumber)

        try {
            context.contentResolver.query(uri, projection, selection, selectionArgs,
                "${CommonDataKinds.Phone.RAW_CONTACT_ID} ASC",)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // When several contacts share the number, the lowest raw contact id wins
                    // because of the ascending sort.
                    return cursor.getIntByColumn(CommonDataKinds.Phone.CONTACT_ID)
                }
            }
            return getContactIdFromPhoneNumber(phoneNumber)
        } catch (e: Exception) {
            // Exceptions from either query, including the fallback scan, are logged and end as
            // null.
            e.printStackTrace()
            return null
        }
    }

    /**
     * Asynchronous form of findContactByNumber, without its empty-number check. All provider work
     * runs on IO, and each outcome reaches the callback on the main thread, with null when no id
     * or no name row is found. Phone numbers are left in query order here.
     */
    fun getContactFromNumber(phoneNumber: String, callback: (Contact?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val contactId = getContactIdFromNumber(phoneNumber)

            if (contactId != null) {
                val contacts = loadNameData(contactId)
                loadOrganizations(contacts, contactId)
                loadPhoneNumbers(contacts, contactId)

                val contact = contacts.values.firstOrNull()
                if (contact != null) {
                    contact.displayName = getDisplayName(contact, context.config.startNameWithSurname)
                    withContext(Dispatchers.Main) {
                        callback(contact)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback(null)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

    /**
     * Synchronous lookup that returns null for an empty number, without contacts permission, or
     * when no contact or name row is found.
     */
    fun findContactByNumber(phoneNumber: String): Contact? {
        if (phoneNumber.isNotEmpty() && context.hasContactsPermission()) {
            val contactId = getContactIdFromNumber(phoneNumber)
            if (contactId != null) {
                val contacts = loadNameData(contactId)
                loadOrganizations(contacts, contactId)
                loadPhoneNumbers(contacts, contactId)

                val contact = contacts.values.firstOrNull()
                if (contact != null) {
                    contact.displayName = getDisplayName(contact, context.config.startNameWithSurname)
                    return contact
                }
            }
        }
        return null
    }

    /**
     * Reads the app's own contacts table rather than the provider. It first copies the
     * surname-first setting into Contact.startWithSurname, then drops ignored sources and sorts.
     */
    fun getContacts(): ArrayList<Contact> {
        Contact.startWithSurname = context.config.startNameWithSurname
        return excludeExisting(context.contactsDao.getAll() as ArrayList<Contact>)
    }

    /**
     * Lists account sources in insertion order: syncable system accounts first, then accounts
     * found only in contact rows, then the local phone storage entry. Returns an empty set unless
     * hasPermission(1) holds.
     */
    fun getContactSources(): LinkedHashSet<ContactSource> {
        val sources = LinkedHashSet<ContactSource>()
        if (context.hasPermission(1)) {
            if (!context.config.wasLocalAccountInitialized) {
                // inserting and removing an empty raw contact makes the local account known to the provider
                try {
                    val operations = ArrayList<ContentProviderOperation>()
                    val opBuilder = ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    opBuilder.withValue(RawContacts.ACCOUNT_NAME, null)
                    opBuilder.withValue(RawContacts.ACCOUNT_TYPE, null)
                    operations.add(opBuilder.build())

                    val results = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                    results.firstOrNull()?.uri?.let { uri ->
                        context.contentResolver.delete(uri, null, null)
                    }
                } catch (e: Exception) {
                }
                // The flag is set even when the insert or delete failed, so this step runs at most
                // once.
                context.config.markLocalAccountInitialized()
            }

            val accounts = AccountManager.get(context).accounts

            if (context.hasPermission(5)) {
                for (account in accounts) {
                    // Only accounts whose contacts sync state is exactly 1 are listed; 0 and
                    // negative (unknown) values are skipped.
                    if (ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY) == 1) {
                        var publicName = account.name
                        // Two specific account types get a label from string resources instead of
                        // the account name.
                        if (account.type == "org.telegram.messenger") {
                            publicName = context.getString(R.string.telegram)
                        } else if (account.type == "com.viber.voip") {
                            publicName = context.getString(R.string.viber)
                        }
                        sources.add(ContactSource(0, account.name, account.type, publicName))
                    }
                }
            }

            // Gathers the name/type pairs seen on data rows, including the empty pair used by
            // local contacts.
            val contentResolverAccounts = HashSet<ContactSource>()
            val uri = ContactsContract.Data.CONTENT_URI
            val projection = arrayOf(RawContacts.ACCOUNT_NAME, RawContacts.ACCOUNT_TYPE)
            context.queryUri(uri, projection) { cursor ->
                val accountName = cursor.getStringOrEmpty(RawContacts.ACCOUNT_NAME)
                val accountType = cursor.getStringOrEmpty(RawContacts.ACCOUNT_TYPE)
                val publicName = if (accountType == "org.telegram.messenger") {
                    context.getString(R.string.telegram)
                } else {
                    accountName
                }
                contentResolverAccounts.add(ContactSource(0, accountName, accountType, publicName))
            }

            var hasPhoneStorage = false
            // The predicate both filters and records phone storage: an empty name and type sets
            // the flag, unless some source is already named "phone" in any letter case. Kept
            // sources need a non-empty name and type and no matching AccountManager account, so
            // listed accounts are not added twice.
            val unlistedSources = contentResolverAccounts.filter { source ->
                if (source.name.isEmpty() && source.type.isEmpty() &&
                    contentResolverAccounts.none { it.name.lowercase(Locale.getDefault()) == "phone" }) {
                    hasPhoneStorage = true
                }
                source.name.isNotEmpty() && source.type.isNotEmpty() && !accounts.contains(Account(source.name, source.type))
            }
            sources.addAll(unlistedSources)

            if (hasPhoneStorage) {
                // Added last, with an empty name and type, so it matches the ":" key used by
                // excludeExisting.
                sources.add(ContactSource(0, "", "", context.getString(R.string.phone_storage)))
            }
        }
        return sources
    }

    /**
     * Reads every contact straight from the provider (contactId -1 means no id filter), derives
     * names, orders and deduplicates numbers, and filters out ignored sources.
     */
    fun getDeviceContacts(): ArrayList<Contact> {
        Contact.startWithSurname = context.config.startNameWithSurname
        var contacts = ArrayList<Contact>()
        // Invoked synchronously below, so contacts holds the loaded list before excludeExisting
        // reads it.
        val onContactsLoaded: (ArrayList<Contact>) -> Unit = { contacts = it }

        val contactsMap = loadNameData(-1)
        loadOrganizations(contactsMap, -1)
        loadPhoneNumbers(contactsMap, -1)

        // Each raw contact is a separate entry, so one person stored under two accounts appears
        // twice.
        val resultContacts = ArrayList(contactsMap.values)
        val isSortingSurname = context.config.startNameWithSurname
        resultContacts.forEach { contact ->
            contact.displayName = getDisplayName(contact, isSortingSurname)
            contact.phoneNumbers = contact.phoneNumbers.sortedByDescending { it.isPrimary }.distinctBy { it.normalizedNumber } as ArrayList<PhoneNumber>
        }
        onContactsLoaded(resultContacts)

        // Contacts of ignored sources are left out, as in the cached list.
        return excludeExisting(contacts)
    }

    /**
     * Builds one Contact per structured-name row, keyed by "rawId:accountName:accountType"; the
     * later loaders find their entries by this same key. A contactId of -1 selects all contacts.
     */
    private fun loadNameData(contactId: Int): LinkedHashMap<String, Contact> {

        val contacts = LinkedHashMap<String, Contact>()
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            StructuredName.CONTACT_ID,
            StructuredName.RAW_CONTACT_ID,
            StructuredName.PREFIX,
            StructuredName.GIVEN_NAME,
            StructuredName.MIDDLE_NAME,
            StructuredName.FAMILY_NAME,
            StructuredName.SUFFIX,
            StructuredName.PHOTO_URI,
            StructuredName.PHOTO_THUMBNAIL_URI,
            StructuredName.STARRED,
            StructuredName.CUSTOM_RINGTONE,
            RawContacts.ACCOUNT_NAME,
            RawContacts.ACCOUNT_TYPE,
        )

        val selection = if (contactId != -1) {
            "(${ContactsContract.Data.MIMETYPE} = ?) AND ${StructuredName.CONTACT_ID} = ?"
        } else {
            "${ContactsContract.Data.MIMETYPE} = ?"
        }

        val selectionArgs = if (contactId != -1) {
            arrayOf(StructuredName.CONTENT_ITEM_TYPE, contactId.toString())
        } else {
            arrayOf(StructuredName.CONTENT_ITEM_TYPE)
        }

        // A custom ringtone equal to the system default becomes null, so only real overrides are
        // stored.
        val defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)?.toString() ?: ""

        context.queryCursor(uri, projection, selection, selectionArgs) { cursor ->
            val accountName = cursor.getStringOrEmpty(RawContacts.ACCOUNT_NAME)
            val accountType = cursor.getStringOrEmpty(RawContacts.ACCOUNT_TYPE)
            val id = cursor.getIntByColumn(StructuredName.CONTACT_ID)
            val rawId = cursor.getIntByColumn(StructuredName.RAW_CONTACT_ID)
            val prefix = cursor.getStringOrEmpty(StructuredName.PREFIX)
            val firstName = cursor.getStringOrEmpty(StructuredName.GIVEN_NAME)
            val middleName = cursor.getStringOrEmpty(StructuredName.MIDDLE_NAME)
            val surname = cursor.getStringOrEmpty(StructuredName.FAMILY_NAME)
            val suffix = cursor.getStringOrEmpty(StructuredName.SUFFIX)
            val photoUri = cursor.getStringOrEmpty(StructuredName.PHOTO_URI)
            val thumbnailUri = cursor.getStringOrEmpty(StructuredName.PHOTO_THUMBNAIL_URI)
            val starred = cursor.getIntByColumn(StructuredName.STARRED)
            val ringtone = cursor.getStringOrEmpty(StructuredName.CUSTOM_RINGTONE).takeIf { it != defaultRingtone }

            // A raw contact with several name rows keeps the last one, because the same key is
            // overwritten.
            contacts["$rawId:$accountName:$accountType"] = Contact(id, rawId, prefix, firstName, middleName, surname, suffix,
                photoUri, thumbnailUri, starred, ringtone, accountName, accountType)
        }

        return contacts
    }

    /**
     * Adds company and job title to contacts already in the map. Organization rows whose raw
     * contact had no name row are skipped, so loadNameData must run first.
     */
    private fun loadOrganizations(contacts: LinkedHashMap<String, Contact>, contactId: Int) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            Organization.CONTACT_ID,
            Organization.RAW_CONTACT_ID,
            Organization.PHOTO_URI,
            Organization.PHOTO_THUMBNAIL_URI,
            Organization.STARRED,
            Organization.CUSTOM_RINGTONE,
            Organization.COMPANY,
            Organization.TITLE,
            Organization.CUSTOM_RINGTONE,
            RawContacts.ACCOUNT_NAME,
            RawContacts.ACCOUNT_TYPE
        )

        val selection = if (contactId != -1) {
            "(${ContactsContract.Data.MIMETYPE} = ?) AND ${Phone.CONTACT_ID} = ?"
        } else {
            "${ContactsContract.Data.MIMETYPE} = ?"
        }

        val selectionArgs = if (contactId != -1) {
            arrayOf(Organization.CONTENT_ITEM_TYPE, contactId.toString())
        } else {
            arrayOf(Organization.CONTENT_ITEM_TYPE)
        }
        val defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)?.toString() ?: ""

        context.queryCursor(uri, projection, selection, selectionArgs) { cursor ->
            val accountName = cursor.getStringOrEmpty(RawContacts.ACCOUNT_NAME)
            val accountType = cursor.getStringOrEmpty(RawContacts.ACCOUNT_TYPE)
            val rawId = cursor.getIntByColumn(Organization.RAW_CONTACT_ID)

            // With several organization rows per raw contact, the last row's values remain.
            contacts["$rawId:$accountName:$accountType"]?.apply {
                companyName = cursor.getStringOrEmpty(Organization.COMPANY)
                jobPosition = cursor.getStringOrEmpty(Organization.TITLE)
                // A non-default ringtone from this row replaces the one from the name row.
                cursor.getStringOrEmpty(Organization.CUSTOM_RINGTONE).takeIf { it != defaultRingtone }?.let { ringtone = it }
            }
        }
    }

    /**
     * Appends each phone row as a PhoneNumber to its raw contact's list, so calling this twice on
     * the same map adds every number again. Rows whose key is missing from the map are ignored.
     */
    private fun loadPhoneNumbers(contacts: LinkedHashMap<String, Contact>, contactId: Int) {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            Phone.CONTACT_ID,
            Phone._ID,
            Phone.RAW_CONTACT_ID,
            Phone.NORMALIZED_NUMBER,
            Phone.TYPE,
            Phone.NUMBER,
            Phone.PHOTO_URI,
            Phone.PHOTO_THUMBNAIL_URI,
            Phone.STARRED,
            Phone.CUSTOM_RINGTONE,
            RawContacts.ACCOUNT_NAME,
            RawContacts.ACCOUNT_TYPE,
            Phone.IS_PRIMARY
        )

        val selection = if (contactId != -1) {
            "(${ContactsContract.Data.MIMETYPE} = ?) AND ${Phone.CONTACT_ID} = ?"
        } else {
            "${ContactsContract.Data.MIMETYPE} = ?"
        }

        val selectionArgs = if (contactId != -1) {
            arrayOf(Phone.CONTENT_ITEM_TYPE, contactId.toString())
        } else {
            arrayOf(Phone.CONTENT_ITEM_TYPE)
        }

        val defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)?.toString() ?: ""

        context.queryCursor(uri, projection, selection, selectionArgs) { cursor ->
            val accountName = cursor.getStringOrEmpty(RawContacts.ACCOUNT_NAME)
            val accountType = cursor.getStringOrEmpty(RawContacts.ACCOUNT_TYPE)
            val rawId = cursor.getIntByColumn(Phone.RAW_CONTACT_ID)

            contacts["$rawId:$accountName:$accountType"]?.apply {
                val number = cursor.getStringOrEmpty(Phone.NUMBER)
                // Falls back to local normalization when the provider has no normalized form; this
                // value is the one distinctBy and getDisplayName use.
                val normalizedNumber = cursor.getStringOrEmpty(Phone.NORMALIZED_NUMBER).ifEmpty { number.normalizePhoneNumber() }
                val numberType = cursor.getIntByColumn(Phone.TYPE)
                // Any non-zero IS_PRIMARY counts as primary.
                val isPrimary = cursor.getIntByColumn(Phone.IS_PRIMARY) != 0
                val dataId = cursor.getIntByColumn(Phone._ID)
                phoneNumbers.add(PhoneNumber(number, numberType, "", normalizedNumber, isPrimary, dataId))
                cursor.getStringOrEmpty(Phone.CUSTOM_RINGTONE).takeIf { it != defaultRingtone }?.let { ringtone = it }
            }
        }
    }

    /**
     * Writes each number's isPrimary flag into both IS_PRIMARY and IS_SUPER_PRIMARY of its data
     * row. Runs synchronously on the caller's thread and calls back once every update is done.
     * There is no catch, so a failing update throws before the callback.
     */
    fun updatePrimaryNumbers(phoneNumbers: LinkedHashSet<PhoneNumber>, callback: () -> Unit) {
        phoneNumbers.forEach {
            val selection = "${CommonDataKinds.Phone._ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?"
            // newDataId selects the row, and the mime type condition limits the update to phone
            // rows.
            val selectionArgs = arrayOf(it.newDataId.toString(), CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            val isPrimary = if (it.isPrimary) 1 else 0
            context.contentResolver.update(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(CommonDataKinds.Phone.IS_SUPER_PRIMARY, isPrimary)
                put(CommonDataKinds.Phone.IS_PRIMARY, isPrimary)
            }, selection, selectionArgs)
        }
        callback()
    }
}
