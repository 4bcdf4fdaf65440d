/*
 * Adapts a one-argument callback to several actions, where the action code and data fixed at
 * construction decide how the argument is read. Actions 0 and 1 take a Boolean confirmation with a
 * DialPad as data and act only when it is true. Any other action passes a String and a
 * ContactSource list on to EditContactActivity.
 */
package com.TelteVel.activity

import com.TelteVel.callFun.extensions.callWithSimNumber
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.models.ContactSource
import com.TelteVel.models.DialPad
import java.util.ArrayList

class ActivityCallbackFunction(
    private val activity: BaseActivity,
    private val data: Any,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(isConfirmed: Any?) {
        // Each branch casts activity, data and the argument, so a mismatch with the action throws
        // rather than being ignored.
        when (action) {

            0 -> {
                with(activity as DialpadActivity) {
                    val dialPad = data as DialPad

                    if (isConfirmed as Boolean) {
                        // An isScreenFrom of 1 calls on the SIM at simIndex; any other value goes
                        // through startCallWithSimChoice instead.
                        if (dialPadViewModel.isScreenFrom == 1) {
                            callWithSimNumber(
                                dialPad.number,
                                dialPadViewModel.simIndex
                            )
                        } else {
                            startCallWithSimChoice(dialPad.number)
                        }
                    }
                }
            }

            1 -> {
                with(activity as DialpadActivity) {
                    val dialPad = data as DialPad
                    if (isConfirmed as Boolean) {

                        dialPadViewModel.getContactFromContactId(dialPad.contactId)

                    }
                }
            }

            else -> {
                // Here the argument is the list of sources to filter for the given action.
                @Suppress("UNCHECKED_CAST")
                (activity as EditContactActivity).filterAccountSources(
                    data as String,
                    isConfirmed as ArrayList<ContactSource>
                )
            }
        }
    }
}
