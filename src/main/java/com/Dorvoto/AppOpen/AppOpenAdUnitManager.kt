/*
 * Moves one app open ad unit through request, load, show and dismissal, and reports each step to
 * an AppOpenCallBack tagged with the unit's slab. loadAds checks the current status, the stored
 * session count and the per-unit show cap, then picks a loader by network value. The AdMob load
 * callback keeps the ad and its load time. showAds goes ahead only when status is Loaded, and
 * showAdmob refuses ads loaded four or more hours ago. The status field is the shared state: the
 * on* methods set it and loadAds and showAds read it, so a show needs a completed load first.
 */
package com.Dorvoto.AppOpen

import android.app.Activity
import android.content.Context
import com.Dorvoto.Constant.AdNetwork
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Constant.generateUniqueAdId
import com.Dorvoto.Utility.Preference
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdUnitManager(val context: Context, val adunit: AppOpenAdunit) {
    private var admobAppOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful AdMob load. It stays 0 until then, which makes the
     * four-hour freshness check fail.
     */
    private var loadTime:Long = 0
    var appOpenCallBack:AppOpenCallBack? = null
    /**
     * Only onShow increases this and nothing here resets it, so the cap counts shows over this
     * manager's whole lifetime.
     */
    var noOfAdsShown:Int = 0
    /**
     * The status goes Ideal to Requested to Loaded or Failed, then to Inflated while shown, and
     * back to Ideal on dismissal or Failed on a show error.
     */
    var status: AdUnitStatus = AdUnitStatus.Ideal
    /**
     * Assigned in onShow. onClick and onDismiss read it, so they depend on onShow having run for
     * the current ad, or the lateinit access throws.
     */
    lateinit var adID:String
    /**
     * A cap of -1 means unlimited. With cap 2, shows 0 and 1 are allowed, and at noOfAdsShown 2
     * this returns true.
     */
    fun isAdUnitCapReachedLimit():Boolean{
       return (adunit.adunitCap != -1 && noOfAdsShown>=adunit.adunitCap)
    }
    /**
     * Blocks requests until the stored session count is above the threshold. With threshold 3,
     * session 3 is blocked and session 4 passes.
     */
    fun isSessionRestriction(): Boolean {
         var session= Preference.getSession_count(context)
         if(session<=adunit.sessionThreshold){
             return true
         }
         else {
             return false
         }

    }
    fun loadAds(appOpenCallBack: AppOpenCallBack){
        // The callback is replaced even when the call returns early, so an in-flight load reports
        // to the newest callback.
        this.appOpenCallBack=appOpenCallBack
        // A second call while a request is pending or an ad is waiting returns early instead of
        // requesting twice. Failed, Ideal and Inflated allow a new request.
        if (status==AdUnitStatus.Requested ||status ==AdUnitStatus.Loaded){
            return
        }
        else if( isSessionRestriction() ){
            appOpenCallBack.onRequestFailed(adunit.slab,AppOpenErrors.ADUNIT_SESSION_THRESHOLD_NOT_REACHED)
        }
        else if(isAdUnitCapReachedLimit()){
            appOpenCallBack.onRequestFailed(adunit.slab,AppOpenErrors.ADUNIT_CAP_REACHED)
        }
        else if(adunit.adNetwork == AdNetwork.AdMob.value){
            loadAdmob()
        }
        else if(adunit.adNetwork == AdNetwork.Max.value){
             loadMax()
        }

    }
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        // One hour in milliseconds. With numHours 4 the limit is 14,400,000 ms since loadTime.
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
    private fun isAdMobValid(): Boolean {
        // An ad is usable only if one is held and it was loaded less than four hours ago.
        return ((admobAppOpenAd != null) && wasLoadTimeLessThanNHoursAgo(4))
    }
    fun loadAdmob(){
        var request:AdRequest  = AdRequest.Builder().build()
        // The result arrives through this callback: success stores the ad and stamps loadTime
        // before onLoaded marks the unit Loaded. Failure goes to onFailed.
        AppOpenAd.load(context, adunit.id,request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                admobAppOpenAd=ad
                loadTime = (Date()).time
                onLoaded()
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onFailed(loadAdError.message)
            }
        })
        // Marks the unit Requested, so loadAds ignores further calls until onLoaded or onFailed
        // changes the status.
        onRequest()
    }
    private fun loadMax(){

    }
fun showAds(activity:Activity):Boolean{
    // Anything other than Loaded, including a request still pending, makes this return false
    // without showing.
    if(status!=AdUnitStatus.Loaded) return false;
   if (adunit.adNetwork==AdNetwork.AdMob.value){
     return   showAdmob(activity)
   }
   else if(adunit.adNetwork == AdNetwork.Max.value){
      return showAdmob(activity)
   }
   return false
}
     private fun showAdmob(activity: Activity):Boolean {
         // A stale or missing ad resets status to Ideal, so the next loadAds call issues a fresh
         // request instead of returning early.
         if (!isAdMobValid()) {
             status = AdUnitStatus.Ideal
             return false;
         }
          // The content callback must be attached before show so that the shown, click, dismissal
          // and failure events reach the on* methods.
          admobAppOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The shown ad is dropped on dismissal or show failure, so it is never shown
                    // twice.
                    admobAppOpenAd = null
                    onDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                     admobAppOpenAd =null
                    onShowFailed(adError.message);

                }

                override fun onAdShowedFullScreenContent() {
                    onShow();

                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    onClick()
                }
            })
           admobAppOpenAd?.show(activity);
            // True means show was started; whether it actually appeared is reported later through
            // onShow or onShowFailed.
            return true;
    }
    fun onLoaded(){
        status = AdUnitStatus.Loaded
        appOpenCallBack?.onLoaded(adunit.slab)
    }
    fun onFailed(message:String){
        status =  AdUnitStatus.Failed;
        appOpenCallBack?.onFailed(adunit.slab,message)
    }
    fun onRequest(){
        status = AdUnitStatus.Requested;
        appOpenCallBack?.onRequest(adunit.slab);
    }
    fun onShow(){
        // Each show gets a new id, which is reused for its click and dismissal reports.
        adID =generateUniqueAdId();
        noOfAdsShown+=1;
        status = AdUnitStatus.Inflated;
        appOpenCallBack?.onShow(adunit.slab,adID,adunit.adNetwork)
    }
    fun onClick(){
        appOpenCallBack?.onClick(adunit.slab,adID)
    }
    fun onDismiss(){
        // Returning to Ideal lets loadAds request the next ad.
        status = AdUnitStatus.Ideal;
        appOpenCallBack?.onDismiss(adunit.slab,adID);
    }
    fun onShowFailed(message:String){
        status  = AdUnitStatus.Failed;
        appOpenCallBack?.onShowFailed(adunit.slab,message)
    }
}
