/*
 * Activity and Context extensions that drive the Dorvoto ad library. bannerAdsCall builds a theme
 * from app color, dimension and font resources and asks the library to fill a banner container,
 * and BannerAdCallback toggles the container, shimmer and holder views as the banner reports back.
 * showInterAds requests an interstitial and logs a Firebase event when one is shown. initDorvoto
 * starts the library for the interstitial and native formats from the stored call ad config. Only
 * show events are logged; the interstitial's override, failure and eligibility callbacks are
 * empty.
 */
package com.TelteVel.helpers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.AdFormat
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.TelteVel.R
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.config
import com.TelteVel.utility.isAdsAllowed
import com.TelteVel.utility.isDarkTheme
import com.facebook.shimmer.ShimmerFrameLayout

fun Activity.bannerAdsCall(
    bannerContainer: RelativeLayout,
    shimmerLayout: ShimmerFrameLayout?,
    activityName: String?,
    facebookAdsHolder: ConstraintLayout?
) {
    // Headline and body text colors are chosen from the dark or light resource pair by
    // isDarkTheme() once, when this function runs. Every other attribute is a fixed resource id.
    val nativeTheme = NativeTheme(
        backgroundColor = R.color.transparent,

        // Title
        headlineTextColor = if (isDarkTheme()) R.color.headline_dark else R.color.headline_light,
        bodyTextColor = if (isDarkTheme()) R.color.body_dark else R.color.body_light,

        // CTA Button
        ctaBackgroundColor = R.color.ctaBGColor,
        ctaTextColor = R.color.cta_txt,
        ctaStrokeColor = R.color.cta_stroke,

        adAttributionBackgroundColor = R.color.adAttribution_bg,
        adAttributionTextColor = R.color.adAttribution_txt,

        starRatingColor = R.color.ratingbar,

        // Sizes

        headlineTextSize = R.dimen.headline_txt_size,
        bodyTextSize = R.dimen.body_txt_size,
        ctaTextSizeMax = R.dimen.cta_txt_size_max,
        ctaTextSizeMin = R.dimen.cta_txt_size_min,
        ctaRadius = R.dimen.cta_radius,
        ctaStroke = R.dimen.cta_stroke,
        adAttributionTextSize = R.dimen.adAttribution_txt_size,

        // Font
        headlineFont = R.font.sf_medium_500,
        bodyFont = R.font.sf_regular_400,
        ctaFont = R.font.sf_bold_600,
        adAttributionFont = R.font.sf_medium_500
    )

    // runOnUiThread runs the block at once when already on the main thread and posts it otherwise,
    // so callers may use bannerAdsCall from any thread. The callback gets the same container views
    // so it can hide them itself.
    runOnUiThread {
        Dorvoto.showBannerAds(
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

fun Activity.showInterAds(activityName: String?) {

    Dorvoto.showInterstitial(this, object : InterstitialCallBack {

        override fun onShow() {
            // The calling screen's name goes under the "activity" key; a null activityName is
            // stored as a null value rather than being skipped.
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

/**
 * Starts the ad library for the call screens (interstitial after a call, native in the after-call dialog) from the
 * stored "ads_data_call" config, when a call arrives without the app having been opened.
 */
fun Context.initDorvoto() {
    val adsDataCall = config.adsDataCall
    // Returns without initializing when isAdsAllowed is false or when no call ad config is stored
    // (null or empty).
    if (!isAdsAllowed(this) || adsDataCall.isNullOrEmpty()) return
    // The application context is passed rather than the caller's Context, and only the
    // Interstitial and Native formats are requested; banners are not among them.
    Dorvoto.initialize(
        applicationContext,
        adsDataCall,
        listOf(AdFormat.Interstitial, AdFormat.Native),
        DorvotoInitCallback()
    )
}
