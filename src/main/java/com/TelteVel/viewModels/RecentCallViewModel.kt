package com.TelteVel.viewModels

import android.app.Application
import android.provider.CallLog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.extensions.removeDiacritics
import com.TelteVel.extensions.removeSpecialChars
import com.TelteVel.helpers.RecentCallHelper
import com.TelteVel.models.RecentCall
import com.TelteVel.models.RecentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentCallViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {

    private val _contacts = MutableLiveData<ArrayList<Contact>>()
    val dataContact: LiveData<ArrayList<Contact>> = _contacts

    private val _recentCallList = MutableLiveData<List<RecentCall>>()
    val recentCallList: LiveData<List<RecentCall>> = _recentCallList

    private val _groupedRecentCallList = MutableLiveData<ArrayList<RecentCall>>()
    val dataRecentGroup: LiveData<ArrayList<RecentCall>> = _groupedRecentCallList

    private val _recentCallTypeArrayList = MutableLiveData<ArrayList<RecentType>>()
    val dataRecentCallTypeData: LiveData<ArrayList<RecentType>> = _recentCallTypeArrayList

    private var currentJob: Job? = null
    private var currentJobGroup: Job? = null
    private var currentJobFilter: Job? = null

    var filterText = ""

    /**
     * Set the list of contacts, unless it has the same hash code as the current one.
     *
     * @param arrayListContacts the new list of contacts
     */
    fun setContacts(arrayListContacts: ArrayList<Contact>) {
        // Lists with equal contents have equal hash codes, so setting an equal list does not
        // notify observers again.
        val currentListHashCode = _contacts.value?.hashCode()
        if (arrayListContacts.hashCode() != currentListHashCode) {
            _contacts.value = arrayListContacts
        }
    }


    /**
     * Fetches the Recent call types
     */
    fun fetchRecentCallTypeData() {
        viewModelScope.launch(Dispatchers.IO) {
            val typeList = ArrayList<RecentType>().apply {
                val resourceContext = getApplication<Application>().resources
                // The first argument runs 0 to 5 in the order the types are added.
                add(RecentType(0, resourceContext.getString(R.string.recent_type_All), 0))
                add(
                    RecentType(
                        1, resourceContext.getString(R.string.recent_type_Missed), CallLog.Calls.MISSED_TYPE
                    )
                )
                add(
                    RecentType(
                        2, resourceContext.getString(R.string.recent_type_Received), CallLog.Calls.INCOMING_TYPE
                    )
                )
                add(
                    RecentType(
                        3, resourceContext.getString(R.string.recent_type_Outgoing), CallLog.Calls.OUTGOING_TYPE
                    )
                )
                add(
                    RecentType(
                        4, resourceContext.getString(R.string.recent_type_Rejected), CallLog.Calls.REJECTED_TYPE
                    )
                )
                add(
                    RecentType(
                        5, resourceContext.getString(R.string.recent_type_Blocked), CallLog.Calls.BLOCKED_TYPE
                    )
                )
            }

            // Post the result back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                _recentCallTypeArrayList.value = typeList
            }
        }
    }


    /**
     * Fetches the recent call
     */
    fun fetchRecentData() {
        // Only one fetch runs at a time; starting a new one cancels the previous one.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            val recentCallHelper = RecentCallHelper(myApplication)

            // When contacts are unset nothing is posted, so recentCallList keeps its previous
            // value; an empty contact list still posts the calls (an empty log posts an empty list).
            dataContact.value?.let {
                val list = recentCallHelper.getRecentCalls(it)
                _recentCallList.postValue(list)
            }
        }
    }

    /**
     * Filters the recent list by the type provided
     *
     * @param recentType type to filter the list by
     */
    fun filterRecentCall(recentType: Int) {
        currentJobFilter?.cancel()
        currentJobFilter = viewModelScope.launch(Dispatchers.IO) {

            // With no fetched calls the filter works on an empty list, so the grouped list becomes
            // empty and gets no leading default item.
            var list = _recentCallList.value ?: emptyList()

            // A type of 0 keeps every call; any other value must equal RecentCall.callType, which
            // is why the "All" entry carries 0 as its call-log type.
            if (recentType != 0) {
                list = list.filter { it.callType == recentType }
            }

            // An empty filterText matches every name, because contains("") is always true.
            list = filterRecentCalls(list, filterText)
            groupRecent(list)
        }

    }

    /**
     * It filters the list using the string provided
     *
     * @param list to be filter
     * @param filterText to be use for the filtering process
     *
     * @return list which is filtered
     */
    private fun filterRecentCalls(
        list: List<RecentCall>, filterText: String
    ): List<RecentCall> {
        val filterTextWithoutDiacritics = filterText.removeDiacritics()
        val resultList = ArrayList<RecentCall>()


        for (recentCall in list) {
            val originalResult = recentCall.name
            val diacriticsResult = originalResult.removeDiacritics()
            val specialCharsResult = originalResult.removeSpecialChars()
            val whiteSpaceResult = originalResult.replace(Regex("\\s+"), "")
            val nfd = originalResult.removeDiacritics()
            // The name variants are joined with a separator so one case-insensitive search covers
            // all four.
            val combined =
                "$originalResult\u25cc\u0301$nfd\u25cc\u0301$whiteSpaceResult\u25cc\u0301$specialCharsResult"

            // Check if any of the relevant fields contain the filter text
            if (combined.contains(filterText, true) ||
                diacriticsResult.contains(filterTextWithoutDiacritics, true) ||
                specialCharsResult.contains(filterTextWithoutDiacritics, true) ||
                whiteSpaceResult.contains(filterTextWithoutDiacritics, true) ||
                originalResult.contains(filterText, false)
            ) {
                resultList.add(recentCall)
            }
        }

        // A read-only copy is returned, so callers cannot add to resultList.
        return resultList.toList()
    }


    /**
     * Groups the recent calls by their header key, each group preceded by a header item
     */
    private fun groupRecent(filteredList: List<RecentCall>) {
        // Cancelling the previous grouping job means only the latest filter's result gets posted.
        currentJobGroup?.cancel()
        currentJobGroup = viewModelScope.launch(Dispatchers.IO) {
            val finalArray = ArrayList<RecentCall>()
            // groupBy keeps groups in first-seen order, so headers follow the order of the
            // incoming list.
            val groupedMap = filteredList.groupBy { it.groupTitle }

            groupedMap.forEach { (header, items) ->
                val headerItem = RecentCall(header.hashCode(), header).apply {
                    markAsHeader()
                }
                finalArray.add(headerItem)
                finalArray.addAll(items)
            }

            // Add a default recent call to the groupedList if it's non-empty
            if (finalArray.isNotEmpty()) {
                // The default item goes at index 0, ahead of the first header, and only when at
                // least one group exists.
                finalArray.add(0, RecentCall())
            }

            // Post the result on the main thread
            withContext(Dispatchers.Main) {
                _groupedRecentCallList.value = finalArray
            }
        }
    }

}
