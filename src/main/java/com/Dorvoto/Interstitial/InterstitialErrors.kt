/*
 * Lists the reasons an interstitial load or show can be refused, each carrying a message string,
 * and the errors the manager passes to unit callbacks and InterstitialCallBack.
 */
package com.Dorvoto.Interstitial

enum class InterstitialErrors (val message: String) {
  ADFORMAT_DAILY_CAP_REACHED("adformat daily cap reached"),
  ADFORMAT_CAP_REACHED("adformat cap reached"),
  ADUNIT_CAP_REACHED("adunit cap reached"),
  ADUNIT_SESSION_THRESHOLD_NOT_REACHED("adunit session threshold not reached yet"),
  SDK_NOT_INITIALIZED("dorvoto not initialized."),
  ADS_DISABLED("ads_disabled"),
  NOT_CONNECTED("device_not_connected"),
  NOT_ENOUGH_ENGAGEMENT("not_enough_engagement"),
  NOT_ENOUGH_TIME_ELAPSED("not_enough_time_elapsed"),
  NOT_ENOUGH_TIME_ENGAGEMENT("not_enough_time_engage"),
  ADS_NOT_AVAILABLE("ads_not_available");
}
