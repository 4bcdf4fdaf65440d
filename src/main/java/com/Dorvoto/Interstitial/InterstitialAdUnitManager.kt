/*
 * Runs a single interstitial ad unit on AdMob, AppLovin MAX or IronSource. loadAds checks the
 * session and cap limits, then starts the load for the unit's network, and every network listener
 * routes into the shared onX handlers. Those handlers update status and pass events to the
 * callback stored by loadAds. Each request starts a 20-second main-thread timer, and if no load
 * result arrives first, status becomes TimeOut and later results are dropped. showAds proceeds
 * only when status is Loaded, and onShow counts the impression and creates the adID reported with
 * later events.
 */
package com.Dorvoto.Interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.AdNetwork
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Constant.generateUniqueAdId
import com.Dorvoto.Utility.Preference
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class InterstitialAdUnitManager(val context: Context, val adunit: InterstitialAdunit) {
    /**
     * Raised only in onShow and checked by isAdUnitCapReachedLimit, so the cap counts shows made
     * through this manager instance.
     */
    var noOfAdsShown: Int = 0
    /**
     * loadAds skips a new request while this is Requested or Loaded, and showAds needs Loaded.
     * TimeOut makes onLoaded and onFailed ignore late results.
     */
    var status: AdUnitStatus = AdUnitStatus.Ideal
        set(value) {
            field = value

        }

    /**
     * Assigned only in onShow. If onClick or onDismiss reads it before any show, the exception is
     * caught inside their try blocks and no event reaches the callback.
     */
    lateinit var adID: String
    var interstitialCallBack: InterstitialAdUnitCallBack? = null
    var admobInterstitialAd: InterstitialAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    var activity: Activity? = null

    /**
     * Bound to the main looper, so onTimeOut always runs on the UI thread.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    var runnable: Runnable? = Runnable { onTimeOut() }


    /**
     * The listener is set on the IronSource singleton rather than on an ad object, and adunit.id
     * is not used. onAdOpened, not onAdShowSucceeded, drives onShow.
     */
    private fun loadIronsource() {
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdClosed(adInfo: AdInfo) {
                onDismiss()
            }

            override fun onAdReady(adInfo: AdInfo) {
                onLoaded()
            }

            override fun onAdLoadFailed(error: IronSourceError) {
                onFailed(error.errorMessage)
            }

            override fun onAdOpened(adInfo: AdInfo) {
                onShow()

            }

            override fun onAdShowSucceeded(adInfo: AdInfo) {

            }

            override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
                onShowFailed(error.errorMessage)
            }

            override fun onAdClicked(adInfo: AdInfo) {
                onClick()
            }


        })
        // onRequest runs after the load call, which marks the unit Requested and starts the
        // timeout.
        IronSource.loadInterstitial()
        onRequest()
    }

    private fun loadMax() {
        // With no current activity, the method returns before onRequest. Status stays unchanged
        // and the callback hears nothing.
        val activity = Dorvoto.currentActivity ?: return
        maxInterstitialAd = MaxInterstitialAd(adunit.id, activity)
        maxInterstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                onLoaded()
            }

            override fun onAdDisplayed(p0: MaxAd) {
                onShow()
            }

            override fun onAdHidden(p0: MaxAd) {
                onDismiss()
            }

            override fun onAdClicked(p0: MaxAd) {
                onClick()
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                onFailed(p1.message)
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                onShowFailed(p1.message)
            }

        })
        // Loads through the MAX object just created, whose listener routes results into the shared
        // handlers.
        maxInterstitialAd?.loadAd()
        onRequest()
    }

    /**
     * A cap of -1 turns the check off. With a cap of 3, the check blocks once noOfAdsShown reaches
     * 3.
     */
    fun isAdUnitCapReachedLimit(): Boolean {
        return adunit.adunitCap != -1 && noOfAdsShown >= adunit.adunitCap
    }

    fun isAdmobLoaded(): Boolean {
        return admobInterstitialAd != null
    }

    fun isIronLoaded(): Boolean {
        return IronSource.isInterstitialReady();
    }

    fun isMaxLoaded(): Boolean {
        // Reports false when loadMax never created an ad object.
        return maxInterstitialAd?.isReady ?: false;
    }

    /**
     * This blocks while the stored session count is at or below sessionThreshold. With a threshold
     * of 2, sessions up to 2 are refused and session 3 may load.
     */
    fun isSessionRestriction(): Boolean {
        return Preference.getSession_count(context) <= adunit.sessionThreshold
    }

    fun loadAdmob() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adunit.id, adRequest, object : InterstitialAdLoadCallback() {

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                admobInterstitialAd = interstitialAd
                onLoaded()
                // This callback is attached only after a successful load, so show, dismiss and
                // click events exist only for a loaded ad.
                admobInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // this is called when a full-screen content is shown
                    override fun onAdShowedFullScreenContent() {

                    }

                    // this is called when the full-screen Dialog is dismissed
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        onDismiss()
                    }

                    // this is called when the full-screen Dialog failed
                    // to show and requires a reference to the Error
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        admobInterstitialAd = null
                        // Clearing the ad makes isAdmobLoaded false, so showAdmob cannot show the
                        // same ad again.
                        onShowFailed(adError.message.toString())

                    }

                    // this is called when the full-screen Dialog
                    // presented successfully on the screen
                    override fun onAdImpression() {
                        // AdMob's impression, not onAdShowedFullScreenContent, triggers onShow, so
                        // the count and adID update when an impression is recorded.
                        onShow()
                    }

                    // this is called when the full-screen Dialog is
                    // be clicked
                    override fun onAdClicked() {
                        onClick()
                    }
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                // Failure also drops any ad from an earlier load.
                admobInterstitialAd = null
                onFailed(adError.message)
            }

        })
        onRequest()
    }

    fun loadAds(interstitialCallBack: InterstitialAdUnitCallBack) {
        // The callback is replaced even when the request is skipped or refused below.
        this.interstitialCallBack = interstitialCallBack

        // Units that are Ideal, Failed, TimeOut or Inflated may request again. A request already
        // pending or an ad already loaded is left untouched.
        if (status != AdUnitStatus.Requested && status != AdUnitStatus.Loaded) {


            // The session threshold is checked before the cap, so only the first failing reason is
            // reported.
            if (isSessionRestriction()) {
                interstitialCallBack.onRequestFailed(adunit.slab, InterstitialErrors.ADUNIT_SESSION_THRESHOLD_NOT_REACHED)
                return
            }

            if (isAdUnitCapReachedLimit()) {
                interstitialCallBack.onRequestFailed(adunit.slab, InterstitialErrors.ADUNIT_CAP_REACHED)
                return
            }

            // For a network value that matches none of these, nothing loads and no callback fires.
            if (adunit.adNetwork == AdNetwork.AdMob.value) {
                loadAdmob()
            } else if (adunit.adNetwork == AdNetwork.Max.value) {
                loadMax()
            } else if (adunit.adNetwork == AdNetwork.IronSource.value) {
                loadIronsource()
            }

        }
    }

    fun onClick() {
        try {
            interstitialCallBack?.onClick(adunit.slab, adID)
        } catch (e: Exception) {

        }
    }

    fun onDismiss() {
        // Returning to Ideal lets the next loadAds call request a fresh ad.
        status = AdUnitStatus.Ideal
        try {
            interstitialCallBack?.onDismiss(adunit.slab, adID)
        } catch (e: Exception) {

        }
    }

    fun onFailed(message: String) {
        // A result that comes after the 20-second timeout is discarded, and status stays TimeOut.
        if(status==AdUnitStatus.TimeOut){
            return
        }else {
            status = AdUnitStatus.Failed
            interstitialCallBack?.onFailed(adunit.slab, message)
            stopTimer()
        }
    }

    fun onLoaded() {
        if(status==AdUnitStatus.TimeOut){
            return
        }else {
            status = AdUnitStatus.Loaded
            interstitialCallBack?.onLoaded(adunit.slab)

            stopTimer()
        }
    }

    fun onRequest() {
        // Must come before startTimer so that a timer firing later finds a request in progress.
        status = AdUnitStatus.Requested
        interstitialCallBack?.onRequest(adunit.slab)
        startTimer()
    }

    fun onShow() {

        // Each impression gets a new id, which later click and dismiss events reuse until the next
        // show.
        adID = generateUniqueAdId()
        noOfAdsShown++
        status = AdUnitStatus.Inflated
        try {
            interstitialCallBack?.onShow(adunit.slab, adID, adunit.adNetwork, activity)
        } catch (e: Exception) {


        }
    }

    fun onShowFailed(message: String) {
        // The timer is not touched here. Failed lets loadAds request again.
        status = AdUnitStatus.Failed
        interstitialCallBack?.onShowFailed(adunit.slab, message)

    }

    fun onTimeOut() {
        status = AdUnitStatus.TimeOut
        // loadAds always sets the callback before any load begins, so it is present whenever this
        // timer fires.
        interstitialCallBack!!.onTimeOut(adunit.slab)
    }

    fun showAdmob(activity: Activity): Boolean {


        if (!isAdmobLoaded()) return false

        admobInterstitialAd?.show(activity)

        return true
    }

    fun showAds(activity: Activity): Boolean {
        // If the timer has already marked the unit TimeOut, it cannot be shown even if the network
        // finishes loading.
        if (status != AdUnitStatus.Loaded) return false
        this.activity = activity
        if (adunit.adNetwork == AdNetwork.AdMob.value) {
            return showAdmob(activity)
        } else if (adunit.adNetwork == AdNetwork.Max.value) {
            return showMax()
        } else if (adunit.adNetwork == AdNetwork.IronSource.value) {
            return showIronsource(activity)
        }

        // An unknown network returns false, but the activity has already been recorded.
        return false
    }

    fun showIronsource(activity: Activity): Boolean {
        if (!isIronLoaded()) return false
        IronSource.showInterstitial(activity)
        return true
    }

    fun showMax(): Boolean {
        if (!isMaxLoaded()) return false
        // MAX shows in the activity captured when the ad was created in loadMax, not in the one
        // given to showAds.
        maxInterstitialAd?.showAd()
        return true
    }

    fun startTimer() {

        // Removing the pending runnable first keeps a single timeout active, restarting the 20000
        // ms window on each request.
        handler!!.removeCallbacks(runnable!!)

        handler!!.postDelayed(runnable!!, 20000L)
    }

    fun stopTimer() {
        // Called on each load success or failure, so a finished request never reaches onTimeOut.
        handler!!.removeCallbacks(runnable!!)
    }
}
