/*
 * Watches the contacts provider, including descendant URIs, and forwards each change to the
 * listener in a coroutine on the main dispatcher. Each change cancels the previously launched job
 * before starting a new one. A job that has not yet run is therefore dropped when a newer change
 * arrives.
 */
package com.TelteVel.observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.ContactsContract
import com.TelteVel.helpers.ContactsChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactObserver(
    private val contentResolver: ContentResolver,
    handler: Handler,
    private val onCallLogChanged: ContactsChangeListener
) : ContentObserver(handler) {

    private val contactUri: Uri = ContactsContract.Contacts.CONTENT_URI
    /**
     * Holds only the most recent launch, and is replaced on every change notification.
     */
    private var job: Job? = null

    fun register() {
        contentResolver.registerContentObserver(contactUri, true, this)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            onCallLogChanged()
        }
    }
}
