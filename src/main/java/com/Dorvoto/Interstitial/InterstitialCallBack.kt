/*
 * Callbacks that tell the app how an interstitial show request turned out.
 */
package com.Dorvoto.Interstitial

interface InterstitialCallBack {
  fun onShow()
  fun onFailed(error: InterstitialErrors)
  fun onEligibilityCheck(eligible: Boolean, errors: InterstitialErrors? = null)
  fun onOverrideShow()
}
