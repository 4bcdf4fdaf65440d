/*
 * Every action needs the call id extra; without it, or with an unknown action, the broadcast is
 * ignored.
 */
package com.TelteVel.callFun.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.CallAudioState
import android.telecom.VideoProfile
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.utility.ACCEPT_CALL
import com.TelteVel.utility.DECLINE_CALL
import com.TelteVel.utility.EXTRA_CALL_ID
import com.TelteVel.utility.MUTE
import com.TelteVel.utility.SPEAKER

/**
 * Handles the actions of the call notification (declared in the manifest).
 */
class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val callId = intent.getStringExtra(EXTRA_CALL_ID) ?: return
        when (intent.action) {
            // An id that matches no tracked call leaves nothing to answer; a matching call is
            // answered audio only.
            ACCEPT_CALL -> CallManagers.getCallById(callId)?.answer(VideoProfile.STATE_AUDIO_ONLY)
            DECLINE_CALL -> CallManagers.disconnectCall(callId)
            // Mute and speaker are toggles: each reads the current state and asks the in-call
            // service for the other one. ROUTE_WIRED_OR_EARPIECE leaves telecom to pick a wired
            // headset if one is present, else the earpiece.
            MUTE -> CallManagers.inCallService?.setMuted(!CallManagers.isMicrophoneMuted(context))
            SPEAKER -> CallManagers.inCallService?.setAudioRoute(
                if (CallManagers.isSpeakerOn()) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
            )
        }
    }
}
