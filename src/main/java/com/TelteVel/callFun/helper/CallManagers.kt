/*
 * Keeps a map of the telecom calls this app is handling, keyed by call identifier, and registers
 * one callback on each call to drive the UI as states change. Each call's contact info is looked
 * up asynchronously and stored next to the call; once it is stored, the call is shown through a
 * notification, the call screen, or both. When the last call ends, a disconnect reason is worked
 * out and handed to the call screen or a post-call dialog. A proximity wake lock is held or
 * released from the audio route, any ringing call, screen visibility and the upright flag. The
 * companion's state is static, so every instance shares it.
 */
package com.TelteVel.callFun.helper

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import androidx.lifecycle.LifecycleCoroutineScope
import com.TelteVel.R
import com.TelteVel.activity.CallDialogActivity
import com.TelteVel.activity.SplashActivity
import com.TelteVel.callFun.CallActivity
import com.TelteVel.callFun.extensions.getCallIdentifier
import com.TelteVel.callFun.extensions.callState
import com.TelteVel.callFun.extensions.stateCompat
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.callFun.notification.NotificationHandler
import com.TelteVel.callFun.service.CallService
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.helpers.initDorvoto
import com.TelteVel.utility.getPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class CallManagers(private val context: Context) {

    /**
     * Each instance owns its own handler, so the notifications shown and cancelled here are the
     * ones this instance posted.
     */
    private val notificationHandler = NotificationHandler(context)


    companion object {
        // Set by onCallAdded and cleared when the map empties; while it is null, getAudioRoute
        // returns null and getSupportedAudioRoutes returns an empty array.
        var inCallService: InCallService? = null
            set(value) {
                field = value
            }

        // The value's second element is null until a contact lookup stores a CallInfo.
        // mutableMapOf keeps insertion order, so firstOrNull and first() below return the earliest
        // added matching call.
        val callMap = mutableMapOf<String, Pair<Call, CallInfo?>>()
        // Read only by updateWakeLock, where it decides the lock once the speaker, ringing and
        // screen-visibility rules have not.
        var isPhoneUpright = false

        // A ringing call is rejected with no text message, a call already ending is left alone,
        // and any other call is disconnected; an unknown id does nothing.
        fun disconnectCall(callId: String) {
            getCallById(callId)?.let { call ->
                when (call.callState) {
                    Call.STATE_RINGING -> call.reject(false, null)
                    Call.STATE_DISCONNECTED, Call.STATE_DISCONNECTING -> {}
                    else -> call.disconnect()
                }
            }
        }

        // One lock is shared by all instances, so acquiring and releasing from any instance act on
        // the same lock.
        private var proximityWakeLock: PowerManager.WakeLock? = null
        private fun releaseWakeLock() {
            proximityWakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
        }

        // Returning early while the lock is held stops a second lock being created over a held
        // one, which could never be released.
        private fun acquireWakeLock(context: Context) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (proximityWakeLock?.isHeld == true) return
            proximityWakeLock =
                powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "${context.packageName}:wake_lock"
                ).apply {
                    // 5 * 60 * 60 * 1000 = 18,000,000 ms, so the lock releases itself after five
                    // hours even if releaseWakeLock is never reached.
                    acquire(5 * 60 * 60 * 1000L)
                }
        }

        fun getCallById(callId: String): Call? = callMap[callId]?.first
        // Searches by the Call object, not the key, so it still finds the entry after
        // onDetailsChanged has moved the call to a new identifier.
        fun getCallInfo(call: Call): CallInfo? = callMap.entries.firstOrNull { it.value.first == call }?.value?.second
        fun getAudioRoute(): Int? = inCallService?.callAudioState?.route
        // Ringing, dialing or connecting calls win over active ones: with one active and one
        // ringing call, the ringing call is returned. Holding calls are never returned.
        fun getActiveCall(): Call? =
            callMap.values.firstOrNull { (call) ->
                call.callState in listOf(Call.STATE_RINGING, Call.STATE_DIALING, Call.STATE_CONNECTING)
            }?.first
                ?: callMap.values.firstOrNull { (call) ->
                    call.callState == Call.STATE_ACTIVE
                }?.first

        // Keeps each listed route whose bits are all set in the mask, in list order.
        // ROUTE_WIRED_OR_EARPIECE combines the earpiece and wired-headset bits, so it appears only
        // when both are supported.
        fun getSupportedAudioRoutes(): IntArray {
            val mask = inCallService?.callAudioState?.supportedRouteMask ?: return intArrayOf()
            return listOf(
                CallAudioState.ROUTE_SPEAKER,
                CallAudioState.ROUTE_EARPIECE,
                CallAudioState.ROUTE_BLUETOOTH,
                CallAudioState.ROUTE_WIRED_HEADSET,
                CallAudioState.ROUTE_WIRED_OR_EARPIECE
            ).filter { (mask and it) == it }.toIntArray()
        }

        fun isMicrophoneMuted(context: Context) = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute
        fun isSpeakerOn() = getAudioRoute() == CallAudioState.ROUTE_SPEAKER
        fun isCallTracked(call: Call) = callMap.values.any { it.first == call }
        // The tone is stopped after 100 ms on the main thread; an unknown callId plays nothing.
        fun playDtmfTone(tone: Char, callId: String, lifecycleCoroutineScope: LifecycleCoroutineScope) {
            getCallById(callId)?.let {
                it.playDtmfTone(tone)
                lifecycleCoroutineScope.launch(Dispatchers.Default) {
                    delay(100)
                    withContext(Dispatchers.Main) {
                        it.stopDtmfTone()
                    }
                }
            }
        }

        fun removeCallFromMap(call: Call) {
            // Removes only the first entry holding this call; an untracked call leaves the map
            // unchanged.
            callMap.entries.find { it.value.first == call }?.key?.let { callMap.remove(it) }
        }

        // Only replaces the info of an existing key, so a lookup that finishes after the call was
        // removed does not add it back.
        fun updateCallInfo(callId: String, callInfo: CallInfo) {
            callMap[callId]?.let { (call) ->
                callMap[callId] = call to callInfo
            }
        }

        // Rules apply in order: speaker on releases; any ringing call releases; a visible call
        // screen acquires; otherwise isPhoneUpright decides. For example, speaker on with the
        // screen visible still releases.
        fun updateWakeLock(context: Context) {
            if (isSpeakerOn()) {
                releaseWakeLock()
                return
            }
            val hasRinging = callMap.values.any { it.first.state == Call.STATE_RINGING }
            if (hasRinging) {
                releaseWakeLock()
                return
            }
            val isScreenVisible = CallActivity.isActivityVisible
            if (isScreenVisible) {
                acquireWakeLock(context)
                return
            }
            if (isPhoneUpright) {
                acquireWakeLock(context)
                return
            } else {
                releaseWakeLock()
            }
        }
    }

    /**
     * A single callback object is registered on every call this instance adds, so it must handle
     * all of them.
     */
    private val callListener = object : Call.Callback() {

        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            // Every state change and every destroyed call are posted to observers before this
            // class reacts.
            CallStateNotifier.callStateChange.value = call

            when (state) {
                Call.STATE_HOLDING -> {
                    // With one call, the held call itself is shown; with two, the other ringing,
                    // dialing, connecting or active call is shown; with three or more, nothing is
                    // redrawn.
                    if (callMap.size == 1) {
                        showCallWithContact(call, 3)
                    } else if (callMap.size == 2) {
                        val activeCall = getActiveCall()
                        if (activeCall != null) {
                            showCallWithContact(activeCall, activeCall.stateCompat)
                        }
                    }

                }

                Call.STATE_ACTIVE -> {
                    showCallWithContact(call, 2)
                }
            }

        }

        // Acts only when a tracked call's identifier no longer matches any key, which means its
        // details changed the value that getCallIdentifier returns.
        override fun onDetailsChanged(call: Call?, details: Call.Details?) {
            super.onDetailsChanged(call, details)
            call?.let { currentCall ->
                if (isCallTracked(currentCall)) {
                    val identifier = getCallIdentifier(currentCall)
                    // The call's identifier changed: re-key it in the map
                    if (!callMap.containsKey(identifier)) {
                        // Re-reads the info and the identifier when it runs, and redraws only if
                        // info is stored by then.
                        val updateUi = {
                            val updatedCallInfo = getCallInfo(currentCall)
                            if (updatedCallInfo != null) {
                                updateCallInfo(getCallIdentifier(currentCall), updatedCallInfo)
                                showCallWithContact(
                                    call = currentCall,
                                    callState = currentCall.stateCompat
                                )
                            }
                        }
                        // The old entry is dropped before the new key is inserted, so the call is
                        // never stored under two keys at once.
                        removeCallFromMap(currentCall)
                        callMap[getCallIdentifier(currentCall)] = currentCall to null
                        val cachedCallInfo = getCallInfo(currentCall)
                        if (cachedCallInfo != null) {
                            updateCallInfo(getCallIdentifier(currentCall), cachedCallInfo)
                            updateUi()
                        } else {
                            // The lookup result is stored under the identifier captured above; if
                            // the key has changed again by then, updateCallInfo ignores it.
                            val contactsHelper = ContactsHelper(context)
                            contactsHelper.getCallInfo(currentCall) { callInfo ->
                                updateCallInfo(identifier, callInfo)
                                updateUi()
                            }
                        }
                    }
                }
            }
        }

        override fun onChildrenChanged(call: Call?, children: MutableList<Call>) {
            super.onChildrenChanged(call, children)
            // Conference children are sent through their own LiveData, separate from state
            // changes.
            CallStateNotifier.conferenceCallChildChange.value = children
        }

        override fun onCallDestroyed(call: Call?) {
            super.onCallDestroyed(call)
            // Only notifies observers; the map entry is removed in onCallRemoved.
            CallStateNotifier.callStateChange.value = call
        }
    }

    /**
     * Always posts a notification. It is full screen only when the device is unlocked and
     * interactive, the preference is off, the call screen is hidden, and the state is 0. For
     * example, locked with state 0 gives a plain notification and also launches the call screen.
     */
    private fun showCallUi(call: Call, info: CallInfo, callState: Int) {

        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isKeyguardLocked = keyguardManager.isKeyguardLocked
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isInteractive = powerManager.isInteractive
        // "Always display incoming calls on full screen" launches the call screen itself instead
        // of the heads-up notification.
        val disableCallScreen = context.getPreferences().incomingCallFullScreen

        val fullScreen = !isKeyguardLocked && isInteractive && !disableCallScreen &&
                !CallActivity.isActivityVisible && callState == 0

        notificationHandler.showCallNotification(call, info, callState, fullScreen)

        // The activity is launched if any one of these holds, and then the wake lock is checked
        // again because screen visibility may change.
        val shouldLaunchActivity =
            !isInteractive || isKeyguardLocked || disableCallScreen || CallActivity.isActivityVisible || callState == 1

        if (shouldLaunchActivity) {
            context.startActivity(CallActivity.createIntent(context, getCallIdentifier(call)))
            updateWakeLock(context)
        }
    }

    /**
     * With cached info the UI is shown at once; otherwise the lookup stores the info and this
     * method runs again, finding it. The isCallTracked check skips the UI for a call removed
     * during the lookup.
     */
    fun showCallWithContact(call: Call, callState: Int) {
        val identifier = getCallIdentifier(call)
        val callInfo = getCallInfo(call)

        if (callInfo != null) {
            showCallUi(call, callInfo, callState)
        } else {
            val contactsHelper = ContactsHelper(context)
            contactsHelper.getCallInfo(call) { fetchedCallInfo ->
                updateCallInfo(identifier, fetchedCallInfo)
                if (isCallTracked(call)) {
                    showCallWithContact(call, callState)
                }
            }
        }
    }

    /**
     * Called with the service as the context for the wake-lock check.
     */
    fun cleanupService(service: CallService) {
        notificationHandler.refreshNotificationActions()
        updateWakeLock(service)
    }

    /**
     * A call that is not dialing, ringing or connecting but can be split from a conference is
     * never added or given a callback.
     */
    fun onCallAdded(call: Call, inCallService: CallService) {
        val callState = call.callState
        if (callState != Call.STATE_DIALING && callState != Call.STATE_RINGING && callState != Call.STATE_CONNECTING) {
            // Skip calls that are participants of a conference
            val capabilities = call.details?.callCapabilities ?: 0
            if ((capabilities and Call.Details.CAPABILITY_DISCONNECT_FROM_CONFERENCE) != 0) return
        }
        // The broadcast is limited to this app's package.
        context.sendBroadcast(
            Intent("com.Phone_Call_Contact.ACTION_REMOVE_CALL_DIALOG")
                .setPackage(context.packageName)
        )
        CallManagers.inCallService = inCallService
        val identifier = getCallIdentifier(call)
        // The entry is stored before the callback is registered and the UI is shown, so both find
        // the call in the map.
        callMap[identifier] = call to null
        call.registerCallback(callListener)
        showCallWithContact(call, call.stateCompat)

        // Runs only when the map goes from empty to one call.
        if (callMap.size == 1) {
            if (!SplashActivity.isAppOpen()) {
                context.initDorvoto()
            }
        }
    }

    fun onCallRemoved(call: Call) {
        // Calls skipped by onCallAdded are ignored here too.
        if (!isCallTracked(call)) return
        // The info is read before removal, because afterwards getCallInfo can no longer find it.
        val callInfo = getCallInfo(call)
        removeCallFromMap(call)
        call.unregisterCallback(callListener)


        if (callMap.isEmpty()) {
            inCallService = null
            // Without contact info, the screen is closed and no reason or dialog is produced.
            if (callInfo == null) {
                finishCallScreen(null)
                return
            }

            val disconnectCause = call.details.disconnectCause
            var disconnectReason: String? = null
            // The regex takes the first integer after "ImsReasonInfo :: {" in the cause's string
            // form; "ImsReasonInfo :: { 501 :" gives 501. Any exception leaves the reason null,
            // which is stored as "".
            try {
                // IMS reason code as printed in the disconnect cause
                val imsReasonCode = Regex("ImsReasonInfo :: \\{\\s*(\\d+)\\s*:")
                    .find(disconnectCause.toString())?.groups?.get(1)?.value?.toInt()
                val reason = disconnectCause.reason.toString()
                disconnectReason = when {
                    // The missed check runs before the rejected check; every other branch returns
                    // the same ended text.
                    reason.contains("INCOMING_MISSED") -> context.getString(R.string.missed_call)
                    reason.contains("INCOMING_REJECTED") -> context.getString(R.string.call_rejected)
                    reason.contains("LOCAL") && (imsReasonCode == 501 || imsReasonCode == 2) ->
                        context.getString(R.string.call_ended)
                    reason.contains("NORMAL") && (imsReasonCode == 510 || imsReasonCode == 3) ->
                        context.getString(R.string.call_ended)
                    else -> context.getString(R.string.call_ended)
                }
            } catch (e: Exception) {
            }
            callInfo.disconnectReason = disconnectReason ?: ""
            // Falls back to the current time when details are missing.
            callInfo.connectTime = call.details?.connectTimeMillis ?: System.currentTimeMillis()

            // With the call screen open, the info travels with the finish broadcast; otherwise the
            // screen closes with no info, and the dialog may open in a new task.
            if (CallActivity.isCallActivityOpen) {
                finishCallScreen(callInfo)
            } else {
                finishCallScreen(null)
                if (context.getPreferences().isCallDialogEnabled()) {
                    Intent(context, CallDialogActivity::class.java).apply {
                        putExtra("call_info_model", callInfo)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(this)
                    }
                }
            }
        } else if (callMap.size == 1) {
            // With one call left, that call is shown in its current state.
            val (remainingCall, _) = callMap.entries.first().value
            showCallWithContact(remainingCall, remainingCall.stateCompat)
        } else if (callMap.size == 2) {
            // With two calls left, the ringing, dialing, connecting or active one is shown; with
            // three or more, nothing is redrawn here.
            getActiveCall()?.let { activeCall ->
                showCallWithContact(activeCall, activeCall.stateCompat)
            }
        }
    }

    /**
     * Cancels this instance's notification and tells this package's receivers to close the call
     * screen, passing callInfo, which may be null.
     */
    fun finishCallScreen(callInfo: CallInfo?) {
        notificationHandler.cancelNotification()
        context.sendBroadcast(
            Intent("com.Phone_Call_Contact.ACTION_FINISH_CALL_SCREEN")
                .setPackage(context.packageName)
                .putExtra("call_info_model", callInfo)
        )
    }

}
