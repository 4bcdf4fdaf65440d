package com.TelteVel.helpers

import android.app.Activity
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.TelteVel.R
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isDarkTheme
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shows a banner in bannerContainer styled from the current day or night setting. The callback
 * hides or shows the shimmer and holder, and logs each show under activityName.
 */
fun Activity.bannerAdsCall(
    bannerContainer: RelativeLayout,
    shimmerLayout: ShimmerFrameLayout?,
    activityName: String?,
    facebookAdsHolder: ConstraintLayout?
) {
    // Headline and body colours are chosen once, here. The theme follows the dark or light state
    // at call time, not later changes.
    val nativeTheme = NativeTheme(
        bg_color = R.color.transparent,

        // Title
        headline_clr = if (isDarkTheme()) R.color.headline_dark else R.color.headline_light,
        body_clr = if (isDarkTheme()) R.color.body_dark else R.color.body_light,

        // CTA Button
        cta_bg_clr = R.color.ctaBGColor,
        cta_txt_clr = R.color.cta_txt,
        cta_stroke_clr = R.color.cta_stroke,

        adAttribution_bg_clr = R.color.adAttribution_bg,
        adAttribution_txt_clr = R.color.adAttribution_txt,

        ratingbar = R.color.ratingbar,

        // Sizes

        headline_txt_size = R.dimen.headline_txt_size,
        body_txt_size = R.dimen.body_txt_size,
        cta_txt_size_max = R.dimen.cta_txt_size_max,
        cta_txt_size_min = R.dimen.cta_txt_size_min,
        cta_radius = R.dimen.cta_radius,
        cta_stroke_width = R.dimen.cta_stroke,
        adAttribution_txt_size = R.dimen.adAttribution_txt_size,

        // Font
        headline_txt_font = R.font.sf_medium_500,
        body_txt_font = R.font.sf_regular_400,
        cta_txt_font = R.font.sf_bold_600,
        adAttribution_txt_font = R.font.sf_medium_500
    )

    // Banner display touches views, so it is posted to the UI thread. That lets callers invoke
    // this from any thread.
    runOnUiThread {
        Dorvoto.showBanner(
            this,
            bannerContainer,
            nativeTheme,
            BannerAdCallback(
                bannerContainer,
                shimmerLayout,
                facebookAdsHolder,
                this,
                activityName
            )
        )
    }
}

/**
 * Requests an interstitial. Only a successful show is logged, with activityName as the "activity"
 * parameter. Failure, override and eligibility results are accepted without action.
 */
fun Activity.showInterAds(activityName: String?) {

    Dorvoto.showInterstitial(this, object : InterstitialCallBack {

        override fun onShow() {
            val bundle = Bundle().apply {
                putString("activity", activityName)
            }
            FirebaseEvent.logEventWithParams(
                this@showInterAds,
                "inter_ad_show",
                bundle
            )

        }

        override fun onOverrideShow() {

        }

        override fun onFailed(interstitialErrors: InterstitialErrors) {
        }

        override fun onEligibilityCheck(
            isEligible: Boolean,
            errors: InterstitialErrors?
        ) {
        }
    })
}
