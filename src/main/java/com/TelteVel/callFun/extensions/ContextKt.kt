/*
 * Call placement through TelecomManager with an explicit phone account. startCallWithSimChoice
 * picks the only capable account, else the saved one from config, else asks through
 * SetCallingSIMDialog. startCallWithSimSlot maps a zero-based slot to a SIM account. Both end in
 * placeCallWithAccount, which places nothing when the handle is null.
 */
package com.TelteVel.callFun.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.TelteVel.dialogs.SetCallingSIMDialog
import com.TelteVel.utility.getConfig
import com.TelteVel.utility.getSimAccounts
import com.TelteVel.utility.getTelecomManager

@SuppressLint("MissingPermission")
fun Context.placeCallWithAccount(number: String, handle: PhoneAccountHandle?) {
    val telecomManager = getTelecomManager()
    if (telecomManager != null && (handle != null)) {
        val uri = Uri.fromParts("tel", number, null)
        // The extras pin the chosen account and start the call without video and with the
        // speakerphone off.
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
        }
        getTelecomManager().placeCall(uri, extras)
    }
}

fun Context.startCallWithSimChoice(recipient: String) {
    val callback = { account: PhoneAccountHandle ->
        placeCallWithAccount(recipient, account)
    }

    val telecomManager = getTelecomManager()
    val accounts = telecomManager.callCapablePhoneAccounts
    if (accounts == null) return
    // With exactly one call-capable account there is nothing to choose, so it is used directly.
    if (accounts.size == 1) {
        callback(accounts[0])
        return
    } else {
        // Use the account the user already chose, if any
        val selectedAccount = getConfig().selectedAccount()
        if (selectedAccount != null) {
            callback(selectedAccount)
            return
        }
    }

    // The dialog is reached only when several accounts exist and none is saved; its pick is passed
    // to the same callback.
    SetCallingSIMDialog(this as Activity, false) { callback(it) }
}

fun Activity.startCallWithSimSlot(number: String, simSlot: Int) {
    // Sorting by id keeps slot indexes in a stable order; an index past the end gives a null
    // handle, so no call is placed.
    val accounts = getSimAccounts().sortedBy { it.id }
    val selectedAccount = accounts.elementAtOrNull(simSlot)
    placeCallWithAccount(number, selectedAccount?.handle)
}
