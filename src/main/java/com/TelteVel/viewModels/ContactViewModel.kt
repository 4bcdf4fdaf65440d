/*
 * Keeps a contact list and publishes a filtered, sectioned copy of it for display.
 * updateGroupContactList stores the raw list and then calls filterContact on the main thread.
 * filterContact rebuilds the visible list on a background dispatcher, from the raw list and the
 * current filterText. Both paths group contacts by index letter and flatten the groups with
 * sortGroupedContacts into header rows, each followed by its contacts. Each entry point cancels
 * its previous job, so only the latest run posts to the LiveData.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.Database.Contact
import com.TelteVel.Database.NameInfo
import com.TelteVel.extensions.getIndexLetter
import com.TelteVel.extensions.removeDiacritics
import com.TelteVel.extensions.removeSpecialChars
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactViewModel(myApplication: Application) : AndroidViewModel(myApplication) {

    private var _contacts: List<Contact> = arrayListOf()
    /**
     * Every filter pass reads this raw list. It is replaced synchronously on each update, before
     * any background work starts.
     */
    private var originalContacts: List<Contact> = emptyList()

    /**
     * Holds flat rows: section headers with view type 0, contacts, and possibly one ad row with
     * view type 4 at the top.
     */
    private val _filteredContacts = MutableLiveData<ArrayList<Contact>>()
    val dataFilteredContacts : LiveData<ArrayList<Contact>>
    get() = _filteredContacts

    /**
     * The background job reads this value when it runs, not when filterContact is called.
     */
    var filterText : String = ""
    private var currentJob: Job? = null
    private var filterJob : Job? = null

    fun filterContact(){
        // The grouping loop never suspends, so cancellation takes effect at withContext, which
        // checks for it; a superseded pass therefore cannot overwrite a newer result.
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.Default){
            val groupedContacts = filterAndGroupContacts(filterText)
            withContext(Dispatchers.Main) {
                _filteredContacts.value = groupedContacts
            }
        }
    }

    fun updateGroupContactList(arrayListContacts: ArrayList<Contact>){

        originalContacts = arrayListContacts
        currentJob?.cancel()

        currentJob = viewModelScope.launch(Dispatchers.Default) {
            var sortedGroupedContacts = arrayListContacts

            if (arrayListContacts.isNotEmpty()) {
                val groupedContacts = linkedMapOf<String, ArrayList<Contact>>()
                for (contact in arrayListContacts) {
                    val middleNameFirstChar = contact.middleName.getIndexLetter()
                    // Contacts whose index letter is empty go under "Title", which
                    // sortGroupedContacts always places last.
                    val sectionHeader = middleNameFirstChar.ifEmpty { "Title" }
                    groupedContacts.getOrPut(sectionHeader) { ArrayList() }.add(contact)
                }
                sortedGroupedContacts = sortGroupedContacts(groupedContacts)
            }

            withContext(Dispatchers.Main) {
                _contacts = sortedGroupedContacts
                // Calling filterContact here republishes the visible list from originalContacts
                // after every update.
                filterContact()
            }
        }
    }

    private fun filterAndGroupContacts(query: String): ArrayList<Contact> {
        val groupedContacts = linkedMapOf<String, ArrayList<Contact>>()

        val queryRemoveDiacritics = query.removeDiacritics()

        originalContacts.forEach { contact ->

            val middleName = contact.middleName

            val numberWithoutSpecialChar = middleName.removeSpecialChars()
            val numberRemovedWhiteSpace = middleName.replace("\\s+".toRegex(), "")

            val phoneNumbersResult = contact.phoneNumbers.joinToString(", ") { it.value }
            // Phone text is stripped of diacritics only when removeDiacritics leaves the query
            // unchanged; otherwise the raw phone text is compared against the stripped query.
            val phoneNumbersRemoveDiacritic = if (queryRemoveDiacritics == query){
                phoneNumbersResult.removeDiacritics()
            } else {
                phoneNumbersResult
            }

            // Each phone value becomes its characters separated by spaces, so "12" becomes "1 2"
            // and a spaced-out query still matches.
            val phoneNumbersNamesAsCharacters = contact.phoneNumbers.joinToString("◌́") { number ->
                number.value.removeSpecialChars().toCharArray().joinToString(" ")
            }
            val phoneNumbersNamesRemoveDiacritics = contact.phoneNumbers.joinToString("◌́") { number ->
                number.value.removeDiacritics()
            }
            val nameRemoveDiacritics = middleName.removeDiacritics()
            // All variants are joined into one searchable string. An empty query matches every
            // contact, because any string contains "".
            val nameFullInfo = "$phoneNumbersNamesAsCharacters◌́$phoneNumbersNamesRemoveDiacritics◌́$middleName◌́$nameRemoveDiacritics◌́$numberRemovedWhiteSpace◌́$numberWithoutSpecialChar"

            if (nameFullInfo.contains(query, ignoreCase = true) || phoneNumbersRemoveDiacritic.contains(queryRemoveDiacritics, ignoreCase = true)) {

                val sectionHeader = contact.middleName.getIndexLetter().ifEmpty { "Title" }
                val group = groupedContacts.getOrPut(sectionHeader) { arrayListOf() }
                group.add(contact)
            }
        }

        // The size also counts header rows, so one group of two contacts gives three rows and the
        // ad row is added.
        val sortedGroupedContacts = sortGroupedContacts(groupedContacts)
        // An ad row (view type 4) heads the list only when it has at least three rows
        if (sortedGroupedContacts.size >= 3) {
            if (sortedGroupedContacts.firstOrNull()?.nameInfo?.itemViewType != 4){
                sortedGroupedContacts.add(0, Contact(NameInfo("Ads", 4), arrayListOf()))
            }
        } else {
            if (sortedGroupedContacts.firstOrNull()?.nameInfo?.itemViewType == 4){
                sortedGroupedContacts.removeAt(0)
            }
        }
        return sortedGroupedContacts
    }

    companion object {
        private fun sortGroupedContacts(groupedContacts: LinkedHashMap<String, ArrayList<Contact>>): ArrayList<Contact> {
            val sortedGroupedContacts = ArrayList<Contact>()
            val collator = Collator.getInstance(Locale.getDefault())
            // Orders section keys with the default locale's collator, except "Title", which sorts
            // after every other key; for example, "B", "Title", "A" become "A", "B", "Title".
            val headerComparator = Comparator<String> { a, b ->
                when {
                    a == "Title" -> 1
                    b == "Title" -> -1
                    else -> collator.compare(a, b)
                }
            }
            groupedContacts.entries.sortedWith(Comparator { a, b -> headerComparator.compare(a.key, b.key) })
                .forEach { (header, contacts) ->
                    sortedGroupedContacts.add(Contact(NameInfo(header, 0), arrayListOf()))
                    // Within a section, contacts are ordered by lowercased middleName using plain
                    // string comparison, not the collator.
                    val sortByContact = contacts.sortedBy { it.middleName.lowercase(Locale.getDefault()) }
                    sortedGroupedContacts.addAll(sortByContact)
                }
            return sortedGroupedContacts
        }
    }

}
