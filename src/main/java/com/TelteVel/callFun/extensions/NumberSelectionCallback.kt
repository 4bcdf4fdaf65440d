/*
 * A callback for a number choice from DialpadActivity that may save the numbers as defaults, then
 * calls the primary one.
 */
package com.TelteVel.callFun.extensions

import com.TelteVel.Database.PhoneNumber
import com.TelteVel.activity.DialpadActivity

class NumberSelectionCallback(
    val activity: DialpadActivity,
    val simSlot: Int,
    val action: Int
) : (LinkedHashSet<PhoneNumber>) -> Unit {

    override fun invoke(numbers: LinkedHashSet<PhoneNumber>) {
        // Action 0 also stores the selection as the contact's default numbers
        if (action == 0) {
            activity.setDefaultContactNumber(numbers)
        }
        // The set must contain an entry marked primary; that entry's normalized number is dialed
        // on the given slot.
        val currentNumber = numbers.find { it.isPrimary }!!
        activity.callWithSimNumber(currentNumber.normalizedNumber, simSlot)
    }
}
