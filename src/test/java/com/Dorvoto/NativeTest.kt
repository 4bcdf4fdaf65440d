/*
 * Checks that showNative puts the loaded native ad into the host container. The library is
 * initialized for the Native format only. Instead of reading the manager, the test calls
 * showNative repeatedly until one call reports only onShow.
 */
package com.Dorvoto

import android.widget.TextView
import com.Dorvoto.Constant.AdFormat
import com.Dorvoto.Native.NativeCallBack
import com.Dorvoto.Native.NativeErrors
import com.TelteVel.adhost.AdHostActivity
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeTest {
    @Test
    fun showNativeFillsTheContainerWithTheLoadedAd() {
        resetDorvotoState()
        val app = RuntimeEnvironment.getApplication()
        installFromPlayStore(app)
        val init = InitRecorder()
        Dorvoto.initialize(app, adsJson(), listOf(AdFormat.Native), init)
        val activity = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // Each retry clears the events first, so only the latest call decides and earlier failed
        // attempts, such as those before the ad loaded, are dropped.
        waitUntil("native loaded") {
            events.clear()
            Dorvoto.showNative(activity, activity.container, null, object : NativeCallBack {
                override fun onFailed(message: NativeErrors) { events.add("failed $message") }
                override fun onShow() { events.add("show") }
                override fun onOverride() {}
                override fun onOverridePrevent(message: NativeErrors) {}
                override fun onEligibilityCheck(eligible: Boolean, errors: NativeErrors?) {}
            })
            events == listOf("show")
        }
        val ad = activity.container.getChildAt(0) as NativeAdView
        // The headline view of the inflated NativeAdView holds the ad's title, and the tag then
        // holds slab 0 of the unit shown.
        assertEquals("Test Ad", (ad.headlineView as TextView).text.toString())
        assertEquals(0, activity.container.tag)
    }
}
