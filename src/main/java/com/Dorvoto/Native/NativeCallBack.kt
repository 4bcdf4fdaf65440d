/*
 * Caller-facing outcome of NativeManager.showAds: shown, failed, overridden, or override prevented
 * with a reason.
 */
package com.Dorvoto.Native

interface NativeCallBack {
    fun onFailed(message: NativeErrors)
    fun onShow()
    fun onOverride()
    fun onOverridePrevent(message: NativeErrors)
    fun onEligibilityCheck(eligible: Boolean, errors: NativeErrors? = null)
}
