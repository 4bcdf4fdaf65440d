/*
 * Starts MainActivity under Robolectric and checks, through the library's static
 * interstitialManager field, whether ads start. With a Play Store installer the interstitial units
 * load; without one the library refuses and builds no manager.
 */
package com.Dorvoto

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.Dorvoto.Constant.AdUnitStatus
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.Dorvoto.Interstitial.InterstitialManager
import com.TelteVel.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main screen fetches the ads config from Remote Config and starts the library with it. */
@RunWith(RobolectricTestRunner::class)
class AppAdsStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        // Resets the library's static state, then makes the active network report internet
        // capability so that code checking connectivity sees a connection.
        resetDorvotoState()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    private fun interstitialManager() =
        Dorvoto::class.java.getDeclaredField("interstitialManager").apply { isAccessible = true }.get(null) as? InterstitialManager

    @Test
    fun mainScreenStartsTheLibraryFromRemoteConfig() {
        installFromPlayStore(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the interstitial of ads_data loaded", 10000) {
            // The "== true" covers the null manager before the library has built one. Every unit
            // must reach Loaded within ten seconds.
            interstitialManager()?.interstitialAdUnitManagers?.all { it.status == AdUnitStatus.Loaded } == true
        }
    }

    @Test
    fun atStartASideloadedReleaseBuildKeepsAdsOff() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var eligibility: InterstitialErrors? = null
        waitUntil("initialize refused", 10000) {
            // showInterstitial is called again on every poll because initialization finishes
            // asynchronously. The wait ends once the eligibility check reports ADS_DISABLED.
            Dorvoto.showInterstitial(main, object : InterstitialCallBack {
                override fun onShow() {}
                override fun onFailed(error: InterstitialErrors) {}
                override fun onEligibilityCheck(eligible: Boolean, errors: InterstitialErrors?) { eligibility = errors }
                override fun onOverrideShow() {}
            })
            eligibility == InterstitialErrors.ADS_DISABLED
        }
        // A refused start leaves no interstitial manager behind.
        assertEquals(null, interstitialManager())
    }
}
