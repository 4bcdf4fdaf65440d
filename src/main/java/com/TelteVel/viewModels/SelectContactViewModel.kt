/*
 * Backs a contact picker: it exposes the shared contact list from ContactFetcher, builds a
 * filtered and letter-grouped copy of it, and turns a chosen contact into a content URI.
 * filterContacts reads filterText, cancels any earlier filter job, matches contacts on the IO
 * dispatcher and posts the sorted result to dataFilterContact on the main thread. getResultUri
 * queries the contacts provider on IO, either for a data row of a given MIME type or for a lookup
 * key, and wraps the answer in a URI.
 */
package com.TelteVel.viewModels

import android.app.Application
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.Database.Contact
import com.TelteVel.Database.NameInfo
import com.TelteVel.extensions.getIndexLetter
import com.TelteVel.extensions.getIntByColumn
import com.TelteVel.extensions.getStringOrEmpty
import com.TelteVel.extensions.removeDiacritics
import com.TelteVel.extensions.removeSpecialChars
import com.TelteVel.helpers.ContactFetcher
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectContactViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {

    /**
     * Written only from the main-thread step at the end of filterContacts; observers read it
     * through dataFilterContact.
     */
    private val _filterContacts: MutableLiveData<ArrayList<Contact>> = MutableLiveData()
    val dataFilterContact: LiveData<ArrayList<Contact>> get() = _filterContacts

    /**
     * Set this before calling filterContacts, which reads it once when the call starts.
     */
    var filterText = ""
    val dataContact: LiveData<ArrayList<Contact>> = ContactFetcher.contactsLiveData

    /**
     * Keeps the running filter coroutine so the next filterContacts call can cancel it before
     * starting a new one.
     */
    private var filterJob: Job? = null

    /**
     * Returns the _ID of the first Data row with the given MIME type and raw contact id, or an
     * empty string when the query returns no cursor or no rows.
     */
    private fun findDataId(rawContactId: String, mimeType: String): String {
        val projection = arrayOf(ContactsContract.Data._ID, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.MIMETYPE)
        val selectionArgs = arrayOf(mimeType, rawContactId)
        val selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.RAW_CONTACT_ID} = ?"
        myApplication.contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getStringOrEmpty(ContactsContract.Data._ID)
        }
        return ""
    }

    /**
     * Builds a lookup URI from the structured-name row of the contact's nameId; for example,
     * lookup key "abc" and contact id 12 give the path segment "abc/12". If no row matches, no
     * segment is built and lookupKey keeps its initial value.
     */
    private fun buildLookupUri(contact: Contact): Uri {
        val projection = arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.LOOKUP_KEY)
        val selectionArgs = arrayOf(StructuredName.CONTENT_ITEM_TYPE, contact.nameId.toString())
        val selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.RAW_CONTACT_ID} = ?"
        var lookupKey = ""
        myApplication.contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use
            val contactId = cursor.getIntByColumn(ContactsContract.Data.CONTACT_ID)
            val l = cursor.getStringOrEmpty(ContactsContract.Data.LOOKUP_KEY)
            lookupKey = "$l/$contactId"
        }
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
    }

    fun reloadContacts() {
        ContactFetcher.fetchContactsIfNeeded(myApplication)
    }

    /**
     * The contact's nameId is used as the raw contact id in both branches; the provider queries
     * run off the main thread.
     */
    suspend fun getResultUri(contact: Contact, specialMimeType: String?): Uri {
        return withContext(Dispatchers.IO) {
            if (specialMimeType != null) {
                val id = findDataId(contact.nameId.toString(), specialMimeType)
                Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, id)
            } else {
                buildLookupUri(contact)
            }
        }
    }

    fun filterContacts() {
        // Copies the property so the running job keeps the text from the moment of the call, even
        // if filterText changes later.
        val filterText = filterText
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            // With no contacts loaded, nothing is posted and the previous filtered list stays in
            // place.
            if (dataContact.value.isNullOrEmpty()) return@launch
            val newList = dataContact.value ?: ArrayList()
            val filterAccentedText = filterText.removeDiacritics()
            // Joins the searchable parts of a contact into one string
            val separator = "\u25cc\u0301"
            val result = ArrayList<Contact>()
            for (contact in newList) {
                val fullName = contact.middleName
                val fullNameWithoutAccents = fullName.removeDiacritics()
                val fullNameWithoutSpecialCharacters = fullName.removeSpecialChars()
                val fullNameWithoutSpaces = fullName.replace("\\s+".toRegex(), "")
                val phoneNumberWithoutAccents = contact.phoneNumbers.joinToString(", ") { it.number }.let {
                    // Phone numbers have their diacritics removed only when the filter text itself
                    // had none to remove.
                    if (filterAccentedText == filterText) it.removeDiacritics() else it
                }
                val filterWithoutAccents = contact.phoneNumbers.joinToString(separator) { it.number }
                val filterWithoutSpecialCharacters = contact.phoneNumbers.joinToString(separator) { it.number }
                val filterWithoutSpaces = fullName.removeDiacritics()
                val filterWithSpecialCharacters = filterWithoutAccents + separator + filterWithoutSpecialCharacters + separator + fullName + separator + filterWithoutSpaces + separator + fullNameWithoutSpaces + separator + fullNameWithoutSpecialCharacters

                // A contact is kept if any of these variants contains the filter; the plain
                // fullName check is the only case-sensitive one.
                if (filterWithSpecialCharacters.contains(filterText, ignoreCase = true)
                    || fullNameWithoutAccents.contains(filterAccentedText, true)
                    || fullNameWithoutSpecialCharacters.contains(filterAccentedText, true)
                    || fullNameWithoutSpaces.contains(filterAccentedText, true)
                    || fullName.contains(filterText)
                    || phoneNumberWithoutAccents.contains(filterAccentedText, true)
                ) {
                    result.add(contact)
                }
            }

            // Contacts whose index letter is empty are grouped under the key "Title".
            val groupedContacts = result.groupBy { it.middleName.getIndexLetter().ifEmpty { "Title" } }
            val finalList = ArrayList<Contact>()
            val collator = Collator.getInstance(Locale.getDefault())
            // Groups are ordered with the locale's collator, so keys "B" and "A" come out as A
            // then B; each group gets a header Contact holding its letter, followed by its members
            // sorted by lowercased middleName.
            groupedContacts.entries.sortedWith { first, second -> collator.compare(first.key, second.key) }.forEach { (letter, list) ->
                finalList.add(Contact(NameInfo(letter, 0), arrayListOf()))
                finalList.addAll(list.sortedBy { it.middleName.lowercase(Locale.getDefault()) })
            }
            // An "other" header entry is inserted at index 0, ahead of every group.
            finalList.add(0, Contact(NameInfo("other", 3), arrayListOf()))
            // LiveData.value may only be set on the main thread, so the result is switched back
            // there before it is posted.
            withContext(Dispatchers.Main) {
                _filterContacts.value = finalList
            }
        }
    }
}
