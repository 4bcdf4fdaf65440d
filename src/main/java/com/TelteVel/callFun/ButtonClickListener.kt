/*
 * The button's selected state is set to the new mute or hold state as soon as the request is made;
 * a kind other than 1 or 2 does nothing.
 */
package com.TelteVel.callFun

import android.telecom.Call
import android.view.View
import com.TelteVel.callFun.extensions.callState
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.databinding.ActivityCallBinding

/**
 * Kind 1 toggles the microphone mute, kind 2 toggles hold on the current call.
 */
class ButtonClickListener(
    private val binding: ActivityCallBinding,
    private val activity: CallActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                // The new mute state is the opposite of the current one, and the button shows it
                // right away without waiting for the audio state to change.
                val muted = !CallManagers.isMicrophoneMuted(activity)
                CallManagers.inCallService?.setMuted(muted)
                binding.lyMute.isSelected = muted
            }

            2 -> {
                // When no call has the current id, the click is ignored and the hold button is
                // left as it is.
                val call = CallManagers.getCallById(activity.currentCallId) ?: return
                if (call.callState == Call.STATE_HOLDING) {
                    call.unhold()
                    binding.lyHold.isSelected = false
                } else {
                    call.hold()
                    binding.lyHold.isSelected = true
                }
            }
        }
    }
}
