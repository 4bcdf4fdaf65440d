/*
 * Coordinates app-open ads across several units, keeping one unit manager per configured unit in
 * ascending slab order. On each process resume it checks the click flag, the format-wide cap, the
 * minimum interval and the current activity, then asks managers in order until one shows. It is
 * also every unit's callback: dismissals and show failures reload from the first unit, and with
 * loadSbs on, load failures move to the next unit. Shown counts are summed across managers for
 * both the cap check and analytics.
 */
package com.Dorvoto.AppOpen

import analytics.AdAction
import analytics.AdEventTracker
import analytics.AdFormat2
import analytics.AdNetwork2
import analytics.AdSdkState
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.getPlacement
import com.Dorvoto.Constant.isValidPackage
import com.Dorvoto.Constant.logAppOpen
import java.time.Instant

class AppOpenManager(
    val context: Context,
    val appOpen: AppOpen
) : LifecycleObserver, AppOpenCallBack {

    var appOpenAdUnitManagers: ArrayList<AppOpenAdUnitManager> = ArrayList()
    var lastRunTime: Instant? = null
    /**
     * Slab values in the same order as appOpenAdUnitManagers, so a slab's position here is its
     * manager's position.
     */
    private val slabs = appOpen.adunits.sortedBy { it.slab }.map { it.slab }

    init {
        appOpen.adunits.sortedBy { it.slab }.forEach {
            appOpenAdUnitManagers.add(AppOpenAdUnitManager(context, it))
        }
        // Registering with the process lifecycle makes ON_RESUME fire whenever the app returns to
        // the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Starting the clock now means no ad shows until minInterval has passed since creation.
        lastRunTime = Instant.now()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        logAppOpen("onMoveToForeground-----" + Dorvoto.currentActivity)
        showAds()
    }

    override fun onShow(index: Int, adId: String, adNetwork: Int) {
        logAppOpen(index, "onShow")
        // The total across all units is reported with the show event.
        var noOfAdsShown = 0
        appOpenAdUnitManagers.forEach {
            noOfAdsShown += it.noOfAdsShown
        }

        AdEventTracker.trackShow(
            AdFormat2.AppOpen, adId, when (adNetwork) {
                // Unknown network codes fall back to AdMob.
                1 -> AdNetwork2.AdMob
                2 -> AdNetwork2.Max
                3 -> AdNetwork2.IronSource
                else -> AdNetwork2.AdMob
            }, getPlacement(Dorvoto.currentActivity), noOfAdsShown
        )
    }

    override fun onClick(index: Int, adId: String) {
        logAppOpen(index, "onClick")
        Dorvoto.updateAdsClick(true)
        if (!AdSdkState.isEnabled) return
        AdEventTracker.getListener(adId).record(AdAction.Click)
    }

    override fun onDismiss(index: Int, adId: String) {
        lastRunTime = Instant.now()
        logAppOpen(index, "onDismiss")
        // An index of -1 makes loading start again at the first unit.
        loadAds(-1)
        if (!AdSdkState.isEnabled) return
        val tracker = AdEventTracker.getListener(adId)
        // A home-press exit is not recorded as a dismiss.
        if (tracker.action == AdAction.HomePress) return
        tracker.record(AdAction.Dismiss)
        tracker.dismissed = true
    }

    override fun onRequest(index: Int) {
        logAppOpen(index, "onRequest")
    }

    override fun onLoaded(index: Int) {
        logAppOpen(index, "onLoaded")
        Log.e("qwings", "onLoaded--------" + index)
    }

    override fun onFailed(index: Int, errorMessage: String) {
        logAppOpen(index, "onFailed----$errorMessage")
        if (appOpen.loadSbs)
            // Looks up index among the sorted slabs and loads the unit after it: slabs [1,1,3]
            // with index 1 gives position 1, so the manager at position 2 loads. If index is
            // absent, such as 7, index itself is used, and 8 is past the end, so nothing loads.
            loadAds(slabs.lastIndexOf(index).takeIf { it >= 0 } ?: index)
    }

    override fun onShowFailed(index: Int, errorType: AppOpenErrors) {
        logAppOpen(index, "onShowFailed----$errorType")
    }

    override fun onShowFailed(index: Int, errorMessage: String) {
        logAppOpen(index, "onShowFailed----$errorMessage")
        loadAds(-1)
    }

    override fun onRequestFailed(index: Int, errorType: AppOpenErrors) {
        logAppOpen(index, "onRequestFailed----$errorType")
        // Once the format cap is reached, moving on to the next unit would fail the same way.
        if (appOpen.loadSbs && errorType != AppOpenErrors.ADFORMAT_CAP_REACHED)
            loadAds(slabs.lastIndexOf(index).takeIf { it >= 0 } ?: index)
    }


    fun showAds() {
        if (Dorvoto.isAdsEnabled) {
            // A pending click consumes this resume, so returning from a clicked ad shows nothing
            // and clears the flag.
            if (Dorvoto.isAdsClicked) {
                Dorvoto.updateAdsClick(false)
                return
            }
            if (isAdFormatCapReachedLimit()) {
                onShowFailed(-1, AppOpenErrors.ADFORMAT_CAP_REACHED)
                return
            }

            if (isEnoughTimeElapsed()) {
                val activity = Dorvoto.currentActivity
                if (activity != null) {
                    if (isValidPackage(context, activity)) {
                        // Managers are tried in slab order; the first one that returns true ends
                        // the loop.
                        for (appOpenAdUnitManager in appOpenAdUnitManagers) {
                            if (appOpenAdUnitManager.showAds(activity)) {
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadAds(index: Int) {

        if (isAdFormatCapReachedLimit()) {
            onRequestFailed(-1, AppOpenErrors.ADFORMAT_CAP_REACHED)
            return
        }
        if (appOpen.loadSbs) {
            // With index -1 this loads the first unit; an index at the last unit loads nothing.
            if (index + 1 < appOpenAdUnitManagers.size)
                appOpenAdUnitManagers[index + 1].loadAds(this)
        } else {
            appOpenAdUnitManagers.forEach {
                it.loadAds(this)
            }
        }
    }

    fun isAdFormatCapReachedLimit(): Boolean {
        var totalNoOfAdsShown = 0
        appOpenAdUnitManagers.forEach {
            totalNoOfAdsShown += it.noOfAdsShown
        }
        // A cap of -1 means unlimited; with cap 3 and units having shown 2 and 1, 3 >= 3 reports
        // reached.
        return if (appOpen.adFormatCap == -1) {
            false
        } else totalNoOfAdsShown >= appOpen.adFormatCap
    }


    fun isEnoughTimeElapsed(): Boolean {
        if (lastRunTime == null) {
            return true
        }
        // With minInterval 30 and a dismiss at time t, a resume at t+20 is refused and one at t+31
        // is allowed.
        return lastRunTime!!.plusSeconds(appOpen.minInterval).isBefore(Instant.now())
    }

}
