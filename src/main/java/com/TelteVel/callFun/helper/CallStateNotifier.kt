package com.TelteVel.callFun.helper

import android.telecom.Call
import android.telecom.CallAudioState
import androidx.lifecycle.MutableLiveData

/**
 * It will update call state on UI from callback inside [CallManagers]
 */
object CallStateNotifier {

    /**
     * It will be called with the call whose state changed or which got destroyed,
     * child changes are sent through [conferenceCallChildChange]
     */
    val callStateChange = MutableLiveData<Call?>()
    /**
     * Holds the children list of the conference call whose children changed.
     */
    val conferenceCallChildChange = MutableLiveData<List<Call>>()
    /**
     * Created on first access only.
     */
    val callAudioStateChange by lazy { MutableLiveData<CallAudioState>() }
}
