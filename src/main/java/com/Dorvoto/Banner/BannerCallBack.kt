/*
 * Outcomes of BannerManager.showAds, sent to an optional caller-supplied listener.
 */
package com.Dorvoto.Banner

interface BannerCallBack {
    fun onEligibilityCheck(isEligible: Boolean, errors: BannerErrors? = null)
    fun onShow()
    fun onFailed(errors: BannerErrors)
    fun onOverride()
    fun onOverridePrevent(errors: BannerErrors)
}
