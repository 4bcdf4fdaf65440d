/*
 * Wraps the private SharedPreferences file "shared_Prefs" as typed properties for settings, ad
 * config strings, counters, dates and flags. Each setter writes through apply(), which updates the
 * in-memory value at once and queues the disk write. Each getter rereads the preference and falls
 * back to a default when the key is missing. Read-only aliases such as beeps, isKeyToneEnabled,
 * screenMode and darkMode return another property's value, so the two names always agree. The
 * default calling account and the speed dial list are stored as JSON through Gson.
 */
package com.TelteVel.helpers

import android.content.Context
import android.content.SharedPreferences
import android.telecom.PhoneAccountHandle
import android.text.format.DateFormat
import com.TelteVel.R
import com.TelteVel.models.PhoneAccountHandleModel
import com.TelteVel.models.SpeedDial
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class BaseConfig(val context: Context) {
    private val prefs = context.getSharedPreferences("shared_Prefs", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, as putString(key, null) does, so the getter then falls back to
     * "" and the !! does not throw.
     */
    var todayDate: String?
        get() = prefs.getString("todayDate", "")!!
        set(date) = prefs.edit().putString("todayDate", date).apply()

    /**
     * This is a one-way flag: setShowIntroScreen only ever writes true, and nothing in this class
     * clears it.
     */
    val isShowIntroScreen get() = prefs.getBoolean("isShowIntroScreen", false)

    fun setShowIntroScreen() = prefs.edit().putBoolean("isShowIntroScreen", true).apply()

    var isBgAnimationOn: Boolean
        get() = prefs.getBoolean("ANIMATION_HELPER_CALL_BG", true)
        set(animationHelperCallBg) = prefs.edit().putBoolean("ANIMATION_HELPER_CALL_BG", animationHelperCallBg).apply()

    var isButtonAnimationOn: Boolean
        get() = prefs.getBoolean("ANIMATION_HELPER_CALL_BTN", true)
        set(animationHelperCallBtn) = prefs.edit().putBoolean("ANIMATION_HELPER_CALL_BTN", animationHelperCallBtn).apply()

    var adsData: String?
        get() = prefs.getString("ads_data", "")
        set(date) = prefs.edit().putString("ads_data", date).apply()

    /**
     * Read by Context.initDorvoto, which skips initialization when this value is null or empty.
     */
    var adsDataCall: String?
        get() = prefs.getString("ads_data_call", "")
        set(date) = prefs.edit().putString("ads_data_call", date).apply()

    /** Direct call: a tap on a recent call places the call (with SIM choice) instead of opening details. */
    var directCall: Boolean
        get() = prefs.getBoolean("always_click_call", false)
        set(alwaysClickCall) = prefs.edit().putBoolean("always_click_call", alwaysClickCall).apply()
    /**
     * Mirrors directCall, so turning on direct call also turns on SIM choice.
     */
    val shouldChooseSim get() = directCall

    var incomingCallFullScreen: Boolean
        get() = prefs.getBoolean("always_show_fullscreen", true)
        set(alwaysShowFullscreen) = prefs.edit().putBoolean("always_show_fullscreen", alwaysShowFullscreen).apply()
    /**
     * Has the same effect as assigning incomingCallFullScreen, which defaults to true when never
     * set.
     */
    fun setIncomingCall(alwaysShowFullscreen: Boolean) { incomingCallFullScreen = alwaysShowFullscreen }

    var openCount: Int
        get() = prefs.getInt("open_count", 0)
        set(openCount) = prefs.edit().putInt("open_count", openCount).apply()


    /**
     * Writes the same "block_unknown_number" key as isBlockUnknownEnabled, so calling it equals
     * setting that property to false. isBlockUnknownNumber and lookupEnabled follow the same key.
     */
    fun disableBlockUnknownNumber() {
        prefs.edit().putBoolean("block_unknown_number", false).apply()
    }

    var isBlockUnknownEnabled: Boolean
        get() = prefs.getBoolean("block_unknown_number", false)
        set(blockUnknown) = prefs.edit().putBoolean("block_unknown_number", blockUnknown).apply()
    val isBlockUnknownNumber get() = isBlockUnknownEnabled
    val lookupEnabled get() = isBlockUnknownEnabled


    var callEndCount: Int
        get() = prefs.getInt("callEndCount", 0)
        set(callEndCount) = prefs.edit().putInt("callEndCount", callEndCount).apply()

    var language: String?
        get() = prefs.getString("language", "")
        set(language) = prefs.edit().putString("language", language).apply()


    /**
     * Saves only the component package, class name and id, the parts needed to rebuild the handle.
     * A null handle stores Gson's JSON for null instead of removing the key as resetCallingAccount
     * does; callingAccount yields null in both cases.
     */
    fun setCallingAccount(handle: PhoneAccountHandle?) {
        val phoneAccountHandleModel = if (handle != null) {
            PhoneAccountHandleModel(
                packageName = handle.componentName.packageName,
                className = handle.componentName.className,
                id = handle.id
            )
        } else null
        prefs.edit().putString("default_sim", Gson().toJson(phoneAccountHandleModel)).apply()
    }

    fun resetCallingAccount() {
        prefs.edit().remove("default_sim").apply()
    }


    val callingAccount: PhoneAccountHandle? get() {
        // A missing key gives null json, so the result is null without calling Gson.
        val json = prefs.getString("default_sim", null)
        return json?.let {
            // A cleared default is stored as the JSON "null"
            val model: PhoneAccountHandleModel? = Gson().fromJson(it, PhoneAccountHandleModel::class.java)
            model?.toPhoneAccountHandle()
        }
    }


    fun selectedAccount() = callingAccount

    /**
     * Defaults to tab index 4 when nothing is stored.
     */
    var defaultTab: Int
        get() = prefs.getInt("default_tab", 4)
        set(defaultTab) = prefs.edit().putInt("default_tab", defaultTab).apply()


    var isDialpadBeeps: Boolean
        get() = prefs.getBoolean("dialpad_beeps", true)
        set(dialpadBeeps) = prefs.edit().putBoolean("dialpad_beeps", dialpadBeeps).apply()
    val beeps get() = isDialpadBeeps
    val isKeyToneEnabled get() = isDialpadBeeps

    var isDialpadVibration: Boolean
        get() = prefs.getBoolean("dialpad_vibration", true)
        set(dialpadVibration) = prefs.edit().putBoolean("dialpad_vibration", dialpadVibration).apply()
    val vibrations get() = isDialpadVibration
    val isHapticEnabled get() = isDialpadVibration


    /**
     * When nothing is stored, the default set holds the single entry ".".
     */
    fun getIgnoredContactSources(): HashSet<String> =
        prefs.getStringSet("ignored_contact_sources_2", hashSetOf(".")) as HashSet<String>

    fun setIgnoredContactSources(ignoredContactSources: HashSet<String>?) {
        // SharedPreferences applies an editor's removals before its puts, so the key ends up
        // holding the new set. A null set leaves the key removed.
        prefs.edit().remove("ignored_contact_sources_2")
            .putStringSet("ignored_contact_sources_2", ignoredContactSources).apply()
    }

    var installDate: String?
        get() = prefs.getString("install_date", null)
        set(installDate) = prefs.edit().putString("install_date", installDate).apply()

    var lastOpenedDate: String?
        get() = prefs.getString("last_opened_date", null)
        set(lastOpenedDate) = prefs.edit().putString("last_opened_date", lastOpenedDate).apply()


    /**
     * Reads the "deleted_message_ids" string set and converts each entry to an Int. Entries are
     * written as decimal strings by addDeletedMessageId.
     */
    val existingMessageIds: Set<Int> get() {
        return prefs.getStringSet("deleted_message_ids", emptySet())
            ?.map { it.toInt() }
            ?.toSet() ?: emptySet()
    }


    /**
     * Read-modify-write: it copies the current ids, adds one and writes a fresh string set. For
     * example, stored {"3","7"} plus 7 stays {"3","7"}, while plus 9 becomes {"3","7","9"}.
     */
    fun addDeletedMessageId(messageId: Int) {
        val currentIds = existingMessageIds.toMutableSet()
        currentIds.add(messageId)
        prefs.edit().putStringSet("deleted_message_ids", currentIds.map { it.toString() }.toSet())
            .apply()
    }


    /**
     * When the key is absent, the default is read from the default_viewpager_page integer resource
     * on each access.
     */
    var lastUsedViewPage: Int
        get() = prefs.getInt("last_used_view_page", context.resources.getInteger(R.integer.default_viewpager_page))
        set(lastUsedViewPage) = prefs.edit().putInt("last_used_view_page", lastUsedViewPage).apply()

    /**
     * Each logged_N_days flag is set-once like isShowIntroScreen; this class never writes false to
     * any of them.
     */
    val isLogged30Days get() = prefs.getBoolean("logged_30_days", false)
    fun setLogged30Days() = prefs.edit().putBoolean("logged_30_days", true).apply()

    val isLogged7Days get() = prefs.getBoolean("logged_7_days", false)
    fun setLogged7Days() = prefs.edit().putBoolean("logged_7_days", true).apply()

    val isLogged3Days get() = prefs.getBoolean("logged_3_days", false)
    fun setLogged3Days() = prefs.edit().putBoolean("logged_3_days", true).apply()

    var openDialpadAtLaunch: Boolean
        get() = prefs.getBoolean("open_dial_pad_launch", false)
        set(openDialPadLaunch) = prefs.edit().putBoolean("open_dial_pad_launch", openDialPadLaunch).apply()
    val isOpenDialPadLaunch get() = openDialpadAtLaunch

    /**
     * Stores a drawable resource id, defaulting to call_bg_1. callBgResId reads and writes through
     * this same key.
     */
    var selectedBgId: Int
        get() = prefs.getInt("SELECTED_BG_ID", R.drawable.call_bg_1)
        set(selectedBgId) = prefs.edit().putInt("SELECTED_BG_ID", selectedBgId).apply()
    var callBgResId: Int
        get() = selectedBgId
        set(resId) { selectedBgId = resId }

    /**
     * Read-only here and 0 when the key is absent; callBtnStyleId returns the same value.
     */
    val selectedBtnId get() = prefs.getInt("SELECTED_BTN_ID", 0)
    val callBtnStyleId get() = selectedBtnId

    /** Base URL of the photo API used by the web photo screen (the loopback stand-in server here). */
    var unsplashBaseUrl: String
        get() = prefs.getString("unsplash_base_url", "http://127.0.0.1:8765/")!!
        set(url) = prefs.edit().putString("unsplash_base_url", url).apply()

    /**
     * Stored under "Screen_Mode" and -100 when unset. screenMode and darkMode both return this
     * same Int.
     */
    var appTheme: Int
        get() = prefs.getInt("Screen_Mode", -100)
        set(screenMode) = prefs.edit().putInt("Screen_Mode", screenMode).apply()
    val screenMode get() = appTheme
    val darkMode get() = appTheme

    /**
     * Parses the stored JSON list. An empty string makes Gson return null, which is replaced by an
     * empty list. Then each id from 1 to 9 that has no entry gets a blank SpeedDial appended. For
     * example, stored entries for ids 2 and 5 give nine items: those two first, then blanks for 1,
     * 3, 4, 6, 7, 8 and 9 in that order. The padding is not written back.
     */
    val speedDialValues: ArrayList<SpeedDial> get() {
        val speedDialType = object : TypeToken<List<SpeedDial>>() {}.type
        val gson = Gson()
        val json = prefs.getString("speed_dial", "")!!
        val speedDialList: ArrayList<SpeedDial> = gson.fromJson(json, speedDialType) ?: ArrayList(1)

        // Fill in an empty entry for every slot 1..9 that has none yet
        for (i in 1..9) {
            val speedDial = SpeedDial(i, "", "")
            if (speedDialList.firstOrNull { it.id == i } == null) {
                speedDialList.add(speedDial)
            }
        }
        return speedDialList
    }

    /**
     * Raw JSON behind speedDialValues; assigning it replaces the whole stored list.
     */
    var speedDial: String?
        get() = prefs.getString("speed_dial", "")
        set(speedDial) = prefs.edit().putString("speed_dial", speedDial).apply()
    val speedDials get() = speedDialValues

    val wasLocalAccountInitialized: Boolean
        get() = prefs.getBoolean("was_local_account_initialized", false)

    fun markLocalAccountInitialized() {
        prefs.edit().putBoolean("was_local_account_initialized", true).apply()
    }

    /**
     * Falls back to the device's 24-hour setting when the key was never stored. This class has no
     * setter for it.
     */
    val use24HourFormat get() = prefs.getBoolean(
        "use_24_hour_time_format",
        DateFormat.is24HourFormat(context)
    )

    var isSurnameFirst: Boolean
        get() = prefs.getBoolean("start_name_with_surname", false)
        set(startNameWithSurname) = prefs.edit().putBoolean("start_name_with_surname", startNameWithSurname).apply()
    val surnameFirst get() = isSurnameFirst
    val startNameWithSurname get() = isSurnameFirst

    /**
     * Defaults to true; isCallDialogEnabled returns the same value.
     */
    val isCallScreenDialog get() = prefs.getBoolean("call_screen_dialog", true)
    fun isCallDialogEnabled() = isCallScreenDialog

    companion object {
        /**
         * Held in memory only, not in preferences: it starts at 2 in each process and is shared by
         * every BaseConfig instance.
         */
        var callEndInterFreq: Int = 2
    }

}
