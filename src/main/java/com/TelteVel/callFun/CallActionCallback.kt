/*
 * Routes an asynchronous result to one of CallActivity's handlers, chosen by the action code fixed
 * at construction. The untyped argument is cast to whatever that handler expects, so an argument
 * of the wrong type throws ClassCastException. Action 6 chains into action 1: it looks up call
 * info for a list of calls and hands the result to a new callback, which updates the activity on
 * the main thread.
 */
package com.TelteVel.callFun

import android.telecom.Call
import androidx.lifecycle.lifecycleScope
import com.TelteVel.R
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.utility.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallActionCallback(private val activity: CallActivity,
                         private val action:Int) :
    (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when(action){
            0->{
                activity.lifecycleScope.launch {
                    activity.sendQuickMessage(p1 as String)
                }
            }
            1->{
                CoroutineScope(Dispatchers.Main).launch {
                    activity.updateFetchedCallInfo(p1 as List<CallInfo>)
                }
            }
            2->{
                // A false argument shows the permission-required toast instead of opening the
                // quick-message dialog.
                if (p1 as Boolean)
                    activity.lifecycleScope.launch {
                        activity.showQuickMessageDialog()
                    } else
                    activity.showToast(R.string.sms_permission_required)
            }
            3->{
                activity.showConferenceCallList(activity.pairWithChildren(p1 as List<CallInfo>))
            }
            4->{
                activity.updateHoldInfo(p1 as Call)
            }
            5->{
                activity.refreshAudioRouteDialog()
            }
            6->{
                // A null call list is ignored, so no lookup runs and no update reaches the
                // activity.
                if (p1 != null) {
                    ContactsHelper(activity).getCallInfos(p1 as List<Call>, CallActionCallback(activity, 1))
                }
            }
            else->{
                // Any other code sends the text as an SMS and then ends the current call, in that
                // order.
                activity.sendSmsMessage(p1 as String)
                CallManagers.disconnectCall(activity.currentCallId)
            }
        }
    }
}
