/*
 * Loads and shows one banner slot's ad from AdMob or AppLovin MAX, as a banner or a native layout,
 * chosen by the adunit's network and format values. loadAds first checks the session and per-unit
 * cap limits, then starts a request. The network listeners drive the status field through
 * onRequest, onLoaded, onFailed and onClick, and each of these passes the slab to bannerCallBack.
 * showAds later puts the loaded view into a RelativeLayout, styling native layouts from a
 * NativeTheme, and onShow marks the unit Inflated and counts the show toward the cap. reset puts
 * the unit back to Ideal, so loadAds is no longer blocked by its Requested/Loaded guard.
 */
package com.Dorvoto.Banner

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.AdFormat
import com.Dorvoto.Constant.AdNetwork
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Constant.getFixedDensityContext
import com.Dorvoto.R
import com.Dorvoto.Utility.Preference
import com.Dorvoto.databinding.AdmobNative1Binding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.button.MaterialButton

/**
 * One instance serves one adunit. showAds works only after a listener has set status to Loaded
 * through onLoaded.
 */
class BannerAdunitManager(
    val context: Context,
    val adunit: BannerAdunit,
) {
    /**
     * Only onShow raises this count, and nothing here clears it, not even reset. The adunitCap
     * check therefore counts every show over this instance's lifetime.
     */
    var noOfAdsShown = 0
    /**
     * Goes from Ideal to Requested (onRequest), then to Loaded or Failed from the network
     * listeners, then to Inflated (onShow). reset sets Ideal again.
     */
    var status = AdUnitStatus.Ideal
    /**
     * Replaced on every loadAds call, including calls that return early, so later callbacks go to
     * the most recent caller.
     */
    var bannerCallBack: BannerAdUnitCallBack? = null
    /**
     * Set only when the request's onAdLoaded arrives while the field is null. Non-null means an
     * AdMob banner is ready to attach.
     */
    private var admobAdView: AdView? = null
    /**
     * Set only when the request's onAdLoaded arrives while the field is null. Non-null means a MAX
     * banner is ready to attach.
     */
    private var maxAdView: MaxAdView? = null

    /**
     * Kept after the load because inflateMaxNative1 renders the ad through this same loader. reset
     * does not clear it.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * AdMob native ad from the last successful load. Type detection, inflation and asset logging
     * all read it, and reset does not clear it.
     */
    private var admobNativeAd: NativeAd? = null
    /**
     * MAX native ad from the last load. It is rendered later through nativeAdLoader.
     */
    private var maxAd: MaxAd? = null

    //region AdFlow
    fun loadAds(bannerAdUnitCallBack: BannerAdUnitCallBack) {
        // The callback is stored before the guards, so a rejected request still reports
        // onRequestFailed to it.
        bannerCallBack = bannerAdUnitCallBack
        // A call while a request is pending, or while a loaded ad waits to be shown, returns
        // without any callback. Ideal, Failed and Inflated all go on to a new request.
        if (status == AdUnitStatus.Requested || status == AdUnitStatus.Loaded) {
            return
        }
        // Session Restriction
        if (isSessionRestriction()) {
            // Blocked while the stored session count is at or below sessionThreshold. Status is
            // left unchanged.
            bannerCallBack?.onRequestFailed(adunit.slab, BannerErrors.ADUNIT_SESSION_THRESHOLD_NOT_REACHED)
            return
        }
        // Adunit cap restriction
        if (isAdunitCapReachedLimit()) {
            // Blocked once noOfAdsShown reaches adunitCap. A cap of -1 never blocks.
            bannerCallBack?.onRequestFailed(adunit.slab, BannerErrors.ADUNIT_CAP_REACHED)
            return
        }
        // A network value other than AdMob or Max starts no request and sends no callback. Within
        // a known network, any format other than Banner takes the native path.
        if (adunit.adNetwork == AdNetwork.AdMob.value) {
            if (adunit.adFormat == AdFormat.Banner.value) {
                loadAdmobBanner()
            } else {
                loadAdmobNative()
            }
        } else if (adunit.adNetwork == AdNetwork.Max.value) {
            if (adunit.adFormat == AdFormat.Banner.value) {
                loadMaxBanner()
            } else {
                loadMaxNative()
            }
        }
    }
    //endregion

    //region StatusHandling
    fun onRequest() {
        // Each loader calls this right after issuing loadAd. Status reads Requested until a
        // listener reports success or failure.
        status = AdUnitStatus.Requested
        bannerCallBack?.onRequest(adunit.slab)
    }

    fun onLoaded() {
        status = AdUnitStatus.Loaded
        bannerCallBack?.onLoaded(adunit.slab)
    }

    /**
     * Native path. For AdMob the type is getAdmobNativeDataType's layout type; MAX passes -1.
     */
    fun onLoaded(type: Int) {
        status = AdUnitStatus.Loaded
        bannerCallBack?.onLoaded(adunit.slab, type)
    }

    /**
     * Failed lets the next loadAds call retry, because only Requested and Loaded block it.
     */
    fun onFailed(message: String) {
        status = AdUnitStatus.Failed
        bannerCallBack?.onFailed(adunit.slab, message)
    }

    /**
     * The only place that sets Inflated and raises the show count. showAds returns false after
     * this until a new load brings status back to Loaded.
     */
    fun onShow() {
        noOfAdsShown += 1
        status = AdUnitStatus.Inflated
        bannerCallBack?.onShow(adunit.slab)
    }

    fun onClick() {
        bannerCallBack?.onClick(adunit.slab)
    }
    //endRegion

    //region AdmobBanner
    @SuppressLint("MissingPermission")
    private fun loadAdmobBanner() {
        // Each request builds a new AdView. It is kept only if its onAdLoaded arrives while
        // admobAdView is still null.
        val adView = AdView(context)
        adView.adSize = com.google.android.gms.ads.AdSize.BANNER
        adView.adUnitId = this.adunit.id
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                this@BannerAdunitManager.onClick()
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                this@BannerAdunitManager.onFailed(adError.message.toString())
            }

            override fun onAdImpression() {
            }

            override fun onAdLoaded() {
                // Because of the null check, later onAdLoaded calls on this listener neither
                // replace the stored view nor report Loaded again until reset clears admobAdView.
                if (admobAdView == null) {
                    this@BannerAdunitManager.admobAdView = adView
                    this@BannerAdunitManager.onLoaded()
                }
            }

            override fun onAdOpened() {
            }
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        onRequest()
    }

    fun showAdmobBanner(container: RelativeLayout): Boolean {
        // If Ad View is added to a parent then return.
        if (admobAdView?.parent != null) {
            return false
        }
        // Clearing first leaves only this ad in the container. The tag records which slab now
        // fills it.
        container.removeAllViews()
        container.addView(admobAdView)
        container.tag = adunit.slab
        onShow()
        return true
    }

    //endregion

    //region MaxBanner
    private fun loadMaxBanner() {
        val adView = MaxAdView(adunit.id, context)
        // Width fills the parent. Height is fixed at 60 dp converted to pixels, so at density 2.75
        // it is 165 px.
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (60 * context.resources.displayMetrics.density).toInt()
        )
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Same rule as the AdMob banner: only a load that arrives while the field is null
                // is stored and reported.
                if (maxAdView == null) {
                    this@BannerAdunitManager.maxAdView = adView
                    onLoaded()
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {
                this@BannerAdunitManager.onClick()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                onFailed(error.message)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }
        })
        adView.loadAd()
        onRequest()
    }

    fun showMaxBanner(container: RelativeLayout): Boolean {
        // If Ad View is added to a parent then return.
        if (maxAdView?.parent != null) {
            return false
        }
        // Clearing first leaves only this ad in the container. The tag records which slab now
        // fills it.
        container.removeAllViews()
        container.addView(maxAdView)
        container.tag = adunit.slab
        onShow()
        return true
    }
    //endregion

    //region-Native max
    private fun loadMaxNative() {
        // Every request makes a new loader, which replaces the previous one.
        nativeAdLoader = MaxNativeAdLoader(this.adunit.id, context)
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(
                nativeAdView: MaxNativeAdView?,
                nativeAd: MaxAd
            ) {
                // The view handed to this callback is not used; only the ad is kept.
                // inflateMaxNative1 renders it later into its own layout.
                this@BannerAdunitManager.maxAd = nativeAd
                // -1 is passed in place of a layout type, unlike the AdMob native path.
                this@BannerAdunitManager.onLoaded(-1)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                this@BannerAdunitManager.onClick()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                this@BannerAdunitManager.onFailed(error.message)
            }
        })

        nativeAdLoader?.loadAd()
        onRequest()
    }

    private fun showMaxNative(container: RelativeLayout, theme: NativeTheme?): Boolean {
        // Both the ad and its loader are needed, because rendering goes through the loader.
        if (maxAd == null || nativeAdLoader == null) {
            return false
        }
        val adLoaded = inflateMaxNative1(container, theme)
        // The tag is set only when inflation succeeded.
        if (adLoaded) {
            container.tag = adunit.slab
        }
        return adLoaded
    }

    /**
     * Reduces the MAX assets to layout type 1 or 2. An ad with both icon and title returns 1 in
     * one of the first three branches. 2 comes only when there is a title and a media view but no
     * icon: media, title and CTA without an icon gives 2. Everything else, such as an icon with no
     * title, gives 1. A star rating counts only above 3.0, so a rating of exactly 3.0 is treated
     * as absent.
     */
    private fun getMaxNativeDataType(ad: MaxNativeAd): Int {
        val bIcon = ad.icon != null
        val bMediaView = ad.mediaView != null
        val bTitle = ad.title != null
        val starRating = ad.starRating
        val bStarRating = starRating != null && starRating > 3.0
        val bBody = ad.body != null
        val bAdvertiser = ad.advertiser != null
        val bOptionsView = ad.optionsView != null
        val bCta = ad.callToAction != null

        if (bIcon && bMediaView && bTitle && bStarRating && bBody && bAdvertiser && bOptionsView && bCta) {
            return 1
        } else if (bIcon && bTitle && (bStarRating || bBody || bAdvertiser) && bOptionsView && bCta) {
            return 1
        } else if (bIcon && bTitle) {
            return 1
        } else if (bMediaView && bTitle && (bStarRating || bAdvertiser) && bCta) {
            return 2
        } else if (bMediaView && bTitle && bCta) {
            return 2
        } else if (bMediaView && bTitle) {
            return 2
        } else {
            return 1
        }
    }
    //endregion

    //region AdmobNative
    private fun loadAdmobNative() {
        // Native request. forNativeAd receives the ad, the AdListener reports clicks and failures,
        // and video starts muted.
        val adLoader = AdLoader.Builder(context, this.adunit.id)
            .forNativeAd { nativeAd ->
                onAdmobNativeLoaded(this@BannerAdunitManager, nativeAd)
            }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    this@BannerAdunitManager.onClick()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Failure sets status to Failed, which lets the next loadAds retry.
                    this@BannerAdunitManager.onFailed(adError.message.toString())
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
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
        // Status becomes Requested once the request is issued. The ad arrives later through
        // onAdmobNativeLoaded.
        onRequest()
    }

    fun showAdmobNative(container: RelativeLayout, theme: NativeTheme?): Boolean {
        var isInflated = false
        // With no stored native ad this returns false and leaves the container untouched.
        if (admobNativeAd == null) {
            return false
        }
        // The type is worked out again from the current ad at show time.
        val adLayout = getAdmobNativeDataType()
        // Types 1 and 2 share the same layout; other types are not shown
        when (adLayout) {
            1 -> isInflated =  inflateAdMobNative1(container,theme)
            2 -> isInflated =  inflateAdMobNative1(container,theme)
        }
        // The tag changes only on success, so a type that is not shown leaves the previous tag in
        // place.
        if (isInflated) {
            container.tag = this.adunit.slab
        }
        return isInflated
    }

    private fun getAdmobNativeDataType(): Int {
        // type-1 Icon+HeadLine+(Rating/Body/Store/Price)+CTA
        // type-2 Icon+HeadLine+CTA
        // type-3 MediaContent+HeadLine+(Rating/Body/Store/Price)+CTA
        // type-4 MediaContent+HeadLine+CTA
        // type-5 HeadLine+CTA
        // type-6 anything else
        val bIcon = admobNativeAd?.icon?.drawable != null
        // An icon counts only when its drawable is loaded.
        val bMediaContent = admobNativeAd?.mediaContent != null
        val bHeadLine = admobNativeAd?.headline != null
        val icon = admobNativeAd?.icon
        val headLine = admobNativeAd?.headline
        val body = admobNativeAd?.body
        val mediaContent = admobNativeAd?.mediaContent
        val cta = admobNativeAd?.callToAction
        val price = admobNativeAd?.price
        val store = admobNativeAd?.store
        val starRating = admobNativeAd?.starRating
        val advertiser = admobNativeAd?.advertiser
        val bStartRating = starRating != null
        val bBreifing = body != null
        val bStore = store != null
        val bPrice = price != null
        val bCta = cta != null

        // Examples: icon, headline, price and CTA give 1; the same ad without price gives 2;
        // media, headline, store and CTA with no icon give 3; headline and CTA alone give 5. With
        // no stored ad every flag is false, so the result is 6.
        if (bIcon && bHeadLine && (bStartRating || bBreifing || bStore || bPrice) && bCta) {
            return 1
        } else if (bIcon && bHeadLine && bCta) {
            return 2
        } else if (bMediaContent && bHeadLine && (bStartRating || bBreifing || bStore || bPrice) && bCta) {
            return 3

        } else if (bMediaContent && bHeadLine && bCta) {
            return 4

        } else if (bHeadLine && bCta) {
            return 5

        } else {
            return 6
        }
    }

    /**
     * Called from the forNativeAd lambda with this manager. The ad is stored before the type is
     * computed, because getAdmobNativeDataType reads admobNativeAd.
     */
    private fun onAdmobNativeLoaded(adManager: BannerAdunitManager, nativeAd: NativeAd) {
        adManager.admobNativeAd = nativeAd
        adManager.status = AdUnitStatus.Loaded
        adManager.onLoaded(getAdmobNativeDataType())
    }

    /**
     * Fills the admob_native_1 layout from the stored ad, adds it to the container while hidden,
     * and after measuring sets the headline to one or two lines so the text fits the background.
     * Returns false on any exception.
     */
    fun inflateAdMobNative1(container: RelativeLayout, theme: NativeTheme?):Boolean {
        try {
            // This local context shadows the class field only inside the try block. The catch
            // block's logCrash uses the class field.
            val context = container.context
            // Inflated with the fixed-density context from getFixedDensityContext instead of the
            // container's own context.
            val binding = AdmobNative1Binding.inflate(LayoutInflater.from(getFixedDensityContext(context)))
            var adView = binding.root
            logAdmobAdsAssets()
            // Styling goes onto the new binding first. A null theme keeps the layout's own
            // styling.
            applyAdmobNativeTheme(binding, theme)

            // Asset views are registered on the root before setNativeAd binds the ad to them.
            adView.adChoicesView = binding.adChoices
            binding.headline.text = admobNativeAd?.headline
            adView.headlineView = binding.headline

            // A hidden icon is not registered as the icon view.
            if (admobNativeAd?.icon != null) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(admobNativeAd?.icon?.drawable)
                adView.iconView = binding.icon
            } else {
                binding.icon.visibility = View.GONE
            }

            // Only one of rating, advertiser and body is shown, in that order of priority. An ad
            // with both advertiser and body shows only the advertiser.
            if (admobNativeAd?.starRating != null) {
                binding.starRating.rating = admobNativeAd!!.starRating!!.toFloat()
                binding.starRating.visibility = View.VISIBLE
                binding.advertiser.visibility = View.GONE
                binding.body.visibility = View.GONE
                adView.starRatingView = binding.starRating
            } else if (admobNativeAd?.advertiser != null) {
                binding.advertiser.text = admobNativeAd?.advertiser
                binding.advertiser.visibility = View.VISIBLE
                binding.starRating.visibility = View.GONE
                binding.body.visibility = View.GONE
            } else if (admobNativeAd?.body != null) {
                binding.body.text = admobNativeAd?.body
                binding.body.visibility = View.VISIBLE
                binding.starRating.visibility = View.GONE
                binding.advertiser.visibility = View.GONE
            } else {
                binding.starRating.visibility = View.GONE
                binding.advertiser.visibility = View.GONE
                binding.body.visibility = View.GONE
            }

            // CTA
            if (admobNativeAd?.callToAction != null) {
                binding.cta.visibility = View.VISIBLE
                binding.cta.isClickable = true
                binding.cta.text = admobNativeAd!!.callToAction
                adView.callToActionView = binding.cta
            } else {
                binding.cta.visibility = View.GONE
            }

            // Fills the container. The height is replaced later by the container's measured
            // height.
            adView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            )

            // The non-null assertion relies on a stored ad. A direct call with none throws, and
            // the catch below turns that into false.
            adView.setNativeAd(admobNativeAd!!)
            // INVISIBLE keeps the view in layout so it gets measured, but hides it until the
            // headline line count is chosen.
            adView.visibility = View.INVISIBLE
            container.removeAllViews()
            container.addView(adView)
            // Runs once, just before the next draw, when the container and its children have
            // measured sizes.
            container.doOnPreDraw {
                val adHeight = container.measuredHeight
                adView.layoutParams.height = adHeight

                val backgroundHeight = binding.background.measuredHeight
                val viewLayout =
                    binding.bottomView.layoutParams as? ViewGroup.MarginLayoutParams
                val layoutHeight = viewLayout?.topMargin ?: 0
                val viewHeight = binding.bottomView.measuredHeight
                val headLineHeight = binding.headline.measuredHeight
                // Example: a background of 150 px against a 90 px bottom view, a 12 px top margin
                // and a 60 px headline gives 162. Since 150 < 162, the headline is cut to one
                // line.
                val height = viewHeight + layoutHeight + headLineHeight
                // post defers the change past the current pre-draw pass. The view becomes visible
                // only after maxLines is set.
                container.post {
                    if (backgroundHeight < height) {
                        binding.headline.maxLines = 1
                    } else {
                        binding.headline.maxLines = 2
                    }
                    adView.visibility = View.VISIBLE
                }
            }
            // The show is counted as soon as the view is added, before the deferred block makes it
            // visible.
            onShow()
            return true
        } catch (e: Exception) {
            // onShow is skipped on failure, so status and the show count stay as they were.
            Dorvoto.logCrash(context, "dorvoto_banner", e)
            return false
        }
    }

    // ApplyThemes
    private fun applyAdmobNativeTheme(binding: AdmobNative1Binding, theme: NativeTheme?) {
        val resources = context.resources
        // A null theme changes nothing. Every theme value is a resource id resolved here.
        theme?.let {
            binding.background.setBackgroundColor(context.getColor(theme.backgroundColor))

            binding.headline.setTextColor(
                binding.headline.context.getColor(
                    theme.headlineTextColor
                )
            )
            // getDimension already returns pixels, so sizes are set in PX units to avoid scaling
            // them twice.
            binding.headline.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(theme.headlineTextSize)
            )
            theme.headlineFont?.let {
                val font = ResourcesCompat.getFont(binding.headline.context, it)
                binding.headline.typeface = font
            }

            binding.cta.setBackgroundColor(binding.cta.context.getColor(theme.ctaBackgroundColor))
            binding.cta.setTextColor(binding.cta.context.getColor(theme.ctaTextColor))
            theme.ctaFont?.let {
                val font = ResourcesCompat.getFont(binding.cta.context, it)
                binding.cta.typeface = font
            }
            // getDimension already gives pixels. Adding 0.5 before toInt rounds positive values
            // half up: 11.0 plus 0.5 is 11.5, which becomes 11.
            val ctaRadiusPx =
                (resources.getDimension(theme.ctaRadius) + 0.5f).toInt()
            binding.cta.cornerRadius = ctaRadiusPx
            // A stroke is applied only when both its width and its color are given. Otherwise the
            // layout's own stroke stays.
            if (theme.ctaStrokeColor != null && theme.ctaStroke != null) {
                val ctaStrokePx =
                    (resources.getDimension(theme.ctaStroke) + 0.5f).toInt()
                binding.cta.strokeWidth = ctaStrokePx
                binding.cta.strokeColor = ContextCompat.getColorStateList(
                    binding.cta.context,
                    theme.ctaStrokeColor
                )
            }

            // Bounds are given in sp: pixels divided by scaledDensity, then truncated. At
            // scaledDensity 3.0, 33 px gives 11 sp and 14 px gives 4 sp. The step is 1 sp.
            binding.cta.setAutoSizeTextTypeUniformWithConfiguration(
                (resources.getDimension(theme.ctaTextSizeMin) / resources.displayMetrics.scaledDensity).toInt(),
                (resources.getDimension(theme.ctaTextSizeMax) / resources.displayMetrics.scaledDensity).toInt(),
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            binding.adAttribution.setBackgroundColor(
                binding.adAttribution.context.getColor(
                    theme.adAttributionBackgroundColor
                )
            )
            binding.adAttribution.setTextColor(
                binding.adAttribution.context.getColor(
                    theme.adAttributionTextColor
                )
            )
            binding.adAttribution.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(theme.adAttributionTextSize)
            )
            theme.adAttributionFont?.let {
                val font = ResourcesCompat.getFont(binding.adAttribution.context, it)
                binding.adAttribution.typeface = font
            }

            // Advertiser and body share the body text color, size and font.
            binding.advertiser.setTextColor(
                binding.advertiser.context.getColor(theme.bodyTextColor)
            )
            binding.advertiser.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(theme.bodyTextSize)
            )
            theme.bodyFont?.let {
                val font = ResourcesCompat.getFont(binding.advertiser.context, it)
                binding.advertiser.typeface = font
            }

            binding.body.setTextColor(
                binding.body.context.getColor(theme.bodyTextColor)
            )
            binding.body.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(theme.bodyTextSize)
            )
            theme.bodyFont?.let {
                val font = ResourcesCompat.getFont(binding.body.context, it)
                binding.body.typeface = font
            }

            // The rating bar's progress is tinted with the theme's star color.
            binding.starRating.setProgressTintList(
                ColorStateList.valueOf(context.getColor(theme.starRatingColor))
            )
        }
    }
    //endregion

    //region-CommonNative
    fun showAds(container: RelativeLayout, theme: NativeTheme?): Boolean {
        // Only a loaded ad can be shown
        if (status != AdUnitStatus.Loaded) {
            return false
        }
        // Same dispatch as loadAds. An unknown network returns false.
        if (adunit.adNetwork == AdNetwork.AdMob.value) {
            if (adunit.adFormat == AdFormat.Banner.value) {
                return showAdmobBanner(container)
            } else {
                return showAdmobNative(container, theme)
            }
        } else if (adunit.adNetwork == AdNetwork.Max.value) {
            if (adunit.adFormat == AdFormat.Banner.value) {
                return showMaxBanner(container)
            } else {
                return showMaxNative(container, theme)
            }
        }
        return false
    }

    /**
     * Restores Ideal so loadAds can request again. The old AdMob banner gets an empty listener, so
     * its later events no longer reach this manager. Native ads, the MAX loader and noOfAdsShown
     * are kept.
     */
    fun reset() {
        this.status = AdUnitStatus.Ideal
        if (admobAdView != null) {
            admobAdView?.adListener = object : AdListener() {}
        }
        admobAdView = null
        maxAdView = null
    }

    /**
     * Styles a rendered MAX view by finding its parts by id. Null-checked lookups skip any view
     * the layout lacks, and a null theme changes nothing.
     */
    fun applyMaxNativeTheme(view: MaxNativeAdView, theme: NativeTheme?) {
        theme?.let {
            val background = view.findViewById<RelativeLayout>(R.id.background)
            background?.setBackgroundColor(
                view.context.getColor(
                    theme.backgroundColor
                )
            )

            val headline = view.findViewById<TextView?>(R.id.headline)
            headline?.let {
                it.setTextColor(it.context.getColor(theme.headlineTextColor))
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getResources().getDimension(theme.headlineTextSize)
                )
                theme.headlineFont?.let {
                    val font = ResourcesCompat.getFont(headline.context, it)
                    headline.typeface = font
                }
            }

            val body = view.findViewById<TextView?>(R.id.body)
            body?.let {
                it.setTextColor(it.context.getColor(theme.bodyTextColor))
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getResources().getDimension(theme.bodyTextSize)
                )
                theme.bodyFont?.let {
                    val font = ResourcesCompat.getFont(body.context, it)
                    body.typeface = font
                }
            }

            val advertiser = view.findViewById<TextView?>(R.id.advertiser)
            advertiser?.let {
                it.setTextColor(it.context.getColor(theme.bodyTextColor))
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getResources().getDimension(theme.bodyTextSize)
                )
                theme.bodyFont?.let {
                    val font = ResourcesCompat.getFont(advertiser.context, it)
                    advertiser.typeface = font
                }
            }

            val adChat = view.findViewById<TextView?>(R.id.adAttribution)
            adChat?.let {
                it.setBackgroundColor(it.context.getColor(theme.adAttributionBackgroundColor))
                it.setTextColor(it.context.getColor(theme.adAttributionTextColor))
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getResources().getDimension(theme.adAttributionTextSize)
                )
                theme.adAttributionFont?.let {
                    val font = ResourcesCompat.getFont(adChat.context, it)
                    adChat.typeface = font
                }
            }

            // CTA
            val ctaRadiusPx =
                (view.getResources().getDimension(theme.ctaRadius) + 0.5f).toInt()
            val cta = view.findViewById<MaterialButton?>(R.id.cta)
            cta?.let {
                it.setBackgroundColor(it.context.getColor(theme.ctaBackgroundColor))
                it.setTextColor(it.context.getColor(theme.ctaTextColor))
                theme.ctaFont?.let {
                    val font = ResourcesCompat.getFont(cta.context, it)
                    cta.typeface = font
                }
                cta.cornerRadius = ctaRadiusPx
                // The stroke needs both a width and a color. If either is missing, the layout's
                // own stroke stays.
                if (theme.ctaStrokeColor != null && theme.ctaStroke != null) {
                    val ctaStrokePx: Int = (it.getResources()
                        .getDimension(theme.ctaStroke!!) + 0.5f).toInt()
                    cta.strokeWidth = ctaStrokePx
                    cta.strokeColor =
                        ContextCompat.getColorStateList(
                            it.context, theme.ctaStrokeColor!!
                        )
                }
            }

            // Pixels are converted to sp by dividing by scaledDensity. The values are truncated
            // when passed as autosize bounds with a 1 sp step.
            val ctaMinDP: Float =
                (view.getResources()
                    .getDimension(theme.ctaTextSizeMin)) / (view.getResources()
                    .getDisplayMetrics().scaledDensity)
            val ctaMaxDP: Float =
                (view.getResources()
                    .getDimension(theme.ctaTextSizeMax)) / (view.getResources()
                    .getDisplayMetrics().scaledDensity)
            (view.findViewById<TextView>(R.id.cta)).setAutoSizeTextTypeUniformWithConfiguration(
                ctaMinDP.toInt(), ctaMaxDP.toInt(), 1,
                TypedValue.COMPLEX_UNIT_SP
            )

        }
    }

    /**
     * Builds a view from the max_native_1 layout through a binder that maps its ids to MAX asset
     * slots, renders the stored ad through the loader, then styles it. Visibility and headline
     * fitting then follow the same rules as the AdMob path.
     */
    fun inflateMaxNative1(container: RelativeLayout, theme: NativeTheme?): Boolean {
        try {
            // Repeats showMaxNative's check, since this method can also be called directly.
            if (maxAd == null || nativeAdLoader == null) {
                return false
            }
            logMaxAdsAssets()
            val layout = R.layout.max_native_1
            val binder = MaxNativeAdViewBinder.Builder(layout)
                .setOptionsContentViewGroupId(R.id.adChoices)
                .setIconImageViewId(R.id.icon)
                .setTitleTextViewId(R.id.headline)
                .setAdvertiserTextViewId(R.id.advertiser)
                .setStarRatingContentViewGroupId(R.id.starRating)
                .setBodyTextViewId(R.id.body)
                .setCallToActionButtonId(R.id.cta)
                .build()
            // Created with the fixed-density context, as the AdMob layout is.
            val adView = MaxNativeAdView(binder, getFixedDensityContext(context))

            nativeAdLoader?.render(adView, maxAd!!)
            // Styling and the visibility changes below run after render, on the view it filled.
            applyMaxNativeTheme(adView, theme)
            maxAd?.getNativeAd()?.let { ad ->
                val icon = adView.findViewById<ImageView>(R.id.icon)
                val cta = adView.findViewById<MaterialButton>(R.id.cta)
                val starRating = adView.findViewById<FrameLayout>(R.id.starRating)
                val advertiser = adView.findViewById<TextView>(R.id.advertiser)
                val body = adView.findViewById<TextView>(R.id.body)
                // Icon
                if (ad.icon != null) {
                    icon.visibility = View.VISIBLE
                } else {
                    icon.visibility = View.GONE
                }
                // CTA
                if (ad.callToAction != null) {
                    cta.visibility = View.VISIBLE
                } else {
                    cta.visibility = View.GONE
                }

                // Star rating Advertiser, Content
                if (ad.starRating != null) {
                    starRating.visibility = View.VISIBLE
                    advertiser.visibility = View.GONE
                    body.visibility = View.GONE
                } else if (ad.advertiser != null) {
                    advertiser.visibility = View.VISIBLE
                    starRating.visibility = View.GONE
                    body.visibility = View.GONE
                } else if (ad.body != null) {
                    body.visibility = View.VISIBLE
                    starRating.visibility = View.GONE
                    advertiser.visibility = View.GONE
                } else {
                    starRating.visibility = View.GONE
                    advertiser.visibility = View.GONE
                    body.visibility = View.GONE
                }
            }
            adView.visibility = View.INVISIBLE
            container.removeAllViews()
            container.addView(adView)
            // Same fitting rule as the AdMob path, but missing views measure as 0. With no
            // background found, backgroundHeight is 0, so the headline gets one line unless every
            // other part also measures 0.
            container.doOnPreDraw {
                val adHeight = container.measuredHeight
                adView.layoutParams.height = adHeight

                val background = adView.findViewById<RelativeLayout>(R.id.background)
                val backgroundHeight = background?.measuredHeight ?: 0
                val bottomView = adView.findViewById<ConstraintLayout>(R.id.bottomView)
                val viewHeight = bottomView?.measuredHeight ?: 0
                val viewLayout =
                    bottomView?.layoutParams as? ViewGroup.MarginLayoutParams
                val layoutHeight = viewLayout?.topMargin ?: 0
                val headLine = adView.findViewById<TextView>(R.id.headline)
                val headLineHeight = headLine?.measuredHeight ?: 0
                val height = viewHeight + layoutHeight + headLineHeight
                container.post {
                    headLine?.maxLines = if (backgroundHeight < height) {
                        1
                    } else {
                        2
                    }
                    adView.visibility = View.VISIBLE
                }
            }
            // As in the AdMob path, the show is counted before the deferred block makes the view
            // visible.
            onShow()
            return true
        } catch (e: Exception) {
            Log.e("dorvoto", e.toString() + "-------e---------")
            Dorvoto.logCrash(context, "dorvoto_banner", e)
            return false
        }
    }
    //endregion

    //region-RequestConstraint
    // Session restriction
    fun isSessionRestriction(): Boolean {
        // With sessionThreshold 2, a session count of 2 blocks the request and a count of 3 allows
        // it.
        return Preference.getSession_count(context) <= adunit.sessionThreshold
    }

    // Adunit Cap restriction.
    fun isAdunitCapReachedLimit(): Boolean {
        // With adunitCap 3, the third show reaches the limit and later loads are refused. A cap of
        // -1 never limits.
        return (adunit.adunitCap != -1 && this.noOfAdsShown >= adunit.adunitCap)
    }

    fun isAdsLoaded(): Boolean {
        return status == AdUnitStatus.Loaded
    }
    //endregion

    //region-LogError
    private fun logAdmobAdsAssets() {
        // Nothing is logged when no AdMob native ad is stored.
        val nativeAd = admobNativeAd ?: return
        try {
            // Each present asset sets one bit. Icon, headline and CTA give 1 + 2 + 16 = 19.
            var flags = 0
            if (nativeAd.icon != null) flags = flags or (1 shl 0)      // bit 0
            if (nativeAd.headline != null) flags = flags or (1 shl 1)      // bit 1
            if (nativeAd.body != null) flags = flags or (1 shl 2)      // bit 2
            if (nativeAd.mediaContent != null) flags = flags or (1 shl 3)      // bit 3
            if (nativeAd.callToAction != null) flags = flags or (1 shl 4)      // bit 4
            if (nativeAd.price != null) flags = flags or (1 shl 5)      // bit 5
            if (nativeAd.store != null) flags = flags or (1 shl 6)      // bit 6
            if (nativeAd.starRating != null) flags = flags or (1 shl 7)      // bit 7
            if (nativeAd.advertiser != null) flags = flags or (1 shl 8)    // bit 8
            // The network name is passed as the fixed text "AdMob".
            Dorvoto.logAdAssests(context, "AdMob", flags,1)
        } catch (e: Exception) {
            Dorvoto.logCrash(context,"dorvoto_banner",e)
        }
    }

    private fun logMaxAdsAssets() {
        try {
            // MAX uses the same bits as AdMob up to bit 4, but bit 5 means rating and bit 6 means
            // advertiser. Title, media and CTA give 2 + 8 + 16 = 26.
            var flags = 0
            maxAd?.let {
                // return@let leaves only the let block. Flags stay 0 and are still logged.
                val nativeAd = it.getNativeAd() ?: return@let
                if (nativeAd.icon != null) flags = flags or (1 shl 0)                          // bit 0
                if (nativeAd.title != null) flags = flags or (1 shl 1)                         // bit 1 headline
                if (nativeAd.body != null) flags = flags or (1 shl 2)                          // bit 2
                if (nativeAd.mediaView != null) flags = flags or (1 shl 3)                     // bit 3 mediaContent
                if (nativeAd.callToAction != null) flags = flags or (1 shl 4)                  // bit 4
                if (nativeAd.starRating != null) flags = flags or (1 shl 5)                    // bit 5
                if (nativeAd.advertiser != null) flags = flags or (1 shl 6)                    // bit 6
            }

            // The network name is null when no MAX ad is stored.
            Dorvoto.logAdAssests(context, maxAd?.getNetworkName(), flags,1)
        } catch (e: Exception) {
            Dorvoto.logCrash(context,"dorvoto_banner",e)
        }
    }
    //endregion

}
