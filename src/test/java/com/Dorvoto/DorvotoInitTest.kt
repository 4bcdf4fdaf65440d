/*
 * Covers the two ways the library is started. One is a direct Dorvoto.initialize with chosen
 * formats; the other is the app's initDorvoto, which takes the ads JSON from the stored call
 * config. Success is read from InitRecorder's updates and failure, and loading is read from the
 * managers held in Dorvoto's private static fields. A JSON version the library does not accept
 * must fail before any update is sent.
 */
package com.Dorvoto

import com.Dorvoto.Constant.AdFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.TelteVel.helpers.initDorvoto
import com.TelteVel.utility.config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DorvotoInitTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() = resetDorvotoState()

    @Test
    fun initializeFromStoreInstallInitsAdMobAndLoadsTheManagers() {
        installFromPlayStore(app)
        val init = InitRecorder()
        Dorvoto.initialize(app, adsJson(), listOf(AdFormat.Interstitial, AdFormat.Banner), init)
        // Completion alone is not enough: the AdMob success message must also be among the
        // updates.
        waitUntil("AdMob init") { init.complete && DorvotoInitErrors.ADMOB_INIT_SUCCESSFULLY.message in init.updates }
        assertNull(init.failure)
        // The same update list carries MAX_INIT_FAILED_NO_ADUNITS, yet failure stays null, so that
        // case is reported as an update and not as a failure.
        assertTrue(DorvotoInitErrors.MAX_INIT_FAILED_NO_ADUNITS.message in init.updates)
        waitUntil("the interstitial unit loaded") { interstitialLoaded() }
    }

    @Test
    fun aCallWithoutTheAppOpenStartsTheLibraryFromTheStoredCallConfig() {
        installFromPlayStore(app)
        // Gives the active network NET_CAPABILITY_INTERNET through the shadows before initDorvoto
        // runs, so the start sees a connected phone.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // No initialize call is made in this test; the ads JSON reaches the library only through
        // this config value.
        app.config.adsDataCall = adsJson()
        app.initDorvoto()
        waitUntil("the call-screen formats loaded") { interstitialLoaded() && nativeLoaded() }
    }

    @Test
    fun versionMismatchFailsInitialization() {
        installFromPlayStore(app)
        val init = InitRecorder()
        Dorvoto.initialize(app, adsJson(version = "1.2"), listOf(AdFormat.Interstitial), init)
        // The failure is checked straight after the call with no wait, so it is reported before
        // initialize returns, and no update was sent.
        assertEquals(DorvotoInitErrors.JSON_VERSION_NOT_COMPATIBLE, init.failure)
        assertTrue(init.updates.isEmpty())
    }

    /**
     * all() is true for an empty list, so a manager with no units counts as loaded. A null field
     * before init gives false.
     */
    private fun interstitialLoaded(): Boolean {
        val f = Dorvoto::class.java.getDeclaredField("interstitialManager").apply { isAccessible = true }
        val manager = f.get(null) as? com.Dorvoto.Interstitial.InterstitialManager ?: return false
        return manager.interstitialAdUnitManagers.all { it.status == com.Dorvoto.Constant.AdUnitStatus.Loaded }
    }

    /**
     * Same reflection read as above, for the native manager; every unit must report isAdsLoaded.
     */
    private fun nativeLoaded(): Boolean {
        val f = Dorvoto::class.java.getDeclaredField("nativeManager").apply { isAccessible = true }
        val manager = f.get(null) as? com.Dorvoto.Native.NativeManager ?: return false
        return manager.nativeAdUnitManager.all { it.isAdsLoaded() }
    }
}
