/*
 * Screens incoming calls, taking the number from the scheme-specific part of the call handle. If
 * contacts permission is held and the normalized number is blocked, the call is rejected silently.
 * Otherwise, when lookup is enabled, the response is left to CallDetailsCallback after a
 * contact-existence check runs on the main dispatcher. Every other path ends by letting the call
 * through.
 */
package com.TelteVel.service

import android.telecom.Call
import android.telecom.CallScreeningService
import com.TelteVel.extensions.normalizePhoneNumber
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.utility.getConfig
import com.TelteVel.utility.hasContactsPermission
import com.TelteVel.utility.isNumberBlocked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lookup.CallDetailsCallback

class SimpleCallScreeningService : CallScreeningService() {

    /**
     * One flag drives all four settings. With true, the call is disallowed, rejected, kept out of
     * the call log and given no notification. With false, the call proceeds normally.
     */
    fun applyCallResponse(callDetails: Call.Details, value: Boolean) {
        val builder = CallResponse.Builder()
        builder.setDisallowCall(value)
        builder.setRejectCall(value)
        builder.setSkipCallLog(value)
        builder.setSkipNotification(value)
        respondToCall(callDetails, builder.build())
    }

    override fun onScreenCall(callDetails: Call.Details) {
        callDetails.handle?.schemeSpecificPart?.also { number ->
            if (hasContactsPermission(this)) {
                val normalizedNumber = number.normalizePhoneNumber()
                if (isNumberBlocked(normalizedNumber)) {
                    applyCallResponse(callDetails, true)
                    return
                }

                if (getConfig(this).lookupEnabled) {
                    val contactsHelper = ContactsHelper(this)
                    CoroutineScope(Dispatchers.Main).launch {
                        // The lookup receives the raw number, not normalizedNumber.
                        contactsHelper.exists(
                            number,
                            CallDetailsCallback(this@SimpleCallScreeningService, 8, callDetails)
                        )
                    }
                    // Returning here is what stops the allow response below from being sent,
                    // leaving the reply to the callback.
                    return
                }
            }
        }

        // Reached when the handle or number is null, when permission is missing, or when the
        // number is neither blocked nor sent to lookup.
        applyCallResponse(callDetails, false)
    }
}
