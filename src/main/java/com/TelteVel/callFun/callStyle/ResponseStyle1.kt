/*
 * Builds the incoming-call response panel from a layout inflated with no parent, and sends accept,
 * decline and message taps to the given activity, so the caller must attach getView() to a
 * hierarchy itself.
 */
package com.TelteVel.callFun.callStyle

import android.view.View
import com.TelteVel.callFun.CallActivity
import com.TelteVel.databinding.ResponseStyle1Binding

class ResponseStyle1(context: CallActivity, callViewSetup: CallActivity) {
    private val binding: ResponseStyle1Binding = ResponseStyle1Binding.inflate(context.layoutInflater, null, false)

    init {
        binding.lyAccept.setOnClickListener {
            callViewSetup.acceptCall()
        }

        binding.lyDecline.setOnClickListener {
            callViewSetup.rejectCall()
        }

        binding.llMsg.setOnClickListener {
            callViewSetup.sendMessage()
        }
    }

    fun getView(): View {
        return binding.root
    }
}
