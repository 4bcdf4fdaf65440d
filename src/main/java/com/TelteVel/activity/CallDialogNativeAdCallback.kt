/*
 * Reacts to native ad events for CallDialogActivity by setting the visibility of its binding's
 * nativeContainer and nativeAds together. A failure or a failed eligibility check sets both to
 * GONE, and a passed check makes both VISIBLE. A shown ad only logs an analytics event, and the
 * override hooks do nothing.
 */
package com.TelteVel.activity

import android.view.View
import com.Dorvoto.Native.NativeCallBack
import com.Dorvoto.Native.NativeErrors
import com.TelteVel.utility.FirebaseEvent

class CallDialogNativeAdCallback(private val activity: CallDialogActivity): NativeCallBack {
    override fun onFailed(nativeErrors: NativeErrors) {
        activity.binding.nativeContainer.visibility = View.GONE
        activity.binding.nativeAds.visibility = View.GONE
    }
    override fun onShow() {
        FirebaseEvent.logEvent(activity, "callDilg_native_ad_show")
    }
    /**
     * The result is applied on every call, so a later eligible result can show views that an
     * earlier failure hid.
     */
    override fun onEligibilityCheck(eligible: Boolean, nativeErrors: NativeErrors?) {
        if (!eligible) {
            activity.binding.nativeContainer.visibility = View.GONE
            activity.binding.nativeAds.visibility = View.GONE
        } else {
            activity.binding.nativeContainer.visibility = View.VISIBLE
            activity.binding.nativeAds.visibility = View.VISIBLE
        }
    }
    override fun onOverride() { }
    override fun onOverridePrevent(nativeErrors: NativeErrors) { }
}
