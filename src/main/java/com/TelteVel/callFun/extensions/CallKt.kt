/*
 * Extensions that read a telecom Call: an identifier, its state, its dialed number and whether it
 * is a conference; stateCompat turns callState into small integer codes.
 */
package com.TelteVel.callFun.extensions

import android.net.Uri
import android.os.Build
import android.telecom.Call
import com.TelteVel.R

/**
 * Conference calls are keyed by creation time, other calls by their handle string.
 */
fun getCallIdentifier(call: Call) = if (call.isConferenceCall()) {
    call.details.creationTimeMillis.toString()
} else {
    call.details.handle?.toString() ?: R.string.unknown.toString()
}

val Call?.callState: Int
    get() {
        if (this == null) {
            return Call.STATE_DISCONNECTED
        }
        // On API 31 and up the state is read from details, and on older versions from the Call
        // itself.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            details.state
        } else {
            state
        }
    }

val Call.phoneNumber: String?
    get() = try {
        details.handle?.toString()?.let {
            // For example, tel:%2B123 decodes to tel:+123 and yields +123; a handle without the
            // tel: scheme gives null.
            Uri.decode(it).takeIf { number -> number.startsWith("tel:") }?.removePrefix("tel:")
        }
    } catch (ignored: NullPointerException) {
        null
    }

// Maps the telecom call state to the app's own call state codes.
val Call.stateCompat: Int
    get() = when (callState) {
        Call.STATE_DIALING -> 1
        Call.STATE_RINGING -> 0
        Call.STATE_HOLDING -> 3
        Call.STATE_ACTIVE -> if (isConferenceCall()) {
            4
        } else {
            2
        }

        Call.STATE_CONNECTING -> 1
        else -> 5
    }

fun Call?.isConferenceCall() = this?.details?.hasProperty(Call.Details.PROPERTY_CONFERENCE) == true
