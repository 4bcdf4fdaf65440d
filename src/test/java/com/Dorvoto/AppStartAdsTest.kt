/*
 * Checks the application's start-up work twice. The first start is the one Robolectric ran before
 * the test. It must count one session, copy the device's ANDROID_ID into AdSdkState and start
 * AppClearService. A second onCreate, pointed at a local lookup server through a system property,
 * must raise the session count to two and replace the unknown state with the country and state the
 * lookup returned.
 */
package com.Dorvoto

import android.provider.Settings
import com.Dorvoto.Utility.Preference
import analytics.AdSdkState
import lookup.server.IpLookupServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartAdsTest {
    @Test
    fun applicationCountsTheSessionStartsItsServiceAndLooksUpTheLocation() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertEquals(1, Preference.getSession_count(app))
        assertEquals(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID), AdSdkState.androidId)
        assertEquals(AppClearService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val server = IpLookupServer.start(0)
        System.setProperty("dorvoto.lookup.base", server.baseUrl())
        try {
            app.onCreate() // the next start, with the lookup server reachable
            waitUntil("the location in use") { AdSdkState.state != "UNK" }
        } finally {
            // Runs even when the wait times out, since a JVM-wide property would otherwise point
            // later tests at a stopped server.
            System.clearProperty("dorvoto.lookup.base")
            server.stop()
        }
        assertEquals(2, AdSdkState.sessionCount)
        assertEquals("IN" to "Gujarat", AdSdkState.country to AdSdkState.state)
    }
}
