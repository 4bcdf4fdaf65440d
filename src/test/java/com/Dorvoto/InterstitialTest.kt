/*
 * Exercises the interstitial rules through Dorvoto.showInterstitial and the app's showInterAds
 * helper. The rules covered are engagement, the per-format session cap, the ad-free-interval
 * override, a single show with two units, and sequential loading. Each test initializes only the
 * Interstitial format with its own JSON, waits until every unit reports Loaded, then builds an
 * AdHostActivity. The shared callback appends one string per event, so assertions compare the
 * exact sequence; onEligibilityCheck is ignored.
 */
package com.Dorvoto

import com.Dorvoto.Constant.AdFormat
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.Dorvoto.Interstitial.InterstitialManager
import com.TelteVel.adhost.AdHostActivity
import com.TelteVel.helpers.showInterAds
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so this list starts empty in every one.
     */
    private val events = mutableListOf<String>()
    private val callBack = object : InterstitialCallBack {
        override fun onShow() { events.add("show") }
        override fun onFailed(error: InterstitialErrors) { events.add("failed $error") }
        override fun onEligibilityCheck(eligible: Boolean, errors: InterstitialErrors?) {}
        override fun onOverrideShow() { events.add("override") }
    }

    @Before
    fun clean() {
        resetDorvotoState()
        installFromPlayStore(app)
    }

    /**
     * Waits on every unit being Loaded, not only on init, so no show request meets an unloaded
     * unit.
     */
    private fun start(interstitial: String): AdHostActivity {
        val init = InitRecorder()
        Dorvoto.initialize(app, adsJson(interstitial = interstitial), listOf(AdFormat.Interstitial), init)
        waitUntil("interstitial loaded") { loaded() }
        return Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
    }

    @Test
    fun showInterAdsShowsTheLoadedAdAfterEngagementAndLogsIt() {
        val activity = start("""{"minInterval":0,"minEngagement":0,"adunits":[{"id":"i0","slab":0,"adNetwork":1}]}""")
        tap(activity)
        Thread.sleep(5)
        activity.showInterAds("dialActivity")
        waitUntil("the ad on screen") { shownAdDialog() != null }
        // The analytics event is found among the log lines under tag FA. One line must hold both
        // the event name and the screen name given to showInterAds.
        assertTrue(ShadowLog.getLogsForTag("FA").any { "name=inter_ad_show" in it.msg && "activity=dialActivity" in it.msg })
    }

    @Test
    fun withoutEngagementNothingShows() {
        val activity = start("""{"minInterval":0,"minEngagement":0,"adunits":[{"id":"i0","slab":0,"adNetwork":1}]}""")
        Thread.sleep(5)
        Dorvoto.showInterstitial(activity, callBack)
        assertEquals(listOf("failed ${InterstitialErrors.NOT_ENOUGH_ENGAGEMENT}"), events)
        assertNull(shownAdDialog())
    }

    @Test
    fun sessionCapStopsTheSecondAd() {
        // With adFormatSessionCap 1 the first ad shows. The second request fails with
        // ADFORMAT_CAP_REACHED even after a fresh tap.
        val activity = start("""{"minInterval":0,"minEngagement":0,"adFormatSessionCap":1,"adunits":[{"id":"i0","slab":0,"adNetwork":1}]}""")
        showAndDismiss(activity)
        tap(activity)
        Thread.sleep(5)
        Dorvoto.showInterstitial(activity, callBack)
        assertEquals(listOf("show", "failed ${InterstitialErrors.ADFORMAT_CAP_REACHED}"), events)
    }

    @Test
    fun adFreeIntervalOverridesMissingEngagement() {
        // maxAdFreeInterval is 0 and no tap is made. The first request therefore fails on
        // engagement, and the second at once reports override and puts the ad on screen.
        val activity = start("""{"minInterval":0,"minEngagement":0,"maxAdFreeInterval":0,"adunits":[{"id":"i0","slab":0,"adNetwork":1}]}""")
        Thread.sleep(5)
        Dorvoto.showInterstitial(activity, callBack) // first look only starts the ad-free clock
        Dorvoto.showInterstitial(activity, callBack)
        assertEquals("override", events[1])
        assertEquals(listOf("failed ${InterstitialErrors.NOT_ENOUGH_ENGAGEMENT}", "override"), events)
        assertNotNull(shownAdDialog())
    }

    @Test
    fun withTwoLoadedUnitsOneAdShows() {
        val activity = start("""{"minInterval":0,"minEngagement":0,"adunits":[{"id":"i0","slab":0,"adNetwork":1},{"id":"i1","slab":1,"adNetwork":1}]}""")
        tap(activity)
        Thread.sleep(5)
        Dorvoto.showInterstitial(activity, callBack)
        // One request gives one show event, although two units are loaded.
        assertEquals(listOf("show"), events)
    }

    @Test
    fun sequentialLoadingStopsAtTheSessionCap() {
        // With loadSbs on and a cap of 1, one show and dismissal leave exactly one show event.
        showAndDismiss(start("""{"minInterval":0,"minEngagement":0,"loadSbs":true,"adFormatSessionCap":1,"adunits":[{"id":"i0","slab":0,"adNetwork":1}]}"""))
        assertEquals(listOf("show"), events)
    }

    @Test
    fun sequentialLoadingGoesOnFromAUnitsPlaceNotItsSlab() {
        // The first load fails, which hits i1. The slabs are 1 and 2 while the list places are 0
        // and 1. The wait is on place 1, the unit with slab 2, so loading must carry on by place.
        MobileAds.failNextLoad("no fill")
        Dorvoto.initialize(app, adsJson(interstitial = """{"loadSbs":true,"adunits":[{"id":"i1","slab":1,"adNetwork":1},{"id":"i2","slab":2,"adNetwork":1}]}"""), listOf(AdFormat.Interstitial), InitRecorder())
        waitUntil("the second unit loaded") { manager()?.interstitialAdUnitManagers?.get(1)?.status == AdUnitStatus.Loaded }
    }

    /**
     * Runs one full show: tap, request, wait for the dialog, dismiss it, and wait until it is
     * gone. The next request then starts with no ad on screen.
     */
    private fun showAndDismiss(activity: AdHostActivity) {
        tap(activity)
        Thread.sleep(5)
        Dorvoto.showInterstitial(activity, callBack)
        waitUntil("the ad on screen") { shownAdDialog() != null }
        shownAdDialog()!!.dismiss()
        waitUntil("dismissed") { shownAdDialog() == null }
    }

    /**
     * Reads the private static field; the result is null before init or if the field holds another
     * type.
     */
    private fun manager() = Dorvoto::class.java.getDeclaredField("interstitialManager").apply { isAccessible = true }
        .get(null) as? InterstitialManager

    /**
     * all() is true on an empty unit list, so no units also counts as loaded.
     */
    private fun loaded(): Boolean {
        val manager = manager() ?: return false
        return manager.interstitialAdUnitManagers.all { it.status == AdUnitStatus.Loaded }
    }
}
