/*
 * Shows banner ads through the library and checks what ends up in the host activity's container.
 * Each test resets the library and marks the app as a store install. It then initializes only the
 * Banner format with its own banner JSON and waits for init before building an AdHostActivity.
 * Readiness is read by reflection from the library's private banner manager, and the container's
 * tag tells which slab is on screen.
 */
package com.Dorvoto

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.Dorvoto.Banner.BannerCallBack
import com.Dorvoto.Banner.BannerErrors
import com.Dorvoto.Constant.AdFormat
import com.TelteVel.adhost.AdHostActivity
import com.TelteVel.helpers.bannerAdsCall
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        resetDorvotoState()
        installFromPlayStore(app)
    }

    /**
     * Only init completion is awaited here, and the units may still be loading afterwards, so
     * callers also wait on bannerLoaded.
     */
    private fun start(banner: String): AdHostActivity {
        val init = InitRecorder()
        Dorvoto.initialize(app, adsJson(banner = banner), listOf(AdFormat.Banner), init)
        waitUntil("init") { init.complete }
        return Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
    }

    @Test
    fun bannerAdsCallShowsTheNativeStyledBannerInTheContainer() {
        // adFormat 2 is the unit kind that renders as a NativeAdView, as the cast below requires.
        // The adFormat 3 units in the next test render as an AdView.
        val activity = start("""{"adunits":[{"id":"b-native","slab":0,"adFormat":2,"adNetwork":1}]}""")
        waitUntil("banner unit loaded") { bannerLoaded() }
        activity.bannerAdsCall(activity.container, null, "dialActivity", null)
        // Drains the main looper so whatever the call posted has run before the container is read.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = activity.container.getChildAt(0) as NativeAdView
        assertEquals(View.VISIBLE, activity.container.visibility)
        // The tag holds the slab of the unit shown: 0 here, and 1 after the first show in the next
        // test.
        assertEquals(0, activity.container.tag)
        assertEquals("Test Ad", ad.findViewById<android.widget.TextView>(R.id.headline).text.toString())
    }

    @Test
    fun aLowerSlabLoadedLaterOverridesTheShownBanner() {
        // Only the first load request gets no fill. The test relies on that request being slab
        // 0's, so slab 1 is the only loaded unit at the first show.
        MobileAds.failNextLoad("No fill.")
        val activity = start(
            """{"adunits":[{"id":"b0","slab":0,"adFormat":3,"adNetwork":1},{"id":"b1","slab":1,"adFormat":3,"adNetwork":1}]}"""
        )
        waitUntil("slab 1 loaded") { bannerLoaded(1) }
        val events = mutableListOf<String>()
        // Records the callbacks in order, so the final assertion checks both the sequence and any
        // failure text.
        val callBack = object : BannerCallBack {
            override fun onEligibilityCheck(isEligible: Boolean, errors: BannerErrors?) {}
            override fun onShow() { events.add("show") }
            override fun onFailed(errors: BannerErrors) { events.add("failed $errors") }
            override fun onOverride() { events.add("override") }
            override fun onOverridePrevent(errors: BannerErrors) { events.add("prevent $errors") }
        }
        Dorvoto.showBannerAds(activity, activity.container, null, callBack)
        // Tag 1 means the slab-1 banner, the only one loaded, was shown.
        assertEquals(1, activity.container.tag)
        // after the show every unit is asked to load again: slab 0 fills this time
        waitUntil("slab 0 loaded") { bannerLoaded(0) }
        Dorvoto.showBannerAds(activity, activity.container, null, callBack)
        // The second call finds slab 0 loaded and replaces the shown banner. It reports onOverride
        // instead of a second onShow, and nothing failed or was prevented.
        assertEquals(listOf("show", "override"), events)
        assertEquals(0, activity.container.tag)
        assertTrue(activity.container.getChildAt(0) is AdView)
    }

    /**
     * Reads the private static bannerManager field, hence get(null). Before init the field is null
     * and the safe cast yields false; a slab with no loaded unit also gives false.
     */
    private fun bannerLoaded(slab: Int = 0): Boolean {
        val manager = Dorvoto::class.java.getDeclaredField("bannerManager").apply { isAccessible = true }.get(null)
            as? com.Dorvoto.Banner.BannerManager ?: return false
        return manager.bannerAdunitManagers.any { it.adunit.slab == slab && it.isAdsLoaded() }
    }
}
