/*
 * Keeps one unit manager per ad unit in ascending slab order and routes load and show requests
 * through them. showAds fills an empty container from the lowest slab that shows, or replaces a
 * present ad, whose slab is read from the container tag, only with a loaded lower slab.
 */
package com.Dorvoto.Native

import android.content.Context
import android.widget.RelativeLayout
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Constant.logNative

class NativeManager(context: Context, val native: Native) : NativeAdUnitCallBack {
    var nativeAdUnitManager: ArrayList<NativeAdUnitManager> = arrayListOf()

    init {
        // Slabs 3, 1, 2 give managers in order 1, 2, 3, so lower slabs are tried first.
        native.adunits.sortedBy { it.slab }.forEach {
            nativeAdUnitManager.add(NativeAdUnitManager(context, it))
        }
    }

    private fun inflateAds(container: RelativeLayout, theme: NativeTheme?): Boolean {
        // The container is cleared first, so it stays empty when no unit shows.
        container.removeAllViews()
        nativeAdUnitManager.forEach {
            val done = it.showAds(container, theme)
            // The first unit that shows ends the loop; with loadSingleAds false, all units load
            // again.
            if (done) {
                it.reset()
                if (!native.loadSingleAds) loadAds()
                return true
            }
        }
        return false
    }

    fun loadAds() {
        // This manager is each unit's callback, so unit events reach the logging overrides below.
        nativeAdUnitManager.forEach {
            it.loadAds(this)
        }
    }

    override fun onClick(slab: Int) {
        logNative(slab, "onClick")
    }

    override fun onFailed(slab: Int, message: String) {
        logNative(slab, "onFailed----$message")
    }

    override fun onLoaded(slab: Int) {
        logNative(slab, "onLoaded")
    }

    override fun onRequest(slab: Int) {
        logNative(slab, "onRequest")
    }

    override fun onRequestFailed(slab: Int, errors: NativeErrors) {
        logNative(slab, "onRequestFailed----$errors")
    }

    override fun onShow(slab: Int) {
        logNative(slab, "onShow")
    }

    override fun onShowFailed(slab: Int, errors: NativeErrors) {
        logNative(slab, "onShowFailed----$errors")
    }

    override fun onShowSkip(errors: NativeErrors) {
        logNative("onShowSkip----$errors")
    }

    fun showAds(container: RelativeLayout, theme: NativeTheme?, back: NativeCallBack?) {
        /*if ads not present in container */
        if (container.childCount == 0) {
            if (inflateAds(container, theme)) {
                back?.onShow()
            } else {
                back?.onFailed(NativeErrors.ADS_NOT_AVAILABLE)
            }
        } else {
            /*an ads is already present in container*/
            val presentSlab = container.tag?.toString()?.toIntOrNull()
            if (presentSlab != null) {
                if (nativeAdUnitManager.isNotEmpty()) {
                    // Override needs a loaded unit below the tag's slab, e.g. tag "3" with slab 1
                    // loaded; inflateAds then starts from the lowest slab.
                    val availableAds =
                        nativeAdUnitManager.firstOrNull { it.isAdsLoaded() && presentSlab > it.adunit.slab }
                    if (availableAds != null) {
                        val done = inflateAds(container, theme)
                        if (done) {
                            back?.onOverride()
                        }
                        return
                    }
                }
            }
            // A missing or non-numeric tag blocks any override.
            if (presentSlab == null) {
                back?.onOverridePrevent(NativeErrors.PRESENT_SLAB_NOT_FOUND)
            } else {
                if (nativeAdUnitManager.isNotEmpty()) {
                    // No loaded unit is lower here, so any loaded unit means
                    // LOWER_SLAB_NOT_AVAILABLE, e.g. tag 1 with slab 2 loaded.
                    val availableAds = nativeAdUnitManager.firstOrNull { it.isAdsLoaded() }
                    if (availableAds != null) {
                        back?.onOverridePrevent(NativeErrors.LOWER_SLAB_NOT_AVAILABLE)
                        return
                    }
                }
                back?.onOverridePrevent(NativeErrors.ADS_NOT_AVAILABLE)
            }
        }
    }
}
