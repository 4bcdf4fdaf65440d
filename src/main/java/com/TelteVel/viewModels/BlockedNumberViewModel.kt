/*
 * Exposes the blocked numbers as LiveData and loads them on the IO dispatcher each time
 * fetchBlockedNumberData is called. Each new call cancels the job of the previous one.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.models.BlockedNumber
import com.TelteVel.utility.getBlockedNumbers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlockedNumberViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {

    private val blockedNumber = MutableLiveData<ArrayList<BlockedNumber>>()
    val dataBlockedNumbers: LiveData<ArrayList<BlockedNumber>> = blockedNumber
    private var currentJob: Job? = null

    fun fetchBlockedNumberData() {
        currentJob?.cancel() // Hủy bỏ công việc hiện tại nếu có
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            // The values are copied into a new ArrayList, so observers get a list that is separate
            // from the source collection.
            val fetchedData = ArrayList(myApplication.getBlockedNumbers().values)
            if (fetchedData.hashCode() != blockedNumber.hashCode()) {
                // postValue is used because this block runs off the main thread, where setValue is
                // not allowed.
                blockedNumber.postValue(fetchedData)
            }
        }
    }
}
