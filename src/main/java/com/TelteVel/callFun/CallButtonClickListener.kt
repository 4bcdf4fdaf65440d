/*
 * Handles taps on the in-call screen's buttons, with one listener per button whose action code
 * decides what happens. Codes 4, 5, 6 and 9 to 17 send dialpad keys, and codes 0 and 8 both end
 * the current call. Code 1 splits a conference: it fetches info on the child calls and passes it
 * to CallActionCallback action 3 for display. Any code not listed tries to merge the current call
 * into a conference.
 */
package com.TelteVel.callFun

import android.telecom.Call
import android.view.View
import com.TelteVel.callFun.extensions.isConferenceCall
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.helpers.ContactsHelper

class CallButtonClickListener(private val activity: CallActivity,
                              private val action:Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(activity) {
            when (action) {
                1 -> { // separate the conference call into two
                    val call = CallManagers.getCallById(currentCallId)
                    // A missing or non-conference call yields an empty list, which still goes
                    // through the lookup.
                    val children = call?.takeIf { it.isConferenceCall() }?.children ?: emptyList()
                    ContactsHelper(activity).getCallInfos(children, CallActionCallback(activity, 3))
                }

                2 -> {
                    hideDialpad()
                }

                0, 8 -> {
                    updateUserEndCall()
                    // The activity is told that the user ended the call before the disconnect is
                    // requested.
                    CallManagers.disconnectCall(currentCallId)
                }

                3 -> showDialpad()
                9 -> pressDialpadKey('1')
                10 -> pressDialpadKey('2')
                11 -> pressDialpadKey('3')
                12 -> pressDialpadKey('4')
                13 -> pressDialpadKey('5')
                14 -> pressDialpadKey('6')
                15 -> pressDialpadKey('7')
                16 -> pressDialpadKey('8')
                17 -> pressDialpadKey('9')
                4 -> pressDialpadKey('0')
                5 -> pressDialpadKey('*')
                6 -> pressDialpadKey('#')

                7 -> openDialpadActivity()

                else -> {
                    CallManagers.getCallById(currentCallId)?.let { call ->
                        val affected = call.conferenceableCalls
                        // Conferencing with the first conferenceable call is tried first.
                        // mergeConference runs only when there is none and the call reports the
                        // merge capability; otherwise nothing happens.
                        if (affected.isNotEmpty()) {
                            call.conference(affected.first())
                        } else {
                            val details = call.details
                            if ((details.callCapabilities and Call.Details.CAPABILITY_MERGE_CONFERENCE) != 0)
                                call.mergeConference()
                        }
                    }
                }
            }
        }
    }
}
