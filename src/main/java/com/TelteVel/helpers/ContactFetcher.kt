/*
 * Keeps one process-wide contact list in LiveData, filled from lists that ContactsHelper reads on
 * the IO dispatcher. The Application must be set first, through initialize or the first
 * fetchContactsIfNeeded call with a non-null argument; until then, both fetch methods launch a
 * coroutine that does nothing. initialize also registers a ContactObserver on the main looper
 * before the first fetch.
 */
package com.TelteVel.helpers

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.TelteVel.Database.Contact
import com.TelteVel.observer.ContactObserver
import com.TelteVel.utility.contactsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ContactFetcher {
    var context: Application? = null
        private set

    private var cachedContacts: ArrayList<Contact>? = null

    private val mutableContactsLiveData = MutableLiveData<ArrayList<Contact>>()
    /**
     * Read-only view for observers, while writers use postValue from background threads, so
     * observers receive each value on the main thread.
     */
    val contactsLiveData: LiveData<ArrayList<Contact>> get() = mutableContactsLiveData

    fun fetchContactsIfNeeded(application: Application?) {
        application?.let {
            // Only the first non-null application is kept, and later calls reuse the stored one.
            if (context == null) {
                initialize(it)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            context?.let {
                val helper = ContactsHelper(it)
                val contactsFromDb = helper.getContacts()
                // The list from getContacts is published first, and it is replaced only if the
                // device list differs.
                mutableContactsLiveData.postValue(contactsFromDb)

                val deviceContacts = helper.getDeviceContacts()
                // Lists are compared only by hashCode, so equal hashes skip both the post and the
                // insert.
                if (contactsFromDb.hashCode() != deviceContacts.hashCode()) {
                    mutableContactsLiveData.postValue(deviceContacts)
                    // Blocks this IO thread until insertContacts returns, so the coroutine
                    // finishes only after the write.
                    runBlocking {
                        context?.contactsDao()?.insertContacts(deviceContacts)
                    }
                }

            }
        }
    }

    fun fetchContactsFromDevice() {
        CoroutineScope(Dispatchers.IO).launch {
            context?.let { app ->

                val newContacts = ContactsHelper(app).getDeviceContacts()

                // Only publish and store when the device list differs from the cached one
                if ((cachedContacts?.hashCode() ?: 0) != newContacts.hashCode()) {
                    // cachedContacts is written only here. A null cache counts as hash 0, while an
                    // empty ArrayList hashes to 1, so even an empty first device list is
                    // published.
                    cachedContacts = newContacts
                    mutableContactsLiveData.postValue(newContacts)
                    context?.contactsDao()?.insertContacts(newContacts)
                }
            }
        }
    }

    fun initialize(application: Application) {
        context = application
        intialize()
    }

    private fun intialize() {
        context?.let { app ->
            ContactObserver(
                app.contentResolver, Handler(Looper.getMainLooper()),
                ContactsChangeListener(),
            ).register()

            // Passing null makes the nested call skip initialization, since context is already
            // set.
            fetchContactsIfNeeded(null)
        }
    }
}
