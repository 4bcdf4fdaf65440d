/*
 * Manages one native ad slot that is served by either AdMob or AppLovin MAX, picked by comparing
 * adunit.adNetwork against the AdNetwork values. loadAds checks the session threshold and the
 * per-unit cap, then calls loadAdmob or loadMax. Their SDK callbacks store the loaded ad object
 * and go through onRequest, onLoaded, onFailed and onClick, which update status and forward the
 * event with adunit.slab to nativeAdUnitCallBack. showAds accepts only a Loaded unit. It inflates,
 * fills and themes a network-specific view inside the container, then onShow moves status to
 * Inflated and noOfAdsShown is incremented.
 */
package com.Dorvoto.Native

import android.content.Context
import android.content.res.ColorStateList
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.AdNetwork
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Constant.getFixedDensityContext
import com.Dorvoto.Constant.logNative
import com.Dorvoto.R
import com.Dorvoto.Utility.Preference
import com.Dorvoto.databinding.AdmobNative2Binding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.button.MaterialButton

class NativeAdUnitManager(
    val context: Context,
    val adunit: NativeAdunit,
) {
    /**
     * Created anew by each loadMax call. showMax needs it to be non-null so that it can render
     * maxAd.
     */
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Set by the forNativeAd callback in loadAdmob. It is read by showAdmob and logAdmobAdsAssets
     * and is never cleared here.
     */
    var admobNativeAd: NativeAd? = null
    /**
     * Set in onNativeAdLoaded. showMax returns false while this is null.
     */
    var maxAd: MaxAd? = null
    /**
     * Replaced on every loadAds call, including calls that return early. Every on* method forwards
     * through it null-safely.
     */
    var nativeAdUnitCallBack: NativeAdUnitCallBack? = null
    /**
     * Moves to Requested in onRequest, Loaded in onLoaded, Failed in onFailed, Inflated in onShow
     * and Ideal in reset. loadAds and showAds use it as their gate.
     */
    var status = AdUnitStatus.Ideal
    /**
     * Counts only showAds calls that returned true. isAdunitCapReachedLimit compares it against
     * adunit.adunitCap.
     */
    var noOfAdsShown = 0

    /**
     * Returns without changes for a null theme, so the layout defaults stay. Dimension resources
     * are read as pixels and applied with COMPLEX_UNIT_PX, so the density scaling is not applied
     * twice. Fonts and the CTA stroke are set only when the theme provides them.
     */
    private fun applyAdmobNativeTheme(binding: AdmobNative2Binding, theme: NativeTheme?) {
        val resources = context.resources
        if (theme == null) return
        binding.apply {
            background.setBackgroundColor(context.getColor(theme.backgroundColor))
            headline.apply {
                setTextColor(context.getColor(theme.headlineTextColor))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        theme.headlineTextSize
                    )
                )
                if (theme.headlineFont != null) typeface = ResourcesCompat.getFont(
                    context, theme.headlineFont!!
                )
            }
            cta.apply {
                setBackgroundColor(context.getColor(theme.ctaBackgroundColor))
                setTextColor(context.getColor(theme.ctaTextColor))
                if (theme.ctaFont != null) typeface = ResourcesCompat.getFont(
                    context, theme.ctaFont!!
                )
                // Adding 0.5 before toInt rounds a non-negative value to the nearest pixel. For
                // example, 7.6px becomes 8.1 and then 8, while 7.4px becomes 7.9 and then 7.
                cornerRadius = (
                        resources.getDimension(theme.ctaRadius) + 0.5f
                        ).toInt()
                // The stroke is applied only when both its color and its width are set. Otherwise
                // the button keeps the stroke from its layout.
                if (theme.ctaStrokeColor != null && theme.ctaStroke != null) {
                    strokeWidth = (
                            resources.getDimension(theme.ctaStroke!!) + 0.5f
                            ).toInt()
                    strokeColor = ContextCompat.getColorStateList(context, theme.ctaStrokeColor!!)
                }
                // Converts the pixel bounds to sp by dividing by scaledDensity, and toInt
                // truncates the result. For example, 36px at scaledDensity 3 gives 12 sp, and 40px
                // gives 13 sp. The text auto-sizes in steps of 1 sp.
                setAutoSizeTextTypeUniformWithConfiguration(
                    (resources.getDimension(theme.ctaTextSizeMin) / resources.displayMetrics.scaledDensity).toInt(),
                    (resources.getDimension(theme.ctaTextSizeMax) / resources.displayMetrics.scaledDensity).toInt(),
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
            adAttribution.apply {
                setBackgroundColor(context.getColor(theme.adAttributionBackgroundColor))
                setTextColor(context.getColor(theme.adAttributionTextColor))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        theme.adAttributionTextSize
                    )
                )
                if (theme.adAttributionFont != null) typeface = ResourcesCompat.getFont(
                    context, theme.adAttributionFont!!
                )
            }
            // The advertiser line reuses the body color, size and font because the theme has no
            // separate advertiser fields.
            advertiser.apply {
                setTextColor(context.getColor(theme.bodyTextColor))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        theme.bodyTextSize
                    )
                )
                if (theme.bodyFont != null) typeface = ResourcesCompat.getFont(
                    context, theme.bodyFont!!
                )
            }
            body.apply {
                setTextColor(context.getColor(theme.bodyTextColor))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(theme.bodyTextSize)
                )
                if (theme.bodyFont != null) typeface = ResourcesCompat.getFont(
                    context, theme.bodyFont!!
                )
            }
            // Tints the rating stars with the theme color by replacing the progress tint.
            starRating.apply {
                progressTintList =
                    ColorStateList.valueOf(this@NativeAdUnitManager.context.getColor(theme.starRatingColor))
            }
        }
    }

    /**
     * Logs the container size in dp by dividing pixels by density. For example, a width of 1080px
     * at density 3 logs 360.0. Before the view is laid out, both values are 0.
     */
    private fun getPerfectLayout(layout: RelativeLayout) {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val dpHeight: Float = layout.height / displayMetrics.density
        val dpWidth: Float = layout.width / displayMetrics.density
        val result = "$dpWidth------dimens-------$dpHeight"
        logNative(result)
    }

    /**
     * Returns early when no AdMob ad is held. Logging errors are sent to logCrash so that they do
     * not stop showAdmob.
     */
    private fun logAdmobAdsAssets() {
        admobNativeAd ?: return
        try {
            // Bit mask of the assets present in the loaded ad
            var assets = 0
            // Each present asset sets one bit. For example, icon, headline and call to action give
            // 1 | 2 | 0x10 = 0x13.
            if (admobNativeAd?.icon != null) assets = assets or 1
            if (admobNativeAd?.headline != null) assets = assets or 2
            if (admobNativeAd?.body != null) assets = assets or 4
            if (admobNativeAd?.mediaContent != null) assets = assets or 8
            if (admobNativeAd?.callToAction != null) assets = assets or 0x10
            if (admobNativeAd?.price != null) assets = assets or 0x20
            if (admobNativeAd?.store != null) assets = assets or 0x40
            if (admobNativeAd?.starRating != null) assets = assets or 0x80
            if (admobNativeAd?.advertiser != null) assets = assets or 0x100
            Dorvoto.logAdAssests(context, "AdMob", assets, 2)
        } catch (e: Exception) {
            Dorvoto.logCrash(context, "dorvoto_native", e)
        }
    }

    /**
     * Uses a different bit layout from the AdMob mask: here 0x20 means star rating and 0x40 means
     * advertiser, and there is no price or store bit. The network name reported is the one that
     * MAX gives for the ad.
     */
    private fun logMaxAdsAssets() {
        try {
            // Bit mask of the assets present in the loaded ad
            var assets = 0

            maxAd?.nativeAd?.icon?.let {
                assets = assets or 1
            }
            maxAd?.nativeAd?.title?.let {
                assets = assets or 2
            }
            maxAd?.nativeAd?.body?.let {
                assets = assets or 4
            }
            maxAd?.nativeAd?.mediaView?.let {
                assets = assets or 8
            }
            maxAd?.nativeAd?.callToAction?.let {
                assets = assets or 0x10
            }

            maxAd?.nativeAd?.starRating?.let {
                assets = assets or 0x20
            }
            maxAd?.nativeAd?.advertiser?.let {
                assets = assets or 0x40
            }

            Dorvoto.logAdAssests(context, maxAd?.networkName, assets, 2)
        } catch (e: Exception) {
            Dorvoto.logCrash(context, "dorvoto_native", e)
        }
    }

    /**
     * Inflates the AdMob layout with a fixed-density context taken from the layout. It registers
     * each asset view on the NativeAdView before setNativeAd, which binds the ad to the views
     * registered at that point. Any exception is logged and returns false, and status then stays
     * Loaded.
     */
    private fun showAdmob(layout: RelativeLayout, theme: NativeTheme?): Boolean {
        try {
            val inflaterContext =
                getFixedDensityContext(layout.context)
            val binding = AdmobNative2Binding.inflate(LayoutInflater.from(inflaterContext))
            val adView = binding.root
            logAdmobAdsAssets()
            applyAdmobNativeTheme(binding, theme)

            adView.adChoicesView = binding.adChoices

            binding.mediaView.mediaContent = admobNativeAd?.mediaContent
            adView.mediaView = binding.mediaView

            binding.headline.text = admobNativeAd?.headline
            adView.headlineView = binding.headline

            // Hides the icon slot when the ad has no icon, so the layout closes the gap instead of
            // leaving an empty image.
            if (admobNativeAd?.icon != null) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(admobNativeAd?.icon?.drawable)
                adView.iconView = binding.icon
            } else binding.icon.visibility = View.GONE

            // Shows only one secondary line, in priority order: star rating, then advertiser, then
            // body. For example, an ad that has an advertiser and a body but no rating shows only
            // the advertiser. Only the star rating view is registered as an asset view.
            when {
                admobNativeAd?.starRating != null -> {
                    binding.starRating.rating = admobNativeAd!!.starRating!!.toFloat()
                    binding.starRating.visibility = View.VISIBLE
                    binding.advertiser.visibility = View.GONE
                    binding.body.visibility = View.GONE
                    adView.starRatingView = binding.starRating
                }
                admobNativeAd?.advertiser != null -> {
                    binding.advertiser.text = admobNativeAd?.advertiser
                    binding.advertiser.visibility = View.VISIBLE
                    binding.starRating.visibility = View.GONE
                    binding.body.visibility = View.GONE
                }
                admobNativeAd?.body != null -> {
                    binding.body.text = admobNativeAd?.body
                    binding.body.visibility = View.VISIBLE
                    binding.starRating.visibility = View.GONE
                    binding.advertiser.visibility = View.GONE
                }
                else -> {
                    binding.starRating.visibility = View.GONE
                    binding.advertiser.visibility = View.GONE
                    binding.body.visibility = View.GONE
                }
            }
            // The CTA is shown and registered only when the ad supplies call-to-action text.
            if (admobNativeAd?.callToAction != null) {
                binding.cta.visibility = View.VISIBLE
                binding.cta.isClickable = true
                binding.cta.text = admobNativeAd!!.callToAction
                adView.callToActionView = binding.cta
            } else binding.cta.visibility = View.GONE

            adView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // Throws when no ad is held. The catch then turns this into a false return before the
            // container is changed.
            adView.setNativeAd(admobNativeAd!!)

            // Clears the container first, so a previous ad view is replaced and not stacked.
            layout.removeAllViews()
            layout.addView(adView)
            // Runs only after the view is attached, so Inflated means the ad is actually in the
            // container.
            onShow()
        } catch (e: Exception) {
            Dorvoto.logCrash(context, "dorvoto_native", e)
            return false
        }
        return true
    }

    /**
     * Returns false without touching the layout until both the loader and the loaded ad exist. The
     * binder maps the ids in max_native_2 to MAX asset roles, and render then fills those views
     * from maxAd.
     */
    private fun showMax(layout: RelativeLayout, theme: NativeTheme?): Boolean {
        try {
            if (maxAd == null || nativeAdLoader == null) return false
            logMaxAdsAssets()

            val binder =
                MaxNativeAdViewBinder.Builder(R.layout.max_native_2).setOptionsContentViewGroupId(
                    R.id.adChoices
                ).setIconImageViewId(R.id.icon).setTitleTextViewId(R.id.headline)
                    .setAdvertiserTextViewId(R.id.advertiser)
                    .setStarRatingContentViewGroupId(R.id.starRating).setBodyTextViewId(R.id.body)
                    .setCallToActionButtonId(R.id.cta).setMediaContentViewGroupId(R.id.mediaView)
                    .build()

            // Uses the manager's own context, while the AdMob path uses the layout's context.
            val inflaterContext =
                getFixedDensityContext(context)

            val nativeAdView = MaxNativeAdView(binder, inflaterContext)

            nativeAdLoader?.render(nativeAdView, maxAd)
            // The theme is applied after render has filled the views.
            applyMaxNativeTheme(nativeAdView, theme)
            val nativeAd = maxAd?.nativeAd
            // Applies the same visibility rules as showAdmob, including the same priority order
            // for the secondary line.
            if (nativeAd != null) {
                val icon = nativeAdView.findViewById<ImageView>(R.id.icon)
                val ctaButton = nativeAdView.findViewById<MaterialButton>(R.id.cta)
                val starRating = nativeAdView.findViewById<FrameLayout>(R.id.starRating)
                val advertiser = nativeAdView.findViewById<TextView>(R.id.advertiser)
                val body = nativeAdView.findViewById<TextView>(R.id.body)
                icon.visibility = if (nativeAd.icon != null) View.VISIBLE else View.GONE
                ctaButton.visibility =
                    if (nativeAd.callToAction != null) View.VISIBLE else View.GONE

                when {
                    nativeAd.starRating != null -> {
                        starRating.visibility = View.VISIBLE
                        advertiser.visibility = View.GONE
                        body.visibility = View.GONE
                    }

                    nativeAd.advertiser != null -> {
                        advertiser.visibility = View.VISIBLE
                        starRating.visibility = View.GONE
                        body.visibility = View.GONE
                    }

                    nativeAd.body != null -> {
                        body.visibility = View.VISIBLE
                        starRating.visibility = View.GONE
                        advertiser.visibility = View.GONE
                    }

                    else -> {
                        starRating.visibility = View.GONE
                        advertiser.visibility = View.GONE
                        body.visibility = View.GONE
                    }
                }
            }
            // Replaces the current contents of the container and then marks the unit as shown.
            layout.removeAllViews()
            layout.addView(nativeAdView)
            onShow()
        } catch (e: Exception) {
            Dorvoto.logCrash(context, "dorvoto_native", e)
            return false
        }
        return true
    }

    /**
     * Looks up each themed view by id in the MAX layout and styles it only when it is found. The
     * theme rules are the same as in applyAdmobNativeTheme. Returns without changes for a null
     * theme.
     */
    fun applyMaxNativeTheme(view: MaxNativeAdView, theme: NativeTheme?) {
        if (theme == null) return
        val resources = view.resources

        val background = view.findViewById<RelativeLayout>(R.id.background)
        val headline = view.findViewById<TextView>(R.id.headline)
        val advertiser = view.findViewById<TextView>(R.id.advertiser)
        val body = view.findViewById<TextView>(R.id.body)
        val adAttribution = view.findViewById<TextView>(R.id.adAttribution)
        val cta = view.findViewById<MaterialButton>(R.id.cta)

        background?.apply {
            setBackgroundColor(view.context.getColor(theme.backgroundColor))
        }

        headline?.apply {
            setTextColor(context.getColor(theme.headlineTextColor))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(
                    theme.headlineTextSize
                )
            )
            if (theme.headlineFont != null) typeface =
                ResourcesCompat.getFont(context, theme.headlineFont!!)
        }

        body?.apply {
            setTextColor(context.getColor(theme.bodyTextColor))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(theme.bodyTextSize)
            )
            if (theme.bodyFont != null) typeface =
                ResourcesCompat.getFont(context, theme.bodyFont!!)
        }

        advertiser?.apply {
            setTextColor(context.getColor(theme.bodyTextColor))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(theme.bodyTextSize)
            )
            if (theme.bodyFont != null) typeface =
                ResourcesCompat.getFont(context, theme.bodyFont!!)
        }

        adAttribution?.apply {
            setBackgroundColor(context.getColor(theme.adAttributionBackgroundColor))
            setTextColor(context.getColor(theme.adAttributionTextColor))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(
                    theme.adAttributionTextSize
                )
            )
            if (theme.adAttributionFont != null) typeface =
                ResourcesCompat.getFont(context, theme.adAttributionFont!!)
        }
        // Rounded to the nearest pixel in the same way as in the AdMob path. For example, 11.5px
        // becomes 12.
        val cornerRadius =
            (resources.getDimension(theme.ctaRadius) + 0.5f).toInt()

        cta?.apply {
            setBackgroundColor(context.getColor(theme.ctaBackgroundColor))
            setTextColor(context.getColor(theme.ctaTextColor))
            if (theme.ctaFont != null) typeface =
                ResourcesCompat.getFont(context, theme.ctaFont!!)

            this.cornerRadius = cornerRadius

            if (theme.ctaStrokeColor != null && theme.ctaStroke != null) {
                strokeWidth =
                    (this.resources.getDimension(theme.ctaStroke!!) + 0.5f).toInt()
                strokeColor =
                    ContextCompat.getColorStateList(context, theme.ctaStrokeColor!!)
            }
        }


        val minTextSizePx = resources.getDimension(theme.ctaTextSizeMin)
        val maxTextSizePx = resources.getDimension(theme.ctaTextSizeMax)

        // Pixels divided by scaledDensity give sp. For example, 42px at scaledDensity 3.5 gives 12
        // sp.
        val minTextSizeSp = minTextSizePx / resources.displayMetrics.scaledDensity
        val maxTextSizeSp = maxTextSizePx / resources.displayMetrics.scaledDensity

        view.findViewById<TextView>(R.id.cta).setAutoSizeTextTypeUniformWithConfiguration(
            minTextSizeSp.toInt(), maxTextSizeSp.toInt(), 1, TypedValue.COMPLEX_UNIT_SP
        )

    }

    /**
     * Becomes false again once the ad has been shown, because onShow moves status to Inflated.
     */
    fun isAdsLoaded() = status == AdUnitStatus.Loaded

    /**
     * A cap of -1 means unlimited. With a cap of 3, the counts 0, 1 and 2 pass, and 3 or more
     * reports that the cap is reached.
     */
    fun isAdunitCapReachedLimit(): Boolean {
        return if (adunit.adunitCap == -1) false
        else (noOfAdsShown >= adunit.adunitCap)
    }

    /**
     * Blocks loading while the stored session count is at or below the threshold. For example,
     * with a threshold of 2, sessions 1 and 2 are restricted and session 3 loads.
     */
    fun isSessionRestriction(): Boolean {
        return Preference.getSession_count(context) <= adunit.sessionThreshold
    }

    /**
     * Builds an AdMob loader for adunit.id. The native ad callback stores the ad and marks it
     * Loaded. Failures pass the error message to onFailed, clicks go to onClick, and video ads
     * start muted. onRequest runs after loadAd has been called.
     */
    fun loadAdmob() {
        val adLoader: AdLoader = AdLoader.Builder(context/* context= */, adunit.id)
            .forNativeAd { ad: NativeAd ->
                admobNativeAd = ad
                onLoaded()
            }.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    onClick()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onFailed(adError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(
                    VideoOptions.Builder().setStartMuted(true).build()
                ).build()
            ).build()
        adLoader.loadAd(AdRequest.Builder().build())
        onRequest()
    }

    /**
     * Stores the callback before any checks, so even a rejected call replaces the listener. Calls
     * made while the unit is Requested or Loaded return with no callback at all.
     */
    fun loadAds(nativeAdUnitCallBack: NativeAdUnitCallBack) {
        this.nativeAdUnitCallBack = nativeAdUnitCallBack

        if (status == AdUnitStatus.Requested || status == AdUnitStatus.Loaded) return

        // The session check runs before the cap check, so when both apply, only the session error
        // is reported.
        if (isSessionRestriction()) {
            nativeAdUnitCallBack.onRequestFailed(
                adunit.slab,
                NativeErrors.ADUNIT_SESSION_THRESHOLD_NOT_REACHED
            )
            return
        } else if (isAdunitCapReachedLimit()) {
            nativeAdUnitCallBack.onRequestFailed(adunit.slab, NativeErrors.ADUNIT_CAP_REACHED)
            return
        }

        // An adNetwork value that matches neither network causes no request and no callback, and
        // status is left unchanged.
        if (adunit.adNetwork == AdNetwork.AdMob.value) {
            loadAdmob()
        } else if (adunit.adNetwork == AdNetwork.Max.value) {
            loadMax()
        }
    }

    /**
     * Creates a new MAX loader on each call and replaces any earlier one. A loaded ad is only
     * stored here; it is rendered later by showMax.
     */
    fun loadMax() {
        nativeAdLoader = MaxNativeAdLoader(adunit.id, context)
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(nativeAd: MaxAd) {
                onClick()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                onFailed(error.message)
            }

            // The view passed in is ignored. showMax builds and renders its own MaxNativeAdView
            // from the stored ad.
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                maxAd = ad
                onLoaded()
            }
        })
        nativeAdLoader?.loadAd()
        onRequest()
    }


    fun onClick() {
        nativeAdUnitCallBack?.onClick(adunit.slab)
    }

    /**
     * The SDK error message is forwarded unchanged. Status Failed lets loadAds request again.
     */
    fun onFailed(message: String) {
        this.status = AdUnitStatus.Failed
        nativeAdUnitCallBack?.onFailed(adunit.slab, message)
    }

    fun onLoaded() {
        this.status = AdUnitStatus.Loaded
        nativeAdUnitCallBack?.onLoaded(adunit.slab)
    }

    fun onRequest() {
        this.status = AdUnitStatus.Requested
        nativeAdUnitCallBack?.onRequest(adunit.slab)
    }

    fun onShow() {
        this.status = AdUnitStatus.Inflated
        nativeAdUnitCallBack?.onShow(adunit.slab)
    }

    /**
     * Only status is reset here. The stored ad objects, the loaders and noOfAdsShown stay as they
     * are.
     */
    fun reset() {
        this.status = AdUnitStatus.Ideal
    }

    /**
     * Shows the ad only when status is Loaded. It dispatches on the network value, and an unknown
     * network returns false.
     */
    fun showAds(container: RelativeLayout, theme: NativeTheme?): Boolean {
        if (status != AdUnitStatus.Loaded) return false
        val isShown = when (adunit.adNetwork) {
            AdNetwork.Max.value -> {
                showMax(container, theme)
            }

            AdNetwork.AdMob.value -> {
                showAdmob(container, theme)
            }

            else -> {
                false
            }
        }
        // On success, the container is tagged with the slab and the show counter rises by one. A
        // failed show leaves both untouched.
        if (isShown) {
            container.tag = adunit.slab
            noOfAdsShown++
        }
        return isShown
    }
}
