/*
 * Acts as the system in-call service: non-null calls from the telecom framework go to a lazily
 * built CallManagers instance. A position detector started in onCreate and stopped in onDestroy
 * reports upright changes, which are stored on CallManagers before its wake lock is refreshed.
 * Audio-state changes are published through CallStateNotifier's shared value.
 */
package com.TelteVel.callFun.service

import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.callFun.helper.CallStateNotifier
import com.TelteVel.callFun.helper.PhonePositionDetector

class CallService : InCallService(),
  PhonePositionDetector.OrientationChangeListener {

  private lateinit var uprightStateMonitor: PhonePositionDetector
  /**
   * Built on first use, by which point the framework has attached the service's context.
   */
  private val callManager by lazy { CallManagers(this) }

  override fun onCallAdded(call: Call?) {
    super.onCallAdded(call)
    call?.let {
      callManager.onCallAdded(it,this)
    }
  }

  override fun onCallAudioStateChanged(state: CallAudioState?) {
    state?.let {
      CallStateNotifier.callAudioStateChange.value = it
      callManager.cleanupService(this)
    }
  }

  override fun onCallRemoved(call: Call?) {
    super.onCallRemoved(call)
    call?.let { callManager.onCallRemoved(it) }
  }

  override fun onCreate() {
    super.onCreate()

    uprightStateMonitor = PhonePositionDetector(this, this)
    uprightStateMonitor.startListening()
  }

  override fun onDestroy() {
    super.onDestroy()
    callManager.finishCallScreen(null)
    uprightStateMonitor.stopListening()
  }

  override fun onUprightChanged(upright: Boolean) {
    // The flag is set before updateWakeLock so that call sees the new position.
    CallManagers.isPhoneUpright = upright
    CallManagers.updateWakeLock(this)
  }

  companion object {
    const val DEFAULT_VALUE= 0
  }
}
