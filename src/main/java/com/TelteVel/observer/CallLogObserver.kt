/*
 * Watches the system call log and runs the given callback whenever it changes. Call register() to
 * subscribe, and unregister() when done. Both print any exception and swallow it, so a failed
 * registration goes unnoticed by the caller. Notifications arrive through the supplied Handler.
 */
package com.TelteVel.observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.CallLog

class CallLogObserver(
    private val contentResolver: ContentResolver,
    handler: Handler,
    private val onCallLogChanged: () -> Unit
) : ContentObserver(handler) {

    private val callLogUri: Uri = CallLog.Calls.CONTENT_URI

    fun register() {
        try {
            contentResolver.registerContentObserver(callLogUri, true, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregister() {
        try {
            contentResolver.unregisterContentObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores both selfChange and the URI, so any change under the call-log URI, including
     * descendant URIs, triggers the callback.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        onCallLogChanged.invoke()
    }
}
