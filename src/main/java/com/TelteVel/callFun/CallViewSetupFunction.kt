package com.TelteVel.callFun

import com.TelteVel.dialogs.AddNewQuickMsgDialog
import com.TelteVel.extensions.addBottomMargin
import com.TelteVel.utility.getNavigationBarHeight

class CallViewSetupFunction(private val activity: CallActivity,
                            private val action:Int) :() -> Unit {
    override fun invoke() {
        when(action){
            0->{
                CallActivity.initDialpadPosition(activity)
            }
            1->{
                // The same navigation bar height is added below all three call buttons.
                val bottomMargin: Int = getNavigationBarHeight(activity)
                addBottomMargin(activity.binding.lySpeaker, bottomMargin)
                addBottomMargin(activity.binding.lyEnd, bottomMargin)
                addBottomMargin(activity.binding.lyMute, bottomMargin)
            }
            else ->{
                // The dialog's result goes to CallActionCallback action 0, which casts it to
                // String.
                AddNewQuickMsgDialog(activity, CallActionCallback(activity, 0))
            }
        }
    }
}
