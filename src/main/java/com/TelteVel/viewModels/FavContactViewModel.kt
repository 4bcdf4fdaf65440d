/*
 * Keeps a list of favourite contacts and a filtered view of it, as LiveData that observers read.
 * The work runs on the IO dispatcher, and the results are posted on the main thread.
 * favoriteUpdateContactList keeps contacts whose sortOrder is 1, groups them by index letter and
 * orders them. filterFavContact then searches the last published favourites using filterText, so
 * filtering before any list is posted yields an empty result. Each entry point cancels its own
 * previous job, so a newer request replaces an older one.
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
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavContactViewModel constructor(myApplication: Application) :
    AndroidViewModel(myApplication) {

    /**
     * filterContacts reads this value, so it is the source for every filter.
     */
    private val _favContacts: MutableLiveData<ArrayList<Contact>> = MutableLiveData()
    val favContactData: LiveData<ArrayList<Contact>> = _favContacts
    private val _filteredContacts: MutableLiveData<ArrayList<Contact>> = MutableLiveData()
    val dataFilteredContacts: LiveData<ArrayList<Contact>> = _filteredContacts

    private var currentJob: Job? = null
    /**
     * Read when filterFavContact runs, so set it before calling that method.
     */
    var filterText = ""
    private var filterJob: Job? = null

    fun favoriteUpdateContactList(contactList: ArrayList<Contact>) {
        // Cancelling here stops an older, slower update from overwriting a newer list.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {

            var favoriteContacts = ArrayList<Contact>()
            contactList.forEach {
                // Only a sortOrder of exactly 1 counts; with no matches the empty list is posted
                // as is.
                if (it.sortOrder == 1) {
                    favoriteContacts.add(it)
                }
            }
            if (favoriteContacts.isNotEmpty()) {
                val groupedContacts = linkedMapOf<String, ArrayList<Contact>>()
                favoriteContacts.forEach { contact ->
                    var firstLetter = contact.middleName.getIndexLetter()
                    // Every contact whose index letter comes back empty shares one "Title" group,
                    // which the collator orders among the letters.
                    firstLetter = firstLetter.ifEmpty {
                        "Title"
                    }
                    val contactsForKey = groupedContacts.getOrPut(firstLetter) { ArrayList() }
                    contactsForKey.add(contact)
                }
                favoriteContacts = sortGroupedContacts(groupedContacts)
            }

            // LiveData.value must be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                _favContacts.value = favoriteContacts
            }

        }
    }

    fun filterFavContact() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            val list = filterContacts(filterText)
            withContext(Dispatchers.Main) {
                _filteredContacts.value = list
            }
        }
    }

    private fun filterContacts(input: String): ArrayList<Contact> {
        val contacts = ArrayList(favContactData.value ?: ArrayList())
        if (contacts.isEmpty()) return ArrayList()
        val groupedContacts = linkedMapOf<String, ArrayList<Contact>>()

        val filteredInput = input.removeDiacritics()

        contacts.forEach { contact ->
            val cleanedContactName = contact.middleName.removeSpecialChars()
            val trimmedContactName = contact.middleName.replace("\\s+".toRegex(), "")
            var phones = contact.phoneNumbers.joinToString(", ") { it.value }
            // The numbers lose diacritics only when removeDiacritics left the input unchanged.
            if (filteredInput == input) phones = phones.removeDiacritics()

            val phoneNumbersString = contact.phoneNumbers.joinToString("\u25cc\u0301") { it.value }
            val phoneNumbers = contact.phoneNumbers.joinToString("\u25cc\u0301") { it.value }

            val nameWithoutDiacritics = contact.middleName.removeDiacritics()
            // Joining the fields lets one case-insensitive contains check cover several forms of
            // the contact; for example, a name "Jo Smith" matches the input "josm" through the
            // whitespace-free "JoSmith".
            val phonesJoined = "$phoneNumbersString\u25cc\u0301$phoneNumbers\u25cc\u0301${contact.middleName}\u25cc\u0301$nameWithoutDiacritics\u25cc\u0301$trimmedContactName"

            val combinedNames = "$phonesJoined\u25cc\u0301$cleanedContactName"
            // The raw input is tested against the combined text, and the diacritic-free input
            // against the comma-joined numbers.
            if (combinedNames.contains(input, true) || phones.contains(filteredInput, true)) {
                val firstLetter = contact.middleName.getIndexLetter().ifEmpty { "Title" }
                groupedContacts.getOrPut(firstLetter) { ArrayList() }.add(contact)
            }
        }

        var finalList = sortGroupedContacts(groupedContacts)

        // An "Ads" placeholder row leads the list once it holds at least three entries
        if (finalList.size >= 3) {
            val firstItem = finalList.firstOrNull()
            if (firstItem == null || (firstItem.nameInfo?.itemViewType != 4)) {
                finalList.add(0, Contact(nameInfo = NameInfo("Ads", 4), ArrayList()))
            }
        } else {
            val firstItem = finalList.firstOrNull()
            if (firstItem?.nameInfo?.itemViewType == 4) {
                finalList.removeAt(0)
            }
        }
        return finalList
    }


    private fun sortGroupedContacts(groupedContacts: LinkedHashMap<String, ArrayList<Contact>>): ArrayList<Contact> {
        val sortedList = ArrayList<Contact>()

        // Group keys are ordered by the default locale's collation rules rather than by raw
        // character code.
        val collator = Collator.getInstance(Locale.getDefault())

        groupedContacts.entries.sortedWith { o1, o2 ->
            collator.compare(o1.key, o2.key)
        }.forEach { (letter, contacts) ->
            sortedList.addAll(contacts.sortedBy { it.middleName.lowercase(Locale.getDefault()) })
        }
        return sortedList
    }

}
