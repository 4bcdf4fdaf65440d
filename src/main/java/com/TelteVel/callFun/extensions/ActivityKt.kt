/*
 * Helpers for an Activity that place a call through a numbered SIM slot and save chosen contact
 * numbers as primary on an IO coroutine.
 */
package com.TelteVel.callFun.extensions

import android.app.Activity
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.helpers.ContactsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Activity.callWithSimNumber(recipient: String, simSlot: Int) {
    // Slots arrive 1-based here, so slot 1 becomes list index 0.
    startCallWithSimSlot(recipient, simSlot - 1)
}

fun Activity.setDefaultContactNumber(numberList: LinkedHashSet<PhoneNumber>) {
    CoroutineScope(Dispatchers.IO).launch {
        ContactsHelper(this@setDefaultContactNumber).updatePrimaryNumbers(numberList) {}
    }
}
