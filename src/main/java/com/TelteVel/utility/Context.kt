/*
 * Context helpers for the whole app, many offered under several names that reach one
 * implementation: every settings name builds a new BaseConfig on the application context,
 * permission checks turn request codes into manifest permissions, toasts go through one
 * main-thread path, and intents go through startActivitySafely. JvmName and JvmMultifileClass
 * expose them to Java as static ContextKt methods; the @JvmName on single functions renames those
 * whose JVM signature would clash with an extension or property getter of the same name.
 */
@file:JvmName("ContextKt")
@file:JvmMultifileClass

package com.TelteVel.utility

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.BlockedNumberContract
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.TelteVel.R
import com.TelteVel.helpers.BaseConfig
import com.TelteVel.models.SIMAccount
import java.util.Locale

// ---------------------------------------------------------------------------------------------
// Settings: the one store is helpers/BaseConfig; every name the callers use reaches it.
// ---------------------------------------------------------------------------------------------

val Context.config: BaseConfig get() = BaseConfig(applicationContext ?: this)

/**
 * Renamed because the config getter and Context.getConfig() also compile to a static
 * getConfig(Context).
 */
@JvmName("configOf")
fun getConfig(context: Context) = context.config

@JvmName("configOfContext")
fun Context.getConfig() = config

/**
 * Each alias below ends in config, so every read builds a fresh BaseConfig.
 */
val Context.baseConfig: BaseConfig get() = config

fun baseConfig(context: Context) = context.config

fun prefs(context: Context) = context.config

/**
 * Renamed since Context.getPrefs() has the same JVM signature.
 */
@JvmName("prefsOf")
fun getPrefs(context: Context) = context.config

fun Context.getPrefs() = config

fun preferences(context: Context) = context.config

fun Context.getPreferences() = config

val Context.settings: BaseConfig get() = config

fun Context.getCallingPrefs() = config

// ---------------------------------------------------------------------------------------------
// Permissions: the request codes of Constant.kt (1..7, SMS 8, Bluetooth 104)
// ---------------------------------------------------------------------------------------------

fun getPermission(id: Int): String = when (id) {
    READ_CONTACTS_PERMISSION -> Manifest.permission.READ_CONTACTS
    WRITE_CONTACTS_PERMISSION -> Manifest.permission.WRITE_CONTACTS
    READ_CALL_LOG_PERMISSION -> Manifest.permission.READ_CALL_LOG
    WRITE_CALL_LOG_PERMISSION -> Manifest.permission.WRITE_CALL_LOG
    READ_SYNC_SETTINGS_PERMISSION -> Manifest.permission.READ_SYNC_SETTINGS
    READ_PHONE_STATE_PERMISSION -> Manifest.permission.READ_PHONE_STATE
    CALL_PHONE_PERMISSION -> Manifest.permission.CALL_PHONE
    REQUEST_SMS_PERMISSION -> Manifest.permission.SEND_SMS
    REQUEST_CODE_BLUETOOTH_CONNECT -> Manifest.permission.BLUETOOTH_CONNECT
    else -> ""
}

fun Context.hasPermission(id: Int) =
    ContextCompat.checkSelfPermission(this, getPermission(id)) == PackageManager.PERMISSION_GRANTED

/**
 * An empty array counts as all granted.
 */
fun hasPermissions(context: Context, permissions: Array<Int>) = permissions.all { context.hasPermission(it) }

/** Every permission the app asks for at start (the codes BaseActivity's callers request). */
fun hasPermissions(context: Context) = hasPermissions(
    context, arrayOf(
        READ_CONTACTS_PERMISSION, WRITE_CONTACTS_PERMISSION, READ_CALL_LOG_PERMISSION,
        WRITE_CALL_LOG_PERMISSION, READ_PHONE_STATE_PERMISSION, CALL_PHONE_PERMISSION
    )
)

fun hasPhonePermission(context: Context) =
    context.hasPermission(READ_PHONE_STATE_PERMISSION) && context.hasPermission(CALL_PHONE_PERMISSION)

fun hasCallLogPermission(context: Context) =
    context.hasPermission(READ_CALL_LOG_PERMISSION) && context.hasPermission(WRITE_CALL_LOG_PERMISSION)

fun Context.hasReadContactsPermission() = hasPermission(READ_CONTACTS_PERMISSION)

fun Context.hasWriteContactsPermission() = hasPermission(WRITE_CONTACTS_PERMISSION)

/**
 * Needs read and write; canDeleteContacts checks write alone.
 */
fun Context.hasContactsPermission() = hasReadContactsPermission() && hasWriteContactsPermission()

/**
 * Renamed to keep it apart from the extension, which has the same JVM signature.
 */
@JvmName("hasContactsPermissionOf")
fun hasContactsPermission(context: Context) = context.hasContactsPermission()

fun hasContactPermission(context: Context) = context.hasContactsPermission()

fun hasReadPermission(context: Context) = context.hasReadContactsPermission()

fun hasWritePermission(context: Context) = context.hasWriteContactsPermission()

fun Context.canDeleteContacts() = hasWriteContactsPermission()

/**
 * Tied to both call-log permissions, read and write.
 */
fun Context.canRefreshRecents() = hasCallLogPermission(this)

fun hasBlockedNumberPermission(context: Context) =
    try {
        // Any exception from the platform check counts as false.
        BlockedNumberContract.canCurrentUserBlockNumbers(context)
    } catch (e: Exception) {
        false
    }

fun Context.isDefaultDialer(): Boolean {
    // When isQOrLater() holds and the dialer role is available, holding the role decides;
    // otherwise the system's default dialer package is compared with this app's.
    if (isQOrLater()) {
        val roleManager = getSystemService(RoleManager::class.java)
        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
            return roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
        }
    }
    return telecomManager.defaultDialerPackage == packageName
}

/**
 * Renamed for the same JVM clash with the extension.
 */
@JvmName("isDefaultDialerOf")
fun isDefaultDialer(context: Context) = context.isDefaultDialer()

// ---------------------------------------------------------------------------------------------
// Toasts: one toast, reached under the forms the callers use
// ---------------------------------------------------------------------------------------------

fun Context.showToast(length: Int, msg: String) {
    // Uses the application context, so the toast holds no reference to a calling Activity.
    val show = { Toast.makeText(applicationContext ?: this, msg, length).show() }
    // Off the main thread the toast is posted to the main looper, so background code such as the
    // IO callback of RecentCallHelper.removeRecentCalls can call it directly.
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) show()
    else android.os.Handler(android.os.Looper.getMainLooper()).post(show)
}

/**
 * Renamed for the JVM clash with the extension above.
 */
@JvmName("showToastOf")
fun showToast(context: Context, length: Int, msg: String) = context.showToast(length, msg)

fun Context.showToast(msg: String) = showToast(Toast.LENGTH_SHORT, msg)

/**
 * An Int is read as a string resource id, not shown as a number.
 */
fun Context.showToast(id: Int) = showToast(Toast.LENGTH_SHORT, getString(id))

@JvmName("showToastResOf")
fun showToast(context: Context, id: Int) = context.showToast(id)

fun Context.showToastRes(id: Int) = showToast(id)

fun showToastMessage(context: Context, id: Int) = context.showToast(id)

fun Context.showMessage(length: Int, msg: String) = showToast(length, msg)

fun Context.toast(msg: String) = showToast(msg)

/**
 * A long toast with toString, which gives the exception class and message.
 */
fun Context.showErrorToast(e: Exception) = showToast(Toast.LENGTH_LONG, e.toString())

fun showErrorToast(context: Context, id: Int) = context.showToast(Toast.LENGTH_LONG, context.getString(id))

fun logError(e: Throwable) {
    // Logs under a fixed tag with the stack trace; the message falls back to toString when null.
    Log.e("TelteVel", e.message ?: e.toString(), e)
}

// ---------------------------------------------------------------------------------------------
// Intents
// ---------------------------------------------------------------------------------------------

fun Context.startActivitySafely(intent: Intent) {
    // A non-Activity context must start a new task, or startActivity can throw.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Caught before the general Exception, which would catch it too; any other failure shows
        // the exception text.
        showToastRes(R.string.no_app_found)
    } catch (e: Exception) {
        showErrorToast(e)
    }
}

fun launchActivity(context: Context, intent: Intent) = context.startActivitySafely(intent)

/**
 * ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient filled in, without
 * sending.
 */
fun Context.sendSmsTo(number: String) =
    startActivitySafely(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))

fun Context.sendSms(number: String) = sendSmsTo(number)

/**
 * Keeps only digits and '+', so "+1 (555) 010-2345" becomes "+15550102345"; with setPackage, a
 * device without that package ends in the no_app_found toast.
 */
fun Context.openWhatsApp(number: String) = startActivitySafely(
    Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number.filter { it.isDigit() || it == '+' }))
        .setPackage("com.whatsapp")
)

fun Context.openWhatsAppChat(number: String) = openWhatsApp(number)

fun Context.sendWhatsApp(number: String) = openWhatsApp(number)

fun Context.openLink(url: String) = startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * ACTION_DIAL only fills in the number in a dialer, so no CALL_PHONE permission is needed.
 */
fun Context.dialNumber(number: String) =
    startActivitySafely(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip is labelled with app_name; the toast string receives the copied text through its
    // format slot.
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
    showToast(String.format(getString(R.string.value_copied_to_clipboard_show), text))
}

@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

/** The system page of this app (permissions, defaults). */
fun openAppSettings(context: Context) = context.startActivitySafely(
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
)

/** The app's own settings screen. */
fun openSettings(context: Context) = context.startActivitySafely(
    Intent().setClassName(context, "com.TelteVel.activity.SettingsActivity")
)

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused the decor view still gives a window token to hide the keyboard from.
    val view = currentFocus ?: window.decorView
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    currentFocus?.clearFocus()
}

// ---------------------------------------------------------------------------------------------
// Theme and display
// ---------------------------------------------------------------------------------------------

fun Context.isDarkTheme() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Renamed for the JVM clash with the extension.
 */
@JvmName("isDarkThemeOf")
fun isDarkTheme(context: Context) = context.isDarkTheme()

fun Context.isDarkMode() = isDarkTheme()

/**
 * The bottom margin that the incoming-call panel takes on the edge-to-edge call screen: the
 * navigation bar's height, as the call buttons below it get.
 */
fun Context.getDisplayHeight() = getNavigationBarHeight(this)

@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getNavigationBarHeight(context: Context): Int {
    // Looks up the platform's own dimen by name; where it does not exist, 0 is returned and no
    // margin is added.
    val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/** A context in the language saved in the settings (the system's when none is saved). */
fun Context.localized(): Context {
    val language = config.language
    if (language.isNullOrEmpty()) return this
    // Copies the configuration so this context's resources stay unchanged; only resources read
    // through the returned context use the saved language.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(Locale(language))
    return createConfigurationContext(configuration)
}

/** Index letters that are not a letter ("#" for numbers, "&" for symbols) sort after the letters. */
fun isHashIndex(index: String) = index == "#" || index == "&"

// ---------------------------------------------------------------------------------------------
// SIM / telecom
// ---------------------------------------------------------------------------------------------

val Context.telecomManager: TelecomManager get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

/**
 * Renamed because the telecomManager getter already compiles to getTelecomManager(Context).
 */
@JvmName("telecomManagerOf")
fun Context.getTelecomManager() = telecomManager

@SuppressLint("MissingPermission")
fun Context.getSimAccounts(): List<SIMAccount> {
    // Without READ_PHONE_STATE the list is empty, so isMultiSimDevice is false.
    if (!hasPermission(READ_PHONE_STATE_PERMISSION)) return emptyList()
    // Slot numbers are index + 1 in telecom's order, as in RecentCallHelper's call-log rows; an
    // account telecom no longer returns is dropped but still uses up its number.
    return telecomManager.callCapablePhoneAccounts.mapIndexedNotNull { index, handle ->
        val account = telecomManager.getPhoneAccount(handle) ?: return@mapIndexedNotNull null
        val label = account.label?.toString().orEmpty()
        val address = account.address?.schemeSpecificPart.orEmpty()
        // Example: label "SIM 1" with address tel:+15550102345 gives "SIM 1 (+15550102345)";
        // without an address, just "SIM 1".
        SIMAccount(index + 1, handle, if (address.isEmpty()) label else "$label ($address)")
    }
}

/**
 * Queries telecom on every read.
 */
val Context.isMultiSimDevice get() = getSimAccounts().size > 1

fun hasMultipleSim(context: Context) = context.isMultiSimDevice

fun hasMultipleSims(context: Context) = context.isMultiSimDevice

// ---------------------------------------------------------------------------------------------
// Ads
// ---------------------------------------------------------------------------------------------

/** Ads are fetched and shown only with a working internet connection. */
fun isAdsAllowed(context: Context): Boolean {
    // False when there is no connectivity service, no active network, or the active network lacks
    // the internet capability.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
