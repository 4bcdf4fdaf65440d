/*
 * Builds and serves the dial pad's searchable list. fetchData merges recent calls whose numbers
 * match no contact with every contact from ContactFetcher, gives each contact a combined search
 * key, and posts the list. NEWfilterDialPad then filters that list by filterText and regroups it
 * under section headers. fetchData reads whatever dataContactNew holds when it runs, and filtering
 * reads whatever fetchData has already posted, so the calls depend on that order; each background
 * task keeps its own Job so a new call cancels the previous one of its kind.
 */
package com.TelteVel.viewModels

import android.app.Application
import android.provider.CallLog
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.removeDiacritics
import com.TelteVel.extensions.removeSpecialChars
import com.TelteVel.extensions.toArrayList
import com.TelteVel.helpers.ContactFetcher
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.helpers.RecentCallHelper
import com.TelteVel.models.DialPad
import java.text.Collator
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DialPadViewModel (private val myApplication: Application) : AndroidViewModel(myApplication) {

    private val _dialPadList = MutableLiveData<List<DialPad>>()
    val dataDialPadList: LiveData<List<DialPad>> = _dialPadList

    /**
     * Holds the sectioned, filtered result: header rows made with a single title argument are
     * mixed in with the matching entries.
     */
    private val _filterDialPadList = MutableLiveData<ArrayList<DialPad>>()
    val dataFilterDialPadList: LiveData<ArrayList<DialPad>> = _filterDialPadList

    private val _contact = MutableLiveData<Contact>()
    val dataContact: LiveData<Contact> = _contact

    var isScreenFrom : Int = 0
    var simIndex  : Int = 0
    var filterText: String = ""


    val dataContactNew : LiveData<ArrayList<Contact>> = ContactFetcher.contactsLiveData


    private var fetchDataJob: Job? = null
    private var contactJob: Job? = null
    private var filterJob: Job? = null

    /**
     * Computes the filtered dial pad list and emits it to [dataFilterDialPadList].
     */
    fun NEWfilterDialPad() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.Default) {
            // filterText is read once at start, so a change made while this run is working takes
            // effect only on the next call.
            val keyword = filterText
            val allList = buildFilteredList(keyword)
            // withContext checks for cancellation on entry, so a run cancelled by a newer call
            // stops here instead of posting a stale list.
            withContext(Dispatchers.Main) {
                _filterDialPadList.postValue(allList.toArrayList())
            }
        }
    }

    /**
     * Builds the filtered list based on the keyword.
     */
    private fun buildFilteredList(keyword: String): List<DialPad> {
        // Reads the last value fetchData posted; postValue is applied later on the main thread, so
        // right after fetchData this can still be empty or old.
        val allList = (_dialPadList.value?.toList() ?: emptyList()).ifEmpty { return emptyList() }

        // An empty keyword matches every entry, because contains("") is true, so the full list
        // comes back regrouped.
        val result = allList
            .filter { it.convertedName.contains(keyword, ignoreCase = true) }
            .groupBy { it.type }

        // Type 2 entries go under the recent-call header and type 1 under the contacts header;
        // entries of any other type are dropped here.
        val recentCalls = result[2] ?: emptyList()
        val contacts    = result[1] ?: emptyList()

        return buildList {
            if (recentCalls.isNotEmpty()) {
                add(DialPad(myApplication.getString(R.string.title_recent_call)))
                addAll(recentCalls)
            }
            if (contacts.isNotEmpty()) {
                add(DialPad(myApplication.getString(R.string.title_all_contacts)))
                addAll(contacts)
            }
            if (this.isEmpty()) {
                add(DialPad(myApplication.getString(R.string.title_actions)))
                add(DialPad("Other", "", "", 3, 0, 0, "", -1))
            }
        }

    }

    /**
     * Blocks the calling thread until the query finishes and returns the number of the newest
     * call-log row, or "" when the cursor is null or has no rows.
     */
    fun displayLastRecentCall(): String = runBlocking(context = EmptyCoroutineContext) {
        async(Dispatchers.Default) {
            myApplication.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.NUMBER),
                null,
                null,
                "${CallLog.Calls.DATE} DESC LIMIT 1"
            )?.use { cursor ->
                if (cursor.moveToFirst())
                    cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER))
                else ""
            } ?: ""
        }.await()
    }

    fun refreshContacts() {
        ContactFetcher.fetchContactsIfNeeded(myApplication)
    }


    /**
     * Loads recent calls that do not belong to a contact, followed by all contacts
     * sorted by name, into [dataDialPadList].
     */
    fun fetchData() {
        fetchDataJob?.cancel()
        fetchDataJob = viewModelScope.launch(Dispatchers.Default) {
            // distinctBy keeps the first call for each getLastNineDigits result, so numbers that
            // reduce to the same value appear once.
            val recentCalls = RecentCallHelper(myApplication).getRecentCalls()
                .distinctBy  { it.number.getLastNineDigits() }
                .toArrayList()

            // Recent calls are removed at 134 only when their reduced number equals a reduced
            // number of some contact, so a saved number does not also show as a recent call.
            val usedNumbers = (dataContactNew.value ?: arrayListOf())
                .flatMap    { contact -> contact.phoneNumbers.map { it.normalizedNumber.getLastNineDigits() } }
                .toSet()

            val filteredRecent = recentCalls
                .filterNot  { it.number.getLastNineDigits() in usedNumbers }


            val contacts = dataContactNew.value ?: arrayListOf()

            val contactList = arrayListOf<DialPad>().apply {
                addAll(filteredRecent)

                // Pairs that are equal as a whole are stored once; the set loses insertion order,
                // which the collator sort at 196 restores.
                val tempList = HashSet<Pair<String, DialPad>>()

                contacts.forEach { contact ->

                    val contactName = contact.middleName
                    var numberToShow = contact.phoneNumbers.joinToString(", ") { it.value }

                    // Maps letters to phone keypad digits so digit input can match names; for
                    // example "Ann" becomes "266".
                    val sourceValue = PhoneNumberUtils.convertKeypadLettersToDigits(
                        contactName.filter { it.isLetterOrDigit() }
                            .removeDiacritics()
                    )
                    val normalizedNumber = contact.phoneNumbers
                        .joinToString("\u25cc\u0301") { it.normalizedNumber }
                    val originalNumber = contact.phoneNumbers
                        .joinToString("\u25cc\u0301") { it.value }

                    val nameWithoutSpace = contactName.replace(Regex("\\s+"), "")

                    val contactInfo = contactName.removeSpecialChars()
                    val diacriticContact = contactName.removeDiacritics()

                    // Search key: numbers and name variants joined by a separator
                    val sourceText = buildString {
                        append(normalizedNumber)
                        append("\u25cc\u0301")
                        append(originalNumber)
                        append("\u25cc\u0301")
                        append(sourceValue)
                        append("\u25cc\u0301")
                        append(contactName)
                        append("\u25cc\u0301")
                        append(diacriticContact)
                        append("\u25cc\u0301")
                        append(nameWithoutSpace)
                        append("\u25cc\u0301")
                        append(contactInfo)

                    }

                    // Contact rows use type 1, which buildFilteredList places under the
                    // all-contacts header.
                    val dialPad = DialPad(
                        contactName,
                        contact.photoUri,
                        numberToShow,
                        1,
                        0,
                        0,
                        sourceText,
                        contact.contactId
                    )
                    tempList.add(sourceText to dialPad)
                }

                // The collator orders names by the device locale's rules instead of raw character
                // codes.
                val collator = Collator.getInstance(Locale.getDefault())
                val sortedList = tempList.map { it.second }
                    .sortedWith { first, second -> collator.compare(first.name, second.name) }

                addAll(sortedList)
            }

            // postValue is used because this runs on a background dispatcher; the list holds the
            // filtered recent calls first, then the sorted contacts.
            _dialPadList.postValue(contactList)
        }
    }

    fun getContactFromContactId(contactId :Int) {
        // Cancels any earlier lookup so only the most recently requested contact is posted to
        // dataContact.
        contactJob?.cancel()
        contactJob = viewModelScope.launch(Dispatchers.Default) {
            val contact = ContactsHelper(myApplication).getContactFromID(contactId)
            withContext(Dispatchers.Main) { _contact.postValue(contact) }
        }
    }


}
