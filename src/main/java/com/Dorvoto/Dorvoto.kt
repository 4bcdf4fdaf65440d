/*
 * Sets up several ad networks and shows their ads through one companion object that holds
 * process-wide state. initialize checks the install source and the JSON version, reads a config
 * and one ad definition per format from the JSON, and in debug builds fetches device identifiers
 * first. initAndloadAds then runs initSDKs on a background coroutine and creates one manager per
 * requested format on the main thread. Each show method checks the shared isAdsEnabled flag,
 * whether its manager exists and whether the device is connected, reports the result through the
 * caller's callback, then hands off to the manager. initialize must run before any show call,
 * because the managers are only created there.
 */
package com.Dorvoto

import analytics.AdSdkState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.RelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.Dorvoto.AppOpen.AppOpen
import com.Dorvoto.AppOpen.AppOpenManager
import com.Dorvoto.Banner.Banner
import com.Dorvoto.Banner.BannerCallBack
import com.Dorvoto.Banner.BannerErrors
import com.Dorvoto.Banner.BannerManager
import com.Dorvoto.Constant.AdFormat
import com.Dorvoto.Constant.AdNetwork
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Constant.generateTestDeviceId
import com.Dorvoto.Constant.getAdvertisingId
import com.Dorvoto.Constant.getAppOpen
import com.Dorvoto.Constant.getBanner
import com.Dorvoto.Constant.getConfig
import com.Dorvoto.Constant.getInterstitial
import com.Dorvoto.Constant.getNative
import com.Dorvoto.Constant.isAppFromPlayStore
import com.Dorvoto.Constant.isAppPackage
import com.Dorvoto.Constant.isConnected
import com.Dorvoto.Constant.isDebugMode
import com.Dorvoto.Constant.shouldInitializeSDK
import com.Dorvoto.Interstitial.Interstitial
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.Dorvoto.Interstitial.InterstitialManager
import com.Dorvoto.Native.Native
import com.Dorvoto.Native.NativeCallBack
import com.Dorvoto.Native.NativeErrors
import com.Dorvoto.Native.NativeManager
import com.Dorvoto.Utility.Preference
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dorvoto {
    companion object {
        /*Core variables*/
        private val compatibleJsonVersion = "1.3"
        /**
         * Set at the very start of initialize, so it is filled even when later checks fail;
         * onInteraction and both log broadcasts read it.
         */
        private var appPackage: String? = null //Package name of the app
        /**
         * Written only by onActivityStarted among the shown members.
         */
        internal var currentActivity: Activity? = null
            private set
        /**
         * Counts interactions from onInteraction until resetEngagement sets it back to zero.
         */
        internal var engagement = 0
            private set
        internal var isAdsClicked = false
            private set
        /**
         * Cleared only when the install-source check fails; initAndloadAds skips all loading and
         * every show method refuses while it is false.
         */
        internal var isAdsEnabled = true
            private set
        /**
         * Starts true but is always overwritten in initialize, before any SDK starts, once the
         * install-source check has passed.
         */
        private var isTestMode: Boolean = true

        /*Test Params*/
        private var advertisingId: String? = null
        /**
         * Derived from ANDROID_ID and used only in AdMob's test configuration; advertisingId above
         * is what the AppLovin test setup uses.
         */
        private var testDeviceId: String? = null

        /*Ad Instances*/
        private var appOpenManager: AppOpenManager? = null
        /**
         * Each manager is created at most once by its load method, so a repeated initialize or a
         * duplicate format does not load ads twice.
         */
        private var bannerManager: BannerManager? = null
        private var nativeManager: NativeManager? = null
        private var interstitialManager: InterstitialManager? = null

        /*Functions*/
        fun initialize(
            context: Context,
            json: String,
            adFormats: List<AdFormat>,
            listner: DorvotoInitListner?
        ) {
            appPackage = context.packageName
            // A release build installed from outside the store stops here with ads disabled; a
            // debug build passes regardless of where it came from.
            if (!isAppFromPlayStore(context) && !isDebugMode(context)) {
                listner?.onInitFailed(DorvotoInitErrors.APP_NOT_DOWNLOADED_FROM_STORE)
                isAdsEnabled = false
                return
            }
            if (isDebugMode(context)) {
                isTestMode = true
            } else {
                isTestMode = false
            }
            // Each part is parsed separately and any of them may be null; a null format definition
            // later just skips that format.
            val config = getConfig(json)
            val interstitial = getInterstitial(json)
            val banner = getBanner(json)
            val nativeAd = getNative(json)
            val appOpen = getAppOpen(json)
            // The shared AdSdkState flag changes only when a config was parsed.
            if (config != null) {
                AdSdkState.isEnabled = config.enableQwings
            }
            // Example: a config with version "1.2", or no config at all, takes the false branch
            // and init stops before any SDK is touched.
            when (config?.version == compatibleJsonVersion) {
                true -> {}

                false -> {
                    listner?.onInitFailed(DorvotoInitErrors.JSON_VERSION_NOT_COMPATIBLE)
                    return
                }
            }
            // Initialize SDK

            if (isTestMode) {
                // Test mode needs the device identifiers before the SDKs are initialized
                getAdvertisingId(context) { advertisingId ->
                    this.advertisingId = advertisingId
                    // Read inside the callback, so both identifiers are ready before
                    // initAndloadAds runs.
                    val androidId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    this.testDeviceId = generateTestDeviceId(androidId)
                    // In test mode the whole SDK setup waits for the advertising-ID lookup to call
                    // back.
                    initAndloadAds(
                        context,
                        config,
                        adFormats,
                        interstitial,
                        banner,
                        nativeAd,
                        appOpen,
                        listner
                    )
                }
            } else {
                initAndloadAds(
                    context,
                    config,
                    adFormats,
                    interstitial,
                    banner,
                    nativeAd,
                    appOpen,
                    listner
                )
            }
        }

        private fun initAndloadAds(
            context: Context,
            config: Config?,
            adFormats: List<AdFormat>,
            interstitial: Interstitial?,
            banner: Banner?,
            nativeAd: Native?,
            appOpen: AppOpen?,
            listner: DorvotoInitListner?
        ) {
            // Each call builds a fresh scope, so initSDKs runs on the Default dispatcher away from
            // the caller's thread.
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                initSDKs(context, config, interstitial, banner, nativeAd, appOpen, listner)
                // Loading starts once initSDKs returns; the AdMob and AppLovin completion
                // callbacks are asynchronous and may arrive after loading has already begun.
                withContext(Dispatchers.Main) {
                    // Checked again here because the flag is shared state.
                    if (isAdsEnabled) {
                        // Formats load in list order; a repeated format is ignored by the
                        // per-manager null guard.
                        adFormats.forEach {
                            when (it) {
                                AdFormat.Interstitial -> {
                                    loadInterstitialAds(context, interstitial)
                                }

                                AdFormat.Banner -> {
                                    loadBannerAds(context, banner)
                                }

                                AdFormat.Native -> {
                                    loadNativeAds(context, nativeAd)
                                }

                                AdFormat.AppOpen -> {
                                    loadAppOpenAds(context, appOpen)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Does nothing when the JSON has no app-open definition or a manager already exists.
         */
        private fun loadAppOpenAds(context: Context, open: AppOpen?) {
            if (open != null) {
                if (appOpenManager == null) {
                    appOpenManager = AppOpenManager(context, open)
                    appOpenManager!!.loadAds(-1)
                }
            }
        }

        /**
         * Same pattern as the other load methods; banner's loadAds takes no argument.
         */
        private fun loadBannerAds(context: Context, banner: Banner?) {
            if (banner != null) {
                if (bannerManager == null) {
                    bannerManager = BannerManager(context, banner)
                    bannerManager!!.loadAds()
                }
            }
        }

        private fun loadInterstitialAds(context: Context, interstitial: Interstitial?) {
            if (interstitial != null) {
                if (interstitialManager == null) {
                    interstitialManager = InterstitialManager(context, interstitial)
                    interstitialManager!!.loadAds(-1)
                }
            }
        }

        /**
         * A manager cleared by resetDorvoto is rebuilt here on the next call.
         */
        private fun loadNativeAds(context: Context, nativeAd: Native?) {
            if (nativeAd != null) {
                if (nativeManager == null) {
                    nativeManager = NativeManager(context, nativeAd)
                    nativeManager?.loadAds()
                }
            }
        }

        /**
         * Tries AdMob, then AppLovin Max, then IronSource; each runs only when shouldInitializeSDK
         * finds ad units for that network, and each outcome is sent as a message through
         * onSubSdkInitUpdate.
         */
        private fun initSDKs(
            context: Context,
            config: Config?,
            interstitial: Interstitial?,
            banner: Banner?,
            nativeAd: Native?,
            appOpen: AppOpen?,
            listner: DorvotoInitListner?
        ) {
            //initialize Admob
            when (
                shouldInitializeSDK(
                    interstitial,
                    banner,
                    nativeAd,
                    appOpen,
                    AdNetwork.AdMob
                )
            ) {
                true -> {
                    if (!isTestMode) {
                        MobileAds.initialize(context) { status ->
                            listner?.onSubSdkInitUpdate(DorvotoInitErrors.ADMOB_INIT_SUCCESSFULLY.message)
                        }
                    } else {
                        // Without a test device ID, AdMob is not initialized at all in test mode;
                        // only a failure message is sent.
                        if (testDeviceId == null) {
                            listner?.onSubSdkInitUpdate(DorvotoInitErrors.ADMOB_INIT_FAILED_NULL_TEST_DEVICE_ID.message)
                        } else {
                            // The test device list is set before initialize so that requests made
                            // from this device are marked as test requests.
                            val configuration = RequestConfiguration.Builder()
                                .setTestDeviceIds(listOf(testDeviceId!!)).build()
                            MobileAds.setRequestConfiguration(configuration)
                            MobileAds.initialize(context) { status ->
                                if (AdRequest.Builder().build().isTestDevice(context)) {
                                    listner?.onSubSdkInitUpdate(DorvotoInitErrors.ADMOB_INIT_SUCCESSFULLY_TEST_MODE.message)
                                } else {
                                    listner?.onSubSdkInitUpdate(DorvotoInitErrors.ADMOB_INIT_SUCCESSFULLY.message)
                                }
                            }
                        }
                    }
                }

                false -> {
                    listner?.onSubSdkInitUpdate(DorvotoInitErrors.ADMOB_INIT_FAILED_NO_ADUNITS.message)
                }
            }

            //initialize Max
            when (
                shouldInitializeSDK(
                    interstitial,
                    banner,
                    nativeAd,
                    appOpen,
                    AdNetwork.Max
                )
            ) {
                true -> {
                    // A missing or empty key returns from initSDKs itself, so IronSource is never
                    // tried and onInitComplete is never called.
                    if (config?.maxKey.isNullOrEmpty()) {
                        listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_FAILED_NO_KEY.message)
                        return
                    }
                    // The builder is shared by both branches below; test mode only adds the test
                    // advertising ID before building.
                    val settings = AppLovinSdkInitializationConfiguration
                        .builder(
                            config?.maxKey,
                            context
                        )
                        .setMediationProvider("max")

                    if (!isTestMode) {
                        val initConfig = settings.build()
                        AppLovinSdk.getInstance(context).initialize(initConfig) { configuration ->
                            listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_SUCCESSFULLY.message)
                        }
                    } else {
                        // Test mode needs the advertising ID; if it is null, Max is skipped with a
                        // failure message.
                        if (advertisingId == null) {
                            listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_FAILED_NULL_ADVERTISING_ID.message)
                        } else {
                            settings.setTestDeviceAdvertisingIds(listOf(advertisingId!!))
                            val initConfig = settings.build()
                            // Reports test-mode success only when the returned configuration says
                            // test mode is on.
                            AppLovinSdk.getInstance(context).initialize(initConfig) { configuration ->
                                if (configuration.isTestModeEnabled) listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_SUCCESSFULLY_TEST_MODE.message)
                                else listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_SUCCESSFULLY.message)
                            }
                        }
                    }
                }

                false -> {
                    listner?.onSubSdkInitUpdate(DorvotoInitErrors.MAX_INIT_FAILED_NO_ADUNITS.message)
                }
            }

            //initialize IronSource
            when (
                shouldInitializeSDK(
                    interstitial,
                    banner,
                    nativeAd,
                    appOpen,
                    AdNetwork.IronSource
                )
            ) {
                true -> {
                    // Like the Max key check, this returns from initSDKs and skips onInitComplete.
                    if (config?.ironsourceAppID.isNullOrEmpty()) {
                        listner?.onSubSdkInitUpdate(DorvotoInitErrors.IRONSOURCE_INIT_FAILED_NO_APPID.message)
                        return
                    }
                    if (!isTestMode) {
                        // Only the interstitial unit is registered; success is reported right
                        // after the call because no completion callback is used.
                        IronSource.init(
                            context,
                            config?.ironsourceAppID,
                            IronSource.AD_UNIT.INTERSTITIAL
                        )
                        listner?.onSubSdkInitUpdate(DorvotoInitErrors.IRONSOURCE_INIT_SUCCESSFULLY.message)
                    } else {
                        IronSource.init(
                            context,
                            config?.ironsourceAppID,
                            IronSource.AD_UNIT.INTERSTITIAL
                        )
                        // In test mode the IronSource test suite is opened right after init.
                        IronSource.launchTestSuite(context)
                        listner?.onSubSdkInitUpdate(DorvotoInitErrors.IRONSOURCE_INIT_SUCCESSFULLY_TEST_MODE.message)
                    }
                }

                false -> {
                    listner?.onSubSdkInitUpdate(DorvotoInitErrors.IRONSOURCE_INIT_FAILED_NO_ADUNITS.message)
                }
            }
            // Reached only when neither early return above was taken.
            listner?.onInitComplete()
        }

        /**
         * Before initialize has stored the package name every call counts; afterwards only
         * activities that pass isAppPackage count.
         */
        fun onInteraction(activity: Activity) {
            if (appPackage == null) {
                engagement++
            } else {
                if (isAppPackage(appPackage!!, activity)) {
                    engagement++
                }
            }
        }

        internal fun resetEngagement() {
            engagement = 0
        }

        internal fun updateSessionCount(context: Context) {
            // Read, add one, write back, using the stored value in Preference.
            Preference.setSession_count(context, Preference.getSession_count(context) + 1)
        }

        internal fun updateAdsClick(isAdsClicked: Boolean) {
            Dorvoto.isAdsClicked = isAdsClicked
        }

        internal fun onActivityStarted(activity: Activity) {
            currentActivity = activity
        }

        /**
         * Only the native manager is dropped; showNative reports SDK_NOT_INITIALIZED until a later
         * loadNativeAds builds a new one.
         */
        fun resetDorvoto() {
            nativeManager = null
        }

        /*Ad Methods*/
        fun showInterstitial(activity: Activity, back: InterstitialCallBack? = null) {
            // Here ads-disabled wins over a missing manager. Example: after a failed store check
            // no manager exists, so this reports ADS_DISABLED, while banner and native report
            // SDK_NOT_INITIALIZED because they check the manager first.
            if (!isAdsEnabled || interstitialManager == null) {
                val error =
                    if (!isAdsEnabled) InterstitialErrors.ADS_DISABLED else InterstitialErrors.SDK_NOT_INITIALIZED; back?.onEligibilityCheck(
                    false,
                    error
                ); return
            }
            if (!isConnected(activity)) {
                back?.onEligibilityCheck(false, InterstitialErrors.NOT_CONNECTED); return
            }
            // Eligibility is reported true before showAds is called, so a callback may get true
            // and later a failure from the manager.
            back?.onEligibilityCheck(true)
            interstitialManager?.showAds(activity, back)
            return
        }

        fun showBannerAds(
            context: Context,
            container: RelativeLayout,
            theme: NativeTheme? = null,
            back: BannerCallBack? = null
        ) {
            // A missing manager is reported before disabled ads or lost connectivity.
            if (bannerManager == null) {
                back?.onEligibilityCheck(false, BannerErrors.SDK_NOT_INITIALIZED); return
            }
            if (!isAdsEnabled) {
                back?.onEligibilityCheck(false, BannerErrors.ADS_DISABLED); return
            }
            if (!isConnected(context)) {
                back?.onEligibilityCheck(false, BannerErrors.NOT_CONNECTED); return
            }
            back?.onEligibilityCheck(true)
            bannerManager?.showAds(container, theme, back)
            return
        }

        fun showNative(
            context: Context,
            container: RelativeLayout,
            theme: NativeTheme?,
            back: NativeCallBack? = null,
        ) {
            if (nativeManager == null) {
                back?.onEligibilityCheck(false, NativeErrors.SDK_NOT_INITIALIZED); return
            }
            if (!isAdsEnabled) {
                back?.onEligibilityCheck(false, NativeErrors.ADS_DISABLED); return
            }
            if (!isConnected(context)) {
                back?.onEligibilityCheck(false, NativeErrors.NOT_CONNECTED); return
            }
            back?.onEligibilityCheck(true);
            nativeManager?.showAds(container, theme, back)
        }

        /**
         * Sends the event through LocalBroadcastManager, limited to the app package; any
         * exception, including one from a null appPackage, is caught and the event is dropped.
         */
        fun logAdAssests(context: Context, adNetwork: String?, loadedAssets: Int, adType: Int) {
            try {
                val intent = Intent("com.dorvoto.ACTION_LOG_NATIVE_ASSETS")
                intent.putExtra("loadedAssets", loadedAssets)
                intent.putExtra("adNetwork", adNetwork)
                intent.putExtra("adType", adType)
                intent.setPackage(appPackage!!)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } catch (e: Exception) {
                // Logging is best-effort; failures are ignored
            }
        }

        /**
         * Only the exception's message is sent, which may be null; the stack trace is not
         * included.
         */
        fun logCrash(context: Context, tag: String, exception: Exception) {
            try {
                val intent = Intent("com.dorvoto.ACTION_LOG_CRASH")
                intent.putExtra("tag", tag)
                intent.putExtra("exception", exception.message)
                intent.setPackage(appPackage!!)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } catch (e: Exception) {
                // Logging is best-effort; failures are ignored
            }
        }
    }
}
