/*
 * Runs one setup step for CallActivity, chosen by its action code. The step either places the
 * dialpad or lifts the speaker, end and mute controls above the navigation bar. Otherwise it opens
 * the add-quick-message dialog, whose result CallActionCallback action 0 passes to
 * sendQuickMessage.
 */
package com.TelteVel.callFun

import com.TelteVel.dialogs.AddNewQuickMsgDialog
import com.TelteVel.extensions.addBottomMargin
import com.TelteVel.utility.getNavigationBarHeight

class CallViewSetupFunction(private val activity: CallActivity,
                            private val action:Int) :() -> Unit {
    override fun invoke() {
        when(action){
            0->{
                activity.initDialpadPosition()
            }
            1->{
                val bottomMargin: Int = getNavigationBarHeight(activity)
                activity.binding.lySpeaker.addBottomMargin(bottomMargin)
                activity.binding.lyEnd.addBottomMargin(bottomMargin)
                activity.binding.lyMute.addBottomMargin(bottomMargin)
            }
            else ->{
                AddNewQuickMsgDialog(activity, CallActionCallback(activity, 0))
            }
        }
    }
}
