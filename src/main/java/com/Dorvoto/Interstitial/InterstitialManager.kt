/*
 * Coordinates interstitial ad-unit managers ordered by slab, deciding when ads load and show and
 * reporting results to InterstitialCallBack and analytics. Loading either walks the units one at a
 * time when loadSbs is set or asks all of them at once, and unit callbacks trigger the next load.
 * Showing checks engagement and elapsed time, then the daily and session caps, then tries units in
 * slab order. The daily count and last show and reset times persist in Preference, while session
 * counts come from each unit manager and lastRunTime restarts on dismiss and on foregrounding.
 */
package com.Dorvoto.Interstitial

import analytics.AdAction
import analytics.AdEventTracker
import analytics.AdFormat2
import analytics.AdNetwork2
import analytics.AdSdkState

import android.app.Activity
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.getPlacement
import com.Dorvoto.Constant.logInterstitial
import com.Dorvoto.Utility.Preference

import java.time.Instant

class InterstitialManager(
  val context: Context,
  val interstitial: Interstitial
) : LifecycleObserver, InterstitialAdUnitCallBack {
  var interstitialAdUnitManagers: ArrayList<InterstitialAdUnitManager> = arrayListOf()
  var lastRunTime: Instant? = null
  /**
   * Slab values in the same ascending order as interstitialAdUnitManagers, so an index into this
   * list is the matching manager's index.
   */
  private val slabs = interstitial.adunits.sortedBy { it.slab }.map { it.slab }

  init {
    interstitial.adunits.sortedBy { it.slab }.forEach { interstitialAdunit ->
      interstitialAdUnitManagers.add(InterstitialAdUnitManager(context, interstitialAdunit))
    }
    // Observing the process lifecycle makes onStart run each time the app comes back to the
    // foreground.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    lastRunTime = Instant.now()
  }

  override fun onShowFailed(index: Int, errorType: InterstitialErrors) {
    logInterstitial(index, "onShowFailed----${errorType}")
  }

  override fun onShowFailed(index: Int, errorMessage: String) {
    logInterstitial(index, "onShowFailed----${errorMessage}")
    // With loadSbs the unit after the failed one is loaded; otherwise the -1 index is ignored and
    // every unit is asked to load again.
    if (interstitial.loadSbs) {
      loadAds(position(index))
    } else {
      loadAds(-1)
    }
  }

  private fun resetAdCount() {
    Preference.setInter_show_count(context, 0)
    Preference.setLast_inter_reset_time(context, System.currentTimeMillis())
  }


  /**
   * Returns true only when maxAdFreeInterval is not -1 and at least that many seconds have passed
   * since the last recorded show, e.g. 300 means 300000 ms.
   */
  fun canOverriteSettings(): Boolean {
    if (interstitial.maxAdFreeInterval == -1L)
      return false
    val currentTime = System.currentTimeMillis()
    val lastShowTime = Preference.getLast_inter_show_time(context)
    // With no show recorded yet, now is stored as the show time, so the ad-free interval starts
    // counting from this first check.
    if (lastShowTime == 0L) {
      Preference.setLast_inter_show_time(context, currentTime)
      return false
    }
    return (currentTime - lastShowTime >= interstitial.maxAdFreeInterval * 1000)
  }

  fun isAdFormatCapReachedLimit(): Boolean {
    var noOfAdsShown = 0
    for (interstitialAdUnitManager in interstitialAdUnitManagers) {
      noOfAdsShown += interstitialAdUnitManager.noOfAdsShown
    }
    // -1 turns the session cap off; the count sums the shows held by each unit manager, not the
    // persisted daily count.
    return if (interstitial.adFormatSessionCap == -1) false else noOfAdsShown >= interstitial.adFormatSessionCap
  }

  fun isAdFormatDailyCapReachedLimit(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastTimeShown = Preference.getLast_inter_reset_time(context)
    var intShowCount = Preference.getInter_show_count(context)
    // The first check only stores the reset time and reports no cap, whatever the stored count is.
    if (lastTimeShown == 0L) {
      Preference.setLast_inter_reset_time(context, currentTime)
      return false
    } else if (currentTime - lastTimeShown >= 86400000L) {
      // a day has passed since the last reset
      resetAdCount()
      intShowCount = 0
    }
    // -1 turns the daily cap off; with a cap of 3, a stored count of 3 returns true until the day
    // rolls over.
    return if (interstitial.adFormatDailyCap == -1) false else intShowCount >= interstitial.adFormatDailyCap
  }

  /**
   * Engagement must be strictly above minEngagement; equal is not enough.
   */
  fun isEnoughEngagement() = Dorvoto.engagement > interstitial.minEngagement

  /**
   * minInterval is in seconds: with 30, lastRunTime plus 30 s must lie strictly before now.
   */
  fun isEnoughTimeElapsed() = lastRunTime == null || lastRunTime?.plusSeconds(interstitial.minInterval)?.isBefore(Instant.now())==true


  /** The units report their slab; this gives that unit's place in interstitialAdUnitManagers. */
  private fun position(slab: Int) = slabs.lastIndexOf(slab).takeIf { it >= 0 } ?: slab

  /**
   * With loadSbs only the manager after the given place loads, so -1 loads the first; a failing
   * slab-20 unit in slabs [10, 20, 30] maps to place 1 and loads place 2.
   */
  fun loadAds(index: Int) {

    if (isAdFormatDailyCapReachedLimit()) {
      // onRequestFailed skips reloading for cap errors, so this report does not call loadAds
      // again.
      onRequestFailed(-1, InterstitialErrors.ADFORMAT_DAILY_CAP_REACHED)
      return
    }
    if (isAdFormatCapReachedLimit()) {
      onRequestFailed(-1, InterstitialErrors.ADFORMAT_CAP_REACHED)
      return
    }

    if (interstitial.loadSbs) {
      // Past the last unit nothing is requested, which ends the sequential chain.
      if (index + 1 < interstitialAdUnitManagers.size) {
        interstitialAdUnitManagers[index + 1].loadAds(this)
      }

    } else {
      for (interstitialAdUnitManager in interstitialAdUnitManagers) {
        interstitialAdUnitManager.loadAds(this)
      }
    }
  }

  override fun onClick(index: Int, adID: String) {
    logInterstitial(index, "onClick")
    // The click is recorded only when the analytics SDK is enabled.
    if (AdSdkState.isEnabled) {
      return AdEventTracker.getListener(adID).record(AdAction.Click)
    }
  }

  override fun onDismiss(index: Int, adID: String) {
    logInterstitial(index, "onDismiss")
    Dorvoto.resetEngagement()
    lastRunTime = Instant.now()

    // With loadSbs, the place before the dismissed unit makes loadAds reload that unit.
    loadAds(position(index) - 1)

    if (AdSdkState.isEnabled) {
      val event = AdEventTracker.getListener(adID)
      // A dismiss after a HomePress action is not recorded as a Dismiss.
      if (event.action != AdAction.HomePress) {
        event.record(AdAction.Dismiss)
        event.dismissed = true
        return
      }
    }
  }

  override fun onFailed(index: Int, errorMessage: String) {
    logInterstitial(index, "onFailed----${errorMessage}")
    if (interstitial.loadSbs) {
      loadAds(position(index))
    }
  }

  override fun onLoaded(index: Int) {
    logInterstitial(index, "onLoaded")
  }

  override fun onRequest(index: Int) {
    logInterstitial(index, "onRequest")
  }

  override fun onRequestFailed(index: Int, errorType: InterstitialErrors) {
    logInterstitial(index, "onRequestFailed----${errorType}")

    // Any other request failure moves loading on to the next unit; cap errors stop the chain.
    if (interstitial.loadSbs && errorType != InterstitialErrors.ADFORMAT_DAILY_CAP_REACHED && errorType != InterstitialErrors.ADFORMAT_CAP_REACHED) {
      loadAds(position(index))
    }
  }

  override fun onShow(index: Int, adID: String, adNetwork: Int, activity: Activity?) {
    logInterstitial(index, "onShow")
    // The session total across all units is sent to analytics as the ad count.
    var noOfAdsShown = 0
    for (interstitialAdUnitManager in interstitialAdUnitManagers) {
      noOfAdsShown += interstitialAdUnitManager.noOfAdsShown
    }
    val placement = getPlacement(activity)

    logInterstitial("${placement}---------placement-----------")
    return AdEventTracker.trackShow(
      format = AdFormat2.Interstitial,
      adUnitId = adID,
      // network ids: 2 = Max, 3 = IronSource, anything else = AdMob
      network = when (adNetwork) {
        2 -> AdNetwork2.Max
        3 -> AdNetwork2.IronSource
        else -> AdNetwork2.AdMob
      }, placement,
      adCount = noOfAdsShown
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    // Returning to the foreground restarts both the minimum interval and the engagement needed
    // before the next show.
    lastRunTime = Instant.now()
    Dorvoto.resetEngagement()
  }

  override fun onTimeOut(index: Int) {
    logInterstitial(index, "onTimeOut")
    if (interstitial.loadSbs) {
      loadAds(position(index))
    }
  }

  /**
   * Updates the persisted daily count and the last show time read by the daily cap and
   * canOverriteSettings.
   */
  fun recordAdDisplay() {
    val noOfTimesShown = Preference.getInter_show_count(context)
    Preference.setInter_show_count(context, noOfTimesShown + 1)
    Preference.setLast_inter_show_time(context, System.currentTimeMillis())
  }

  fun showAds(activity: Activity, interstitialCallBack: InterstitialCallBack?) {


    var shown = false
    // If engagement or time fails but the ad-free interval has passed, units are tried at once and
    // the daily and session caps are not checked on this path.
    if (!(isEnoughEngagement() && isEnoughTimeElapsed()) && (canOverriteSettings())) {
      for (interstitialAdUnitManager in interstitialAdUnitManagers) {
        if (interstitialAdUnitManager.showAds(activity)) {
          interstitialCallBack?.onOverrideShow()
          recordAdDisplay()
          shown = true
          return
        }
      }
    }

    // Both checks failing gives the combined error; otherwise the single failing check is
    // reported.
    if (!isEnoughEngagement() && !isEnoughTimeElapsed()) {
      interstitialCallBack?.onFailed(InterstitialErrors.NOT_ENOUGH_TIME_ENGAGEMENT)
      return
    } else if (!isEnoughEngagement()) {
      interstitialCallBack?.onFailed(InterstitialErrors.NOT_ENOUGH_ENGAGEMENT)
      return
    } else if (!isEnoughTimeElapsed()) {
      interstitialCallBack?.onFailed(InterstitialErrors.NOT_ENOUGH_TIME_ELAPSED)
      return
    }

    if (isAdFormatDailyCapReachedLimit()) {
      interstitialCallBack?.onFailed(InterstitialErrors.ADFORMAT_DAILY_CAP_REACHED)
      onShowFailed(-1, InterstitialErrors.ADFORMAT_DAILY_CAP_REACHED)
      return
    }
    if (isAdFormatCapReachedLimit()) {
      interstitialCallBack?.onFailed(InterstitialErrors.ADFORMAT_CAP_REACHED)
      onShowFailed(-1, InterstitialErrors.ADFORMAT_CAP_REACHED)
      return
    }

    // Units are tried in ascending slab order and the first that shows ends the search.
    for (interstitialAdUnitManager in interstitialAdUnitManagers) {
      if (interstitialAdUnitManager.showAds(activity)) {
        interstitialCallBack?.onShow()
        recordAdDisplay()
        shown = true;
        break
      }
    }
    if (!shown) {
      interstitialCallBack?.onFailed(InterstitialErrors.ADS_NOT_AVAILABLE)
    }
  }
}
