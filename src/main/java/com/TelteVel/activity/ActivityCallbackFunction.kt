package com.TelteVel.activity

import com.TelteVel.callFun.extensions.callWithSimNumber
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.models.ContactSource
import com.TelteVel.models.DialPad
import java.util.ArrayList

/**
 * One callback type serves several flows. `data` and the argument are cast per action, so passing
 * the wrong types throws ClassCastException.
 */
class ActivityCallbackFunction(
    private val activity: BaseActivity,
    private val data: Any,
    private val action: Int
) : (Any?) -> Any? {

    override fun invoke(isConfirmed: Any?): Any? {
        when (action) {

            0 -> {
                with(activity as DialpadActivity) {
                    val dialPad = data as DialPad

                    if (isConfirmed as Boolean) {
                        // When isScreenFrom is 1, the call goes out on the view model's stored SIM
                        // index. Any other value goes through startCallWithSimChoice.
                        if (dialPadViewModel.isScreenFrom == 1) {
                            callWithSimNumber(
                                phoneNumber = dialPad.number,
                                simIndex = dialPadViewModel.simIndex
                            )
                        } else {
                            startCallWithSimChoice(phoneNumber = dialPad.number)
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
                // Only this branch returns a real result, the filtered sources. Actions 0 and 1
                // return Unit.
                @Suppress("UNCHECKED_CAST")
                return (activity as EditContactActivity).filterAccountSources(
                    stateName = data as String,
                    accountType = isConfirmed as ArrayList<ContactSource>
                )
            }
        }

        return Unit
    }
}
