/*
 * Holds the speed-dial slots for the UI as LiveData, loaded from the app config and edited by slot
 * id. Each public method cancels its own earlier job, works on the IO dispatcher, then switches to
 * Main to publish, since LiveData values must be set on the main thread. Edits copy every entry
 * first, so the previously published list is never changed in place. Fetch must run first, because
 * edits do nothing while the list is null or empty.
 */
package com.TelteVel.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.TelteVel.models.SpeedDial
import com.TelteVel.utility.config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeedDialViewModel(private val myApplication: Application) : AndroidViewModel(myApplication) {

    private val speedDial = MutableLiveData<ArrayList<SpeedDial>>()
    val dataSpeedDial: LiveData<ArrayList<SpeedDial>> = speedDial

    /**
     * A new call of one kind cancels a still-running call of the same kind; add and remove use
     * separate handles, so they never cancel each other.
     */
    private var currentJob: Job? = null
    private var addJob: Job? = null
    private var removeJob: Job? = null

    fun fetchSpeedDialData() {
        currentJob?.cancel()
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            val speedDialValues = myApplication.config.speedDialValues
            withContext(Dispatchers.Main) {
                if (speedDialValues.hashCode() != speedDial.hashCode()) {
                    speedDial.value = speedDialValues
                }
            }
        }
    }

    fun removeSpeedDialContact(id: Int) {
        removeJob?.cancel()
        removeJob = viewModelScope.launch(Dispatchers.IO) {
            speedDial.value?.takeIf { it.isNotEmpty() }?.let {
                // Work on copies so the current value is not mutated
                val speedDialList = it.map { dial -> dial.copy() }
                // first throws NoSuchElementException inside the coroutine when no slot has this
                // id.
                val item = speedDialList.first { it.id == id }
                // Removal blanks the name and number but keeps the slot, so the list length and
                // ids stay the same.
                item.displayName = ""
                item.number = ""
                withContext(Dispatchers.Main) {
                    speedDial.value = speedDialList as ArrayList<SpeedDial>
                }
            }
        }
    }

    fun addSpeedDialContact(id: Int, name: String, normalizedNumber: String) {
        addJob?.cancel()
        addJob = viewModelScope.launch(Dispatchers.IO) {
            speedDial.value?.takeIf { it.isNotEmpty() }?.let {
                // Work on copies so the current value is not mutated
                val speedDialList = it.map { dial -> dial.copy() }
                // An add to a filled slot overwrites its name and number.
                val item = speedDialList.first { it.id == id }
                item.displayName = name
                item.number = normalizedNumber
                withContext(Dispatchers.Main) {
                    speedDial.value = speedDialList as ArrayList<SpeedDial>
                }
            }
        }
    }

}
