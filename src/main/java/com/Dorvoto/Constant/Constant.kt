/*
 * Top-level helpers of the ad library: parsers that turn the ads JSON into the Config,
 * Interstitial, Banner, Native and AppOpen sections, a check of which network any section uses,
 * app and device checks, id helpers, a fixed-density context and per-format log tags. Every parser
 * reparses the whole string through section, so a broken section gives null for that format only
 * and leaves the others intact.
 */
package com.Dorvoto.Constant

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import com.Dorvoto.AppOpen.AppOpen
import com.Dorvoto.AppOpen.AppOpenAdunit
import com.Dorvoto.Banner.Banner
import com.Dorvoto.Banner.BannerAdunit
import com.Dorvoto.Config
import com.Dorvoto.Interstitial.Interstitial
import com.Dorvoto.Interstitial.InterstitialAdunit
import com.Dorvoto.Native.Native
import com.Dorvoto.Native.NativeAdunit
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/*JSON sections: each parser reads one top-level object of the ads JSON; a missing or malformed section gives null*/

fun getConfig(json: String): Config? = section(json, "config") {
    // Empty strings for the three text keys become null, so callers only need to test for null.
    Config(
        version = it.optString("version").ifEmpty { null },
        enableQwings = it.optBoolean("enableQwings", false),
        maxKey = it.optString("maxKey").ifEmpty { null },
        ironsourceAppID = it.optString("ironsourceAppID").ifEmpty { null }
    )
}

/**
 * Missing caps and maxAdFreeInterval default to -1, and minInterval and minEngagement default to
 * 0. In each unit, id, slab and adNetwork are required, so one unit that lacks them throws and the
 * whole section becomes null.
 */
fun getInterstitial(json: String): Interstitial? = section(json, "interstitial") {
    Interstitial(
        loadSbs = it.optBoolean("loadSbs", false),
        minInterval = it.optLong("minInterval", 0),
        minEngagement = it.optInt("minEngagement", 0),
        adFormatSessionCap = it.optInt("adFormatSessionCap", -1),
        adFormatDailyCap = it.optInt("adFormatDailyCap", -1),
        maxAdFreeInterval = it.optLong("maxAdFreeInterval", -1),
        adunits = adunits(it).map { u ->
            InterstitialAdunit(u.getString("id"), u.getInt("slab"), u.getInt("adNetwork"),
                u.optInt("sessionThreshold", 0), u.optInt("adunitCap", -1))
        }
    )
}

fun getBanner(json: String): Banner? = section(json, "banner") {
    // Unlike the other sections, each unit here may name its own adFormat, falling back to the
    // Banner value. The units are handed over as an array.
    Banner(adunits(it).map { u ->
        BannerAdunit(u.getString("id"), u.getInt("slab"), u.optInt("adFormat", AdFormat.Banner.value),
            u.getInt("adNetwork"), u.optInt("sessionThreshold", 0), u.optInt("adunitCap", -1))
    }.toTypedArray())
}

fun getNative(json: String): Native? = section(json, "native") {
    // loadSingleAds defaults to true when absent, the opposite of the loadSbs default in the other
    // sections.
    Native(
        loadSingleAds = it.optBoolean("loadSingleAds", true),
        adunits = adunits(it).map { u ->
            NativeAdunit(u.getString("id"), u.getInt("slab"), u.getInt("adNetwork"),
                u.optInt("sessionThreshold", 0), u.optInt("adunitCap", -1))
        }
    )
}

fun getAppOpen(json: String): AppOpen? = section(json, "appOpen") {
    // minInterval defaults to 30 here, not 0 as it does for interstitials.
    AppOpen(
        loadSbs = it.optBoolean("loadSbs", false),
        adFormatCap = it.optInt("adFormatCap", -1),
        minInterval = it.optLong("minInterval", 30),
        adunits = adunits(it).map { u ->
            AppOpenAdunit(u.getString("id"), u.getInt("slab"), u.getInt("adNetwork"),
                u.optInt("sessionThreshold", 0), u.optInt("adunitCap", -1))
        }
    )
}

/**
 * A missing section gives null through optJSONObject. Any exception from parsing or from the parse
 * lambda is logged with the section name and also gives null.
 */
private fun <T> section(json: String, name: String, parse: (JSONObject) -> T): T? = try {
    JSONObject(json).optJSONObject(name)?.let(parse)
} catch (e: Exception) {
    logError("json section $name: $e")
    null
}

private fun adunits(section: JSONObject): List<JSONObject> {
    // A section without adunits gives an empty list. An element that is not an object throws from
    // getJSONObject and so fails the whole section.
    val array = section.optJSONArray("adunits") ?: JSONArray()
    return (0 until array.length()).map { array.getJSONObject(it) }
}

/** True when some ad unit of the given sections runs on the network. */
fun shouldInitializeSDK(
    interstitial: Interstitial?,
    banner: Banner?,
    nativeAd: Native?,
    appOpen: AppOpen?,
    adNetwork: AdNetwork
): Boolean {
    // Compares the network's int value with each unit's adNetwork. A null section counts as having
    // no units, so four null sections give false.
    val network = adNetwork.value
    return interstitial?.adunits?.any { it.adNetwork == network } == true
            || banner?.adunits?.any { it.adNetwork == network } == true
            || nativeAd?.adunits?.any { it.adNetwork == network } == true
            || appOpen?.adunits?.any { it.adNetwork == network } == true
}

/*App checks*/

/** The installer the package manager reports for this app is the Play Store. */
fun isAppFromPlayStore(context: Context): Boolean {
    @Suppress("DEPRECATION")
    val installer = try {
        // Wrapped because the lookup can throw. A throw and a null installer both make the check
        // false.
        context.packageManager.getInstallerPackageName(context.packageName)
    } catch (e: Exception) {
        null
    }
    return installer == "com.android.vending"
}

/** The app's own debuggable flag. */
fun isDebugMode(context: Context): Boolean =
    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

fun isConnected(context: Context): Boolean {
    // A missing service gives false. Otherwise the active network must report connected, so having
    // no active network also gives false.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/** The activity is one of the app's own classes (ad SDK activities run in the process under other packages). */
fun isAppPackage(appPackage: String, activity: Activity): Boolean =
    activity.javaClass.name.startsWith("$appPackage.")

/**
 * With package a.b, an activity a.b.ui.Main passes while a.bc.Main fails, because the prefix ends
 * with a dot.
 */
fun isValidPackage(context: Context, activity: Activity): Boolean = isAppPackage(context.packageName, activity)

/*Ids*/

/** Reads the advertising id off the main thread and hands it (null when unavailable) to the callback. */
fun getAdvertisingId(context: Context, callback: (String?) -> Unit) {
    // Runs on an unowned IO scope, so the callback arrives on a background thread and is not
    // cancelled with any screen. Callers must switch threads before touching views.
    CoroutineScope(Dispatchers.IO).launch {
        val id = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            logError("advertising id: $e")
            null
        }
        callback(id)
    }
}

/** The AdMob test device id of a device: the MD5 of its ANDROID_ID in upper-case hex. */
fun generateTestDeviceId(androidId: String?): String? {
    if (androidId == null) return null
    // Hashes the UTF-8 bytes of the id string.
    val digest = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
    // Signum 1 keeps the digest positive, and %032X pads to 32 hex digits so leading zero bytes
    // survive.
    return String.format(Locale.US, "%032X", BigInteger(1, digest))
}

fun generateUniqueAdId(): String = UUID.randomUUID().toString()

/** The screen an ad shows over, for the event record. */
fun getPlacement(activity: Activity?): String = activity?.javaClass?.simpleName ?: "unknown"

/** A context whose resources use the device's stable density, so ad layouts ignore the display-size setting. */
fun getFixedDensityContext(context: Context): Context {
    // Works on a copy, so the original context's configuration is left unchanged.
    val configuration = Configuration(context.resources.configuration)
    configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
    // applyOverrideConfiguration must run before the wrapper's resources are first used, which
    // holds because it is called right after construction.
    return ContextThemeWrapper(context, context.theme).apply { applyOverrideConfiguration(configuration) }
}

/*Logs*/

fun logAppOpen(index: Int, message: String) {
    // Each format logs debug lines under its own tag. The index overloads put the index in
    // brackets, so index 2 with message loaded logs as [2] loaded.
    Log.d("dorvoto_appOpen", "[$index] $message")
}
fun logAppOpen(message: String) {
    Log.d("dorvoto_appOpen", message)
}
fun logBanner(index: Int, message: String) {
    Log.d("dorvoto_banner", "[$index] $message")
}
fun logBanner(message: String) {
    Log.d("dorvoto_banner", message)
}
fun logInterstitial(index: Int, message: String) {
    Log.d("dorvoto_interstitial", "[$index] $message")
}
fun logInterstitial(message: String) {
    Log.d("dorvoto_interstitial", message)
}
fun logNative(index: Int, message: String) {
    Log.d("dorvoto_native", "[$index] $message")
}
fun logNative(message: String) {
    Log.d("dorvoto_native", message)
}
private fun logError(message: String) {
    // Errors from the JSON parsers and from the advertising-id lookup share this one error tag.
    Log.e("dorvoto", message)
}
