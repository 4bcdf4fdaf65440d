/*
 * Reacts to a banner ad's lifecycle by switching the visibility of three views handed over by
 * bannerAdsCall: the banner container, an optional shimmer placeholder and an optional ad holder.
 * An eligibility check shows or hides the container. A shown ad swaps the shimmer for the holder
 * and logs a Firebase event, while a failure hides all three. Both override callbacks do nothing.
 */
package com.TelteVel.helpers

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.Dorvoto.Banner.BannerCallBack
import com.Dorvoto.Banner.BannerErrors
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.utility.FirebaseEvent
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Callback to handle banner ad lifecycle and UI states.
 */
class BannerAdCallback(
    private val bannerContainer: RelativeLayout,
    private val shimmerViewContainer: ShimmerFrameLayout?,
    private val adsHolder: View?,
    private val activity: Activity,
    private val activityName: String?,
) : BannerCallBack {

    override fun onEligibilityCheck(isEligible: Boolean, errors: BannerErrors?) {
        // When the banner is ineligible, only the container and the shimmer are hidden; the holder
        // keeps whatever visibility it already had.
        if (isEligible) {
            bannerContainer.show()
        } else {
            bannerContainer.hide()
            shimmerViewContainer?.hide()
        }
    }

    override fun onShow() {
        // Hide shimmer placeholder and show the ad holder
        shimmerViewContainer?.hide()
        adsHolder?.show()


        // Uses the same "activity" key as the interstitial show event, so both events can be
        // grouped by screen.
        val bundle = Bundle().apply {
            putString("activity", activityName)
        }
        FirebaseEvent.logEventWithParams(
            activity,
            "banner_ad_show",
            bundle
        )
    }

    override fun onOverride() {
    }

    override fun onOverridePrevent(bannerErrors: BannerErrors) {
    }

    override fun onFailed(bannerErrors: BannerErrors) {
        // Hide container, shimmer and ad holder on failure
        bannerContainer.hide()
        shimmerViewContainer?.hide()
        adsHolder?.hide()
    }
}
