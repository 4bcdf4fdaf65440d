/*
 * Backs a contact-details screen. It loads a contact by id or by number, marks each of the
 * contact's phone numbers as blocked or not, loads the call history for a number, and exposes the
 * results through LiveData. Loads run on the IO dispatcher and publish on the main thread. Each
 * kind of load keeps its own Job and cancels the previous one, so only the latest request of that
 * kind publishes. initContactData derives the name, the company line and the ordered numbers from
 * a loaded contact, while the other methods hand block, delete, favorite and share actions to
 * helpers, some of which post refresh or finish events.
 */
package com.TelteVel.viewModels

import android.app.Application
import android.content.Intent
import android.telephony.PhoneNumberUtils
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.helpers.EVENT_CONTACT_DETAILS_FINISH
import com.TelteVel.helpers.EVENT_CONTACT_DETAILS_REFRESH
import com.TelteVel.helpers.RecentCallHelper
import com.TelteVel.helpers.postRefreshIntEvent
import com.TelteVel.models.CallHistory
import com.TelteVel.utility.blockNumbers
import com.TelteVel.utility.getBlockedNumbers
import com.TelteVel.utility.getBlockedNumbersSuspending
import com.TelteVel.utility.startActivitySafely
import com.TelteVel.utility.unblockNumbers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailsViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {
    /**
     * Each job field holds the running load of one kind. Starting a new load cancels the old one
     * first, so an earlier, slower query cannot overwrite a newer result.
     */
    private var fetchContactJob: Job? = null
    private var fetchCallHistoryJob: Job? = null
    private var blockStatusJob: Job? = null

    private val _contacts = MutableLiveData<Contact>()
    val contactLiveData: LiveData<Contact> = _contacts

    val contactDisplayName = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()

    private val _callGroupHistory = MutableLiveData<ArrayList<CallHistory>>()
    val dataCallHistory: LiveData<ArrayList<CallHistory>> = _callGroupHistory

    val contactPhoneNumbers = MutableLiveData<LinkedHashSet<PhoneNumber>>()

    // Blocked numbers are matched on their last nine digits
    private fun isNumberBlocked(number: String): Boolean =
        myApplication.getBlockedNumbers().keys.contains(number.getLastNineDigits())

    /**
     * Reads the blocked map once, then flags each number whose separator-stripped last nine digits
     * are a key of that map. It mutates the numbers in place, and a null contact or null number
     * list is skipped.
     */
    private suspend fun updateBlockStatus(contact: Contact?) {
        val blockedNumbers = myApplication.getBlockedNumbersSuspending()
        contact?.phoneNumbers?.forEach {
            it.isBlocked = blockedNumbers.keys.contains(PhoneNumberUtils.stripSeparators(it.value).getLastNineDigits())
        }
    }

    fun blockNumbers(numbers: LinkedHashSet<PhoneNumber>) = myApplication.blockNumbers(numbers)

    fun deleteRecentCalls(list: ArrayList<CallHistory>) {
        RecentCallHelper(myApplication).deleteCallHistory(list) {}
    }

    /**
     * Deletion runs on IO, and the helper's callback posts EVENT_CONTACT_DETAILS_FINISH so the
     * screen can close.
     */
    fun deleteContact(list: ArrayList<Contact>) {
        viewModelScope.launch(Dispatchers.IO) {
            ContactsHelper(myApplication).deleteContactsSuspending(list) { postRefreshIntEvent(EVENT_CONTACT_DETAILS_FINISH) }
        }
    }

    fun fetchDataFromContactId(contactId: Int) {
        fetchContactJob?.cancel()
        fetchContactJob = viewModelScope.launch(Dispatchers.IO) {
            val contact = ContactsHelper(myApplication).getContactFromID(contactId)
            // Block flags are filled in before the contact is published, so observers never see a
            // contact with unset flags.
            updateBlockStatus(contact)
            withContext(Dispatchers.Main) {
                _contacts.value = contact
            }
        }
    }

    fun getContactFromNumber(phoneNumber: String) {
        fetchContactJob?.cancel()
        fetchContactJob = viewModelScope.launch(Dispatchers.IO) {
            val contact = ContactsHelper(myApplication).findContactByNumber(phoneNumber)
            updateBlockStatus(contact)
            withContext(Dispatchers.Main) {
                _contacts.value = contact
            }
        }
    }

    fun initContactData(contact: Contact?) {
        // postValue is used here and below for the name and company, but contactPhoneNumbers is
        // set directly, so this method must run on the main thread.
        contactDisplayName.postValue(contact?.middleName)

        val company = contact?.companyName
        val jobPosition = contact?.jobPosition

        // Worked cases: job "X" with company "Y" gives "X, Y", and a job alone gives the job. A
        // company that equals the display name with no job gives null, as does having neither.
        val companyNameValue = if (company.isNullOrEmpty() && jobPosition.isNullOrEmpty()) {
            null
        } else if (contact?.middleName == contact?.companyName && jobPosition.isNullOrEmpty()) {
            null
        } else if (!jobPosition.isNullOrEmpty() && !company.isNullOrEmpty()) {
            "${contact?.jobPosition}, ${contact?.companyName}"
        } else if (!jobPosition.isNullOrEmpty()) {
            jobPosition
        } else {
            company
        }

        companyName.postValue(companyNameValue)

        // sortedBy on !isPrimary puts primary numbers first, because false sorts before true.
        // toMutableSet keeps that order and drops equal duplicates. A null contact or null number
        // list gives an empty set.
        contactPhoneNumbers.value = contact?.phoneNumbers?.sortedBy { !it.isPrimary }?.toMutableSet() as? LinkedHashSet<PhoneNumber> ?: LinkedHashSet()
    }

    fun refreshBlockedStatus(contact: Contact?) {
        blockStatusJob?.cancel()
        // Unlike updateBlockStatus, this checks each number through isNumberBlocked, which calls
        // getBlockedNumbers again for every number.
        blockStatusJob = viewModelScope.launch(Dispatchers.IO) {
            contact?.phoneNumbers?.forEach {
                it.isBlocked = isNumberBlocked(PhoneNumberUtils.stripSeparators(it.value))
            }

            val distinctPhoneNumbers = contact?.phoneNumbers?.sortedBy { !it.isPrimary }?.toMutableSet() as? LinkedHashSet<PhoneNumber> ?: LinkedHashSet()

            withContext(Dispatchers.Main) {
                contactPhoneNumbers.value = distinctPhoneNumbers
            }
        }
    }

    /**
     * Writes the primary flags of the given numbers on IO and ignores the completion callback.
     */
    fun setContactDefaultNumber(numberList: LinkedHashSet<PhoneNumber>) {
        viewModelScope.launch(Dispatchers.IO) {
            ContactsHelper(myApplication).updatePrimaryNumbers(numberList) {}
        }
    }

    fun setRecentList(phoneNumber: String) {
        fetchCallHistoryJob?.cancel()
        fetchCallHistoryJob = viewModelScope.launch(Dispatchers.IO) {
            val callHistory = RecentCallHelper(myApplication).getCallHistory(phoneNumber)
            withContext(Dispatchers.Main) {
                _callGroupHistory.value = callHistory
            }
        }
    }

    /**
     * With a contact, the name is left blank when it equals the preferred number, and all
     * normalized numbers are joined with ", ". Without a contact, only recentPhoneNumber is
     * shared. The text then holds the phone line if the name is empty, the name line if the phone
     * is empty, or both lines.
     */
    fun shareContact(contact: Contact?, recentPhoneNumber: String) {
        var contactName: String? = ""
        var contactPhoneNumber: String = ""
        if (contact != null) {
            contactName = if (contact.middleName == contact.preferredNumber) "" else contact.middleName
            contactPhoneNumber = TextUtils.join(", ", contact.phoneNumbers!!.map { it.normalizedNumber })
        } else {
            contactPhoneNumber = recentPhoneNumber
        }

        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"

            if (contactName == "") {
                putExtra(Intent.EXTRA_TEXT, "${myApplication.getString(R.string.sms_phone_number)} $contactPhoneNumber")
            } else if (contactPhoneNumber == "") {
                putExtra(Intent.EXTRA_TEXT, "${myApplication.getString(R.string.sms_name)} $contactName")
            } else {
                putExtra(Intent.EXTRA_TEXT, "${myApplication.getString(R.string.sms_name)} $contactName\n${myApplication.getString(R.string.sms_phone_number)} $contactPhoneNumber")
            }
            myApplication.startActivitySafely(Intent.createChooser(this, myApplication.getString(R.string.share_contact)))
        }
    }

    fun unblockNumbers(numbers: LinkedHashSet<PhoneNumber>) = myApplication.unblockNumbers(numbers)

    /**
     * Mode 1 adds the list to favorites and any other value removes it. Both branches post
     * EVENT_CONTACT_DETAILS_REFRESH from the helper callback.
     */
    fun removeContacts(mode: Int, list: ArrayList<Contact>) {
        if (mode == 1) ContactsHelper(myApplication).addFavorites(list) { postRefreshIntEvent(EVENT_CONTACT_DETAILS_REFRESH) }
        else ContactsHelper(myApplication).removeFavorites(list) { postRefreshIntEvent(EVENT_CONTACT_DETAILS_REFRESH) }
    }
}
