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

/**
 * Every setting lives in one private preferences file. Setters use apply(), so the disk write is
 * asynchronous, but a read right after sees the new value in memory.
 */
open class BaseConfig(val context: Context) {
    private val prefs = context.getSharedPreferences("shared_Prefs", Context.MODE_PRIVATE)

    /**
     * Never null. Storing null with putString removes the key, so the empty default applies and !!
     * cannot fail.
     */
    fun getTodayDate() = prefs.getString("todayDate", "")!!

    fun setTodayDate(date: String?) {
        prefs.edit().putString("todayDate", date).apply()
    }

    fun isShowIntroScreen() = prefs.getBoolean("isShowIntroScreen", false)

    fun setShowIntroScreen() = prefs.edit().putBoolean("isShowIntroScreen", true).apply()

    fun isAnimationHelperCallBg() = prefs.getBoolean("ANIMATION_HELPER_CALL_BG", true)

    fun setAnimationHelperCallBg(animationHelperCallBg: Boolean) {
        prefs.edit().putBoolean("ANIMATION_HELPER_CALL_BG", animationHelperCallBg).apply()
    }

    fun isAnimationHelperCallBtn() = prefs.getBoolean("ANIMATION_HELPER_CALL_BTN", true)

    fun setAnimationHelperCallBtn(animationHelperCallBtn: Boolean) {
        prefs.edit().putBoolean("ANIMATION_HELPER_CALL_BTN", animationHelperCallBtn).apply()
    }

    fun setAdsData(date: String?) {
        prefs.edit().putString("ads_data", date).apply()
    }

    fun getAdsDataCall() = prefs.getString("ads_data_call", "")

    fun setAdsDataCall(date: String?) = prefs.edit().putString("ads_data_call", date).apply()


    fun setAlwaysClickCall(alwaysClickCall: Boolean) {
        prefs.edit().putBoolean("always_click_call", alwaysClickCall).apply()
    }

    fun isAlwaysClickCall() = prefs.getBoolean("always_click_call", false)


    fun setAlwaysShowFullscreen(alwaysShowFullscreen: Boolean) {
        prefs.edit().putBoolean("always_show_fullscreen", alwaysShowFullscreen).apply()
    }

    fun isAlwaysShowFullscreen() = prefs.getBoolean("always_show_fullscreen", true)


    fun setOpenCount(openCount: Int) {
        prefs.edit().putInt("open_count", openCount).apply()
    }

    fun getOpenCount() = prefs.getInt("open_count", 0)


    fun disableBlockUnknownNumber() {
        prefs.edit().putBoolean("block_unknown_number", false).apply()
    }

    fun isBlockUnknownNumber() = prefs.getBoolean("block_unknown_number", false)


    fun setCallEndCount(callEndCount: Int) {
        prefs.edit().putInt("callEndCount", callEndCount).apply()
    }

    fun getCallEndCount() = prefs.getInt("callEndCount", 0)

    fun setLanguage(language: String?) {
        prefs.edit().putString("language", language).apply()
    }

    fun getLanguage() = prefs.getString("language", "")


    /**
     * Keeps only package, class and id of the handle, as JSON. A null handle is written as the
     * text "null", while clearDefaultSim removes the key. The getter treats both as no default.
     */
    fun setDefaultSim(handle: PhoneAccountHandle?) {
        val phoneAccountHandleModel = if (handle != null) {
            PhoneAccountHandleModel(
                packageName = handle.componentName.packageName,
                className = handle.componentName.className,
                id = handle.id
            )
        } else null
        prefs.edit().putString("default_sim", Gson().toJson(phoneAccountHandleModel)).apply()
    }

    fun clearDefaultSim() {
        prefs.edit().remove("default_sim").apply()
    }


    fun getDefaultSim(): PhoneAccountHandle? {
        val json = prefs.getString("default_sim", null)
        return json?.let {
            // A cleared default is stored as the JSON "null"
            val model: PhoneAccountHandleModel? = Gson().fromJson(it, PhoneAccountHandleModel::class.java)
            model?.toPhoneAccountHandle()
        }
    }


    fun getDefaultTab() = prefs.getInt("default_tab", 4)

    fun setDefaultTab(defaultTab: Int) {
        prefs.edit().putInt("default_tab", defaultTab).apply()
    }


    fun isDialpadBeeps() = prefs.getBoolean("dialpad_beeps", true)

    fun setDialpadBeeps(dialpadBeeps: Boolean) {
        prefs.edit().putBoolean("dialpad_beeps", dialpadBeeps).apply()
    }

    fun isDialpadVibration() = prefs.getBoolean("dialpad_vibration", true)

    fun setDialpadVibration(dialpadVibration: Boolean) {
        prefs.edit().putBoolean("dialpad_vibration", dialpadVibration).apply()
    }


    /**
     * When nothing is stored, the default is a set holding ".".
     */
    fun getIgnoredContactSources(): HashSet<String> =
        prefs.getStringSet("ignored_contact_sources_2", hashSetOf(".")) as HashSet<String>

    fun setIgnoredContactSources(ignoredContactSources: HashSet<String>?) {
        // Passing null clears the key, so the getter falls back to its default.
        prefs.edit().remove("ignored_contact_sources_2")
            .putStringSet("ignored_contact_sources_2", ignoredContactSources).apply()
    }

    fun getInstallDate() = prefs.getString("install_date", null)

    fun setInstallDate(installDate: String?) {
        prefs.edit().putString("install_date", installDate).apply()
    }

    fun getLastOpenedDate() = prefs.getString("last_opened_date", null)

    fun setLastOpenedDate(lastOpenedDate: String?) {
        prefs.edit().putString("last_opened_date", lastOpenedDate).apply()
    }


    /**
     * IDs are kept as decimal strings because preferences only store string sets. Returns an empty
     * set when none are stored.
     */
    fun getDeletedMessageIds(): Set<Int> {
        return prefs.getStringSet("deleted_message_ids", emptySet())
            ?.map { it.toInt() }
            ?.toSet() ?: emptySet()
    }


    /**
     * Works on a copy, because a set returned by preferences must not be changed in place. Adding
     * an id that is already stored leaves the set unchanged.
     */
    fun addDeletedMessageId(messageId: Int) {
        val currentIds = getDeletedMessageIds().toMutableSet()
        currentIds.add(messageId)
        prefs.edit().putStringSet("deleted_message_ids", currentIds.map { it.toString() }.toSet())
            .apply()
    }


    /**
     * The default page comes from an integer resource, so it can differ by configuration.
     */
    fun getLastUsedViewPage(): Int {
        return prefs.getInt("last_used_view_page", context.resources.getInteger(R.integer.default_viewpager_page))
    }

    fun setLastUsedViewPage(lastUsedViewPage: Int) {
        prefs.edit().putInt("last_used_view_page", lastUsedViewPage).apply()
    }

    /**
     * The 3, 7 and 30 day flags only ever move from false to true here.
     */
    fun isLogged30Days() = prefs.getBoolean("logged_30_days", false)
    fun setLogged30Days() = prefs.edit().putBoolean("logged_30_days", true).apply()

    fun isLogged7Days() = prefs.getBoolean("logged_7_days", false)
    fun setLogged7Days() = prefs.edit().putBoolean("logged_7_days", true).apply()

    fun isLogged3Days() = prefs.getBoolean("logged_3_days", false)
    fun setLogged3Days() = prefs.edit().putBoolean("logged_3_days", true).apply()

    fun setOpenDialPadLaunch(openDialPadLaunch: Boolean) {
        prefs.edit().putBoolean("open_dial_pad_launch", openDialPadLaunch).apply()
    }

    fun isOpenDialPadLaunch() = prefs.getBoolean("open_dial_pad_launch", false)

    fun setSelectedBgId(selectedBgId: Int) {
        prefs.edit().putInt("SELECTED_BG_ID", selectedBgId).apply()
    }

    /**
     * The stored value is a drawable resource id, call_bg_1 when unset.
     */
    fun getSelectedBgId() = prefs.getInt("SELECTED_BG_ID", R.drawable.call_bg_1)

    fun getSelectedBtnId() = prefs.getInt("SELECTED_BTN_ID", 0)

    fun setScreenMode(screenMode: Int) {
        prefs.edit().putInt("Screen_Mode", screenMode).apply()
    }

    fun getScreenMode() = prefs.getInt("Screen_Mode", -100)

    /**
     * Always covers slots 1 to 9. Stored entries come first, then an empty SpeedDial for each
     * missing id in ascending order. Example: stored ids 2 and 5 give 2, 5, 1, 3, 4, 6, 7, 8, 9.
     */
    fun getSpeedDialValues(): ArrayList<SpeedDial> {
        val speedDialType = object : TypeToken<List<SpeedDial>>() {}.type
        val gson = Gson()
        val json = prefs.getString("speed_dial", "")!!
        // An empty stored string makes Gson return null, so the list then starts empty.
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
     * The text is stored as given. It must be a JSON list of SpeedDial for getSpeedDialValues to
     * parse it.
     */
    fun setSpeedDial(speedDial: String?) {
        prefs.edit().putString("speed_dial", speedDial).apply()
    }

    fun isWasLocalAccountInitialized(): Boolean {
        return prefs.getBoolean("was_local_account_initialized", false)
    }

    fun setWasLocalAccountInitialized() {
        prefs.edit().putBoolean("was_local_account_initialized", true).apply()
    }

    /**
     * Follows the system 24-hour setting until a value is stored under this key.
     */
    fun getIs24HourTimeFormat() = prefs.getBoolean(
        "use_24_hour_time_format",
        DateFormat.is24HourFormat(context)
    )

    fun getStartNameWithSurname() = prefs.getBoolean("start_name_with_surname", false)

    fun setStartNameWithSurname(startNameWithSurname: Boolean) {
        prefs.edit().putBoolean("start_name_with_surname", startNameWithSurname).apply()
    }

    fun isCallScreenDialog() = prefs.getBoolean("call_screen_dialog", true)

    companion object {
        // Held in memory and shared by all instances. It is not persisted and starts at 2 on each
        // process start.
        var callEndInterFreq: Int = 2
    }

}
