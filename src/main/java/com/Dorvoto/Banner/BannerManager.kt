/*
 * Keeps one BannerAdunitManager per ad unit, orders them by ascending slab and sends load requests
 * to all of them. It is itself the callback those managers report to: it logs their events and
 * broadcasts a loaded intent. showAds has three outcomes: fill an empty container, replace the
 * current ad when a loaded unit has a lower slab than the number in the container's tag, or refuse
 * with a reason. Results go to the optional BannerCallBack.
 */
package com.Dorvoto.Banner

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Constant.logBanner

class BannerManager(val context: Context, banner: Banner) : BannerAdUnitCallBack {
    var bannerAdunitManagers: ArrayList<BannerAdunitManager> = ArrayList()


    init {
        // The list order is the priority order: lower slabs are tried first when showing.
        for (adunit in banner.adunits.sortedBy { it.slab })
            this.bannerAdunitManagers.add(BannerAdunitManager(context, adunit))
    }


    override fun onLoaded(id: Int) {
        logBanner(id, "onLoaded")
        // setPackage limits the broadcast to receivers inside this app.
        context.sendBroadcast(Intent("banner_ads_loaded").setPackage(context.packageName))
    }

    override fun onLoaded(id: Int, nativeExtra: Int) {
        logBanner(id, "onLoaded-------" + nativeExtra)
        context.sendBroadcast(Intent("banner_ads_loaded").setPackage(context.packageName))
    }

    private fun inflateAds(bannerContainer: RelativeLayout, bannerTheme: NativeTheme?): Boolean {
        // The container is cleared before any manager is tried, so if none can show, it stays
        // empty.
        bannerContainer.removeAllViews()
        for (bannerAdunitManager in bannerAdunitManagers) {
            val showAds = bannerAdunitManager.showAds(bannerContainer, bannerTheme)
            if (showAds) {
                // Only the manager that showed is reset, then every manager is asked to load so a
                // replacement is ready; the loop ends at the first success.
                bannerAdunitManager.reset()
                loadAds()
                return true
            }
        }
        return false
    }

    fun loadAds() {
        for (bannerAdunitManager in bannerAdunitManagers) {
            bannerAdunitManager.loadAds(this)
        }
    }

    override fun onClick(id: Int) {
        logBanner(id, "onClick")
    }

    override fun onFailed(id: Int, errorMessage: String) {
        logBanner(id, "onFailed----" + errorMessage)
    }

    override fun onRequest(id: Int) {
        logBanner(id, "onRequest")
    }

    override fun onRequestFailed(id: Int, errorType: BannerErrors) {
        logBanner(id, "onRequestFailed----" + errorType)
    }

    override fun onShow(id: Int) {
        logBanner(id, "onShow")
    }

    override fun onShowFailed(id: Int, errorType: BannerErrors) {
        logBanner(id, "onShowFailed----" + errorType)
    }

    override fun onShowSkip(errorType: BannerErrors) {
        logBanner("onShowSkip----" + errorType)
    }

    fun showAds(container: RelativeLayout, bannerTheme: NativeTheme?, bannerCallBack: BannerCallBack?) {

        if (container.childCount == 0) {
            // Call inflateAds when container is empty
            val isInflated = inflateAds(container, bannerTheme)
            if (isInflated) {
                bannerCallBack?.onShow()
            } else {
                bannerCallBack?.onFailed(BannerErrors.ADS_NOT_AVAILABLE)
            }
        } else {
            // The tag must parse as an integer slab; a tag of "3" gives 3, and a missing or
            // non-numeric tag gives null.
            val currentSlab = container.tag?.toString()?.toIntOrNull()

            if (currentSlab != null) {
                val shouldOverride = bannerAdunitManagers.any {
                    // Example: with current slab 3, a loaded unit with slab 1 triggers a
                    // replacement; a loaded unit with slab 5 does not.
                    it.isAdsLoaded() && currentSlab > it.adunit.slab
                }

                if (shouldOverride) {
                    val isInflated = inflateAds(container, bannerTheme)
                    if (isInflated) {
                        bannerCallBack?.onOverride()
                    }
                    return
                }
            }

            if (currentSlab == null) {
                bannerCallBack?.onOverridePrevent(BannerErrors.PRESENT_SLAB_NOT_FOUND)
                return
            }

            // Reached only when no loaded unit beats the current slab, so any loaded unit here has
            // an equal or higher slab.
            if (bannerAdunitManagers.any { it.isAdsLoaded() }) {
                bannerCallBack?.onOverridePrevent(BannerErrors.LOWER_SLAB_NOT_AVAILABLE)
                return
            }


            // No unit has anything loaded.
            bannerCallBack?.onOverridePrevent(BannerErrors.ADS_NOT_AVAILABLE)
        }
    }
}
