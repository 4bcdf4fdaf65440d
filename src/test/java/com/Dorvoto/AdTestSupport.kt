/*
 * Helpers for Robolectric tests of the ads library. resetDorvotoState and resetProcessLifecycle
 * undo static and process-wide state that would otherwise carry over between tests.
 * installFromPlayStore and tap set up the install source and user input. waitUntil polls the main
 * looper until asynchronous work shows its result. InitRecorder and shownAdDialog expose what the
 * library reported or displayed.
 */
package com.Dorvoto

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Test scaffolding: Dorvoto keeps its state in static fields, which outlive a Robolectric test; start each test clean. */
fun resetDorvotoState() {
    val cls = Dorvoto::class.java
    for (name in listOf("appOpenManager", "interstitialManager")) {
        // Managers held in these fields are removed as process lifecycle observers before the
        // fields are nulled. Otherwise the old instances would keep reacting to foreground changes
        // in later tests.
        val f = cls.getDeclaredField(name).apply { isAccessible = true }
        (f.get(null) as? LifecycleObserver)?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
    }
    // Leaves test mode on and ads enabled, so each test starts with zero engagement, no click
    // recorded and no managers.
    mapOf(
        "appPackage" to null, "currentActivity" to null, "engagement" to 0, "isAdsClicked" to false,
        "isAdsEnabled" to true, "isTestMode" to true, "advertisingId" to null, "testDeviceId" to null,
        "appOpenManager" to null, "bannerManager" to null, "nativeManager" to null, "interstitialManager" to null
    ).forEach { (name, value) -> cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value) }
}

/** The Play Store as this app's installer (the store check's only pass on a release build). */
fun installFromPlayStore(context: Context) {
    context.packageManager.setInstallerPackageName(context.packageName, "com.android.vending")
}

/** Runs the main looper until the condition holds (work also arrives from background threads). */
fun waitUntil(what: String, timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs the main-looper work posted so far, and the 5 ms sleep gives background
        // threads time to post more. The condition is checked at least once, even with a zero
        // timeout.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(5)
    }
}

/** An ads config in the shape the parsers read, AdMob units only. */
fun adsJson(
    version: String = "1.3",
    interstitial: String = """{"minInterval":0,"minEngagement":0,"adunits":[{"id":"inter-0","slab":0,"adNetwork":1}]}""",
    banner: String = """{"adunits":[{"id":"banner-0","slab":0,"adFormat":3,"adNetwork":1}]}""",
    native: String = """{"adunits":[{"id":"native-0","slab":0,"adNetwork":1}]}""",
    appOpen: String = """{"minInterval":0,"adunits":[{"id":"open-0","slab":0,"adNetwork":1}]}"""
) = """{"config":{"version":"$version","enableQwings":true},"interstitial":$interstitial,"banner":$banner,
    "native":$native,"appOpen":$appOpen}"""

/** Collects what initialize reports. */
class InitRecorder : DorvotoInitListner {
    val updates = java.util.Collections.synchronizedList(mutableListOf<String>())
    @Volatile var failure: DorvotoInitErrors? = null
    @Volatile var complete = false
    override fun onSubSdkInitUpdate(message: String) { updates.add(message) }
    override fun onInitFailed(errorType: DorvotoInitErrors) { failure = errorType }
    override fun onInitComplete() { complete = true }
}

/** Test scaffolding: ProcessLifecycleOwner is process-wide and keeps the counts of earlier tests' activities. */
fun resetProcessLifecycle() {
    val owner = ProcessLifecycleOwner.get()
    val cls = owner.javaClass
    // Zero counters with pauseSent and stopSent set describe a process with no started activity,
    // and CREATED is the state that matches it. The next activity start then moves the process
    // lifecycle forward again.
    mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
        .forEach { (name, value) -> cls.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    (owner.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.CREATED
}

/** A touch lifted on the activity's window: what the app counts as one interaction. */
fun tap(activity: android.app.Activity) {
    val now = android.os.SystemClock.uptimeMillis()
    // An ACTION_UP at (1,1) with no meta state, sent through the window callback as the system
    // would deliver it.
    activity.window.callback.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** The full-screen ad dialog the stand-in SDKs show, when one is up. */
fun shownAdDialog(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
