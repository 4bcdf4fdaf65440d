/*
 * Collects the app's shared constants. These are preference and intent-extra keys, action strings,
 * request codes, call and notification state codes, list view types, tab indices, call-type
 * filters, theme modes and sort flags, plus two SDK checks. Many groups reuse the same small
 * integers. A value only has meaning alongside the key or group it is compared against.
 */
package com.TelteVel.utility

import android.os.Build

/**
 * Ten Long entries held in a mutable ArrayList. Because this is a top-level val, any caller can
 * add or remove entries, and every other reader sees the change.
 */
val letterBGColors = arrayListOf(3439288663L, 3439311147L, 3431295220L, 3428960375L, 3435627652L, 3437853940L, 3426076655L, 3435120725L, 3439299659L, 3430146252L)
const val customBgId = 1246

/**
 * Re-reads SDK_INT on every call.
 */
fun isTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Like isTiramisuOrLater, this reads SDK_INT on every call; it is true on API 29 and later.
 */
fun isQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

const val ADS_DATA_CALL = "ads_data_call"
const val ANIMATION_HELPER_CALL_BG = "ANIMATION_HELPER_CALL_BG"
const val ANIMATION_HELPER_CALL_BIN = "ANIMATION_HELPER_CALL_BTN"
const val SELECTED_BG_ID = "SELECTED_BG_ID"
const val SELECTED_BTN_ID = "SELECTED_BTN_ID"
const val SELECTED_BG_RES_ID = "selected_bg_res_id"
const val SELECTED_BTN_RES_ID = "selected_btn_res_id"
/**
 * Request codes 5 to 7 here and 1 to 4 in the phone-permission group further down together cover 1
 * to 7 without repeats.
 */
const val CALL_PHONE_PERMISSION = 7
const val READ_PHONE_STATE_PERMISSION = 6
const val READ_SYNC_SETTINGS_PERMISSION = 5
const val ALWAYS_CLICK_CALL = "always_click_call"
/**
 * Call states line up number for number with the NOTIFICATION_ codes, running from incoming at 0
 * to conference at 4. CALL_ENDED and NOTIFICATION_UNKNOWN share 5.
 */
const val CALL_DIALING = 1
const val CALL_ONGOING = 2
const val CALL_HOLDING = 3
const val CALL_CONFORANCE = 4
const val NOTIFICATION_INCOMING = 0
const val NOTIFICATION_DIALING = 1
const val NOTIFICATION_ONGOING = 2
const val NOTIFICATION_HOLDING = 3
const val NOTIFICATION_CONFORANCE = 4
const val CALL_INCOMING = 0
const val CALL_ENDED = 5
const val NOTIFICATION_UNKNOWN = 5
/**
 * Matches the 150 ms of SHORT_ANIMATION_DURATION, while DTMF_TONE_LENGTH_MS further down is
 * shorter at 100 ms.
 */
const val DIALPAD_TONE_LENGTH_MS = 150L
const val SHORT_ANIMATION_DURATION = 150L       // in milliseconds
/**
 * View types are 0 to 4 and stay distinct within this group.
 */
const val VIEW_TYPE_TITLE = 0
const val VIEW_TYPE_CONTENT_CONTACT = 1
const val VIEW_TYPE_CONTENT_RECENT = 2
const val VIEW_TYPE_CONTENT_OTHER = 3
const val VIEW_TYPE_ADS_BANNER_NATIVE = 4
const val ADS_DATA = "ads_data"

const val KEY_PHONE = "phone"
const val KEY_SCREEN_MODE = "Screen_Mode"
const val KEY_SCREEN_TYPE = "Screen"
const val KEY_SCREEN_OPEN_FROM = "isOpenActivityFrom"
const val KEY_CONTACT_ID = "contact_id"

const val IS_THIRD_PARTY_INTENT = "isThirdPartyIntent"
const val EXTRA_CALL_ID = "extra_callID"
/**
 * Notification action request codes take the values 0, 1, 3 and 4.
 */
const val REQUEST_CODE_ACCEPT = 0
const val REQUEST_CODE_DECLINE = 1
const val REQUEST_CODE_SPEAKER = 3
const val REQUEST_CODE_MUTE = 4
const val REQUEST_SMS_PERMISSION = 8
const val REQUEST_CODE_BLUETOOTH_CONNECT = 104
const val requestCode_CALL_PHONE = 105
const val SINGLE_PERMISSION = 102
const val MULTIPLE_PERMISSION = 103

/**
 * Each action string spells out in full the prefix held in PATH.
 */
const val ACCEPT_CALL = "com.TelteVel.action.accept_call"
const val DECLINE_CALL = "com.TelteVel.action.decline_call"
const val MUTE = "com.TelteVel.action.mute"
const val SPEAKER = "com.TelteVel.action.speaker"

private const val PATH = "com.TelteVel.action."
const val SCREEN_FROM_DIALPAD = 0
const val SCREEN_FROM_CALL = 1
const val SCREEN_TYPE_RECENT = "Recent"
const val SCREEN_TYPE_CONTACT = "Contact"
const val PREF_LANGUAGE_KEY = "language"

// contacts intent (phone intent)
const val ACTION_CREATE_NEW_CONTACT = "create_new_contact"
const val ACTION_CREATE_NEW_CONTACT_WITH_NUMBER = "create_new_contact_with_number"
const val ACTION_ADD_TO_A_CONTACT = "add_to_a_contact"
const val ACTION_ADD_TO_A_CONTACT_FROM_APP = "add_to_a_contact_from_my_app"
const val ACTION_EDIT_CONTACT = "edit_contact"

/**
 * Tab indices run from 0 to 2, but TAB_LAST_USED sits at 4 rather than 3.
 */
const val TAB_FAVOURITE = 0
const val TAB_RECENT = 1
const val TAB_CONTACT = 2
const val TAB_LAST_USED = 4
const val LAST_USED_VIEW_PAGE = "last_used_view_page"
const val SELECTED_TAB_INDEX = "selectedTabIndex"

const val SIM_NO_1 = 0
const val SIM_NO_2 = 1

const val VIBER_PACKAGE = "com.viber.voip"
const val TELEGRAM_PACKAGE = "org.telegram.messenger"
/**
 * These two actions use a different prefix from ACCEPT_CALL and its group, so receivers must match
 * the exact strings.
 */
const val ACTION_FINISH_CALL_SCREEN = "com.Phone_Call_Contact.ACTION_FINISH_CALL_SCREEN"
const val ACTION_REMOVE_CALL_DIALOG = "com.Phone_Call_Contact.ACTION_REMOVE_CALL_DIALOG"
const val EXTRA_SOURCE_URI = "sourceUri"
const val EXTRA_DESTINATION_URI = "destinationUri"
const val EXTRA_ASPECT_RATIO_FIX = "isFixAspectRatio"
/**
 * The non-zero values equal the CallLog.Calls type constants for the same kinds. Code 4 there is
 * voicemail, which has no entry here, and 0 selects all types.
 */
const val CALL_TYPE_ALL = 0
const val CALL_TYPE_INCOMING = 1
const val CALL_TYPE_OUTGOING = 2
const val CALL_TYPE_MISSED = 3
const val CALL_TYPE_REJECTED = 5
const val CALL_TYPE_BLOCKED = 6
const val DELETED_MESSAGE_IDS = "deleted_message_ids"
const val CONTACT_ID_VALUE = "contact_id_value"
const val PHONE_NUMBER_VALUE = "phone_number_value"
const val PHONE_NUMBER_DIALPAD_VALUE = "phone_number_dialpad_value"
const val SHARED_PREFS_KEY = "shared_Prefs"
/**
 * The three theme modes are distinct, and DEFAULT_APP_SCREEN picks the auto mode, -100.
 */
const val APP_SCREEN_AUTO = -100
const val APP_SCREEN_LIGHT = 16
const val APP_SCREEN_DARK = 32

const val DEFAULT_APP_SCREEN = APP_SCREEN_AUTO
/**
 * These are single-bit flags. 1 shl 10 is 1024 and 1 shl 16 is 65536, so both set give 66560, and
 * each can be tested with a bitwise and without touching the other.
 */
const val SORT_DESCENDING = 1 shl 10
const val SORT_BY_FULL_NAME = 1 shl 16

const val PHOTO_ADDED = 1
const val PHOTO_REMOVED = 2
const val PHOTO_CHANGED = 3
const val PHOTO_UNCHANGED = 4

/**
 * In date-format pattern syntax, hh yields 01 to 12 with the AM/PM marker from a, while HH yields
 * 00 to 23.
 */
const val TIME_FORMAT_12 = "hh:mm a"
const val TIME_FORMAT_24 = "HH:mm"

const val DEF_TYPE = "drawable"
const val CALL_INFO_MODEL = "call_info_model"
const val CALL_SCREEN_DIALOG = "call_screen_dialog"
const val INTRO_SCREEN_SHOW = "isShowIntroScreen"

const val KEY_LAST_OPENED_DATE = "last_opened_date"
const val OPEN_COUNT_KEY = "open_count"
const val KEY_INSTALL_DATE = "install_date"
const val OPEN_DIAL_PAD_LAUNCH = "open_dial_pad_launch"
const val KEY_TODAY_DATE = "todayDate"
const val KEY_CALL_END_COUNT = "callEndCount"
const val KEY_LOGGED_3_DAYS = "logged_3_days"
const val KEY_LOGGED_7_DAYS = "logged_7_days"
const val KEY_LOGGED_30_DAYS = "logged_30_days"

const val KEY_SIM_INDEX = "sim_index_add_call"
const val KEY_PHONE_NUMBER = "phoneNumber"

//-------------------------------------------
// Settings related constants
//-------------------------------------------
const val DEFAULT_TAB = "default_tab"
const val DIALPAD_VIBRATION = "dialpad_vibration"
const val DIALPAD_BEEPS = "dialpad_beeps"
const val BLOCK_UNKNOWN_NUMBER = "block_unknown_number"

/**
 * Shorter than the 150 ms DIALPAD_TONE_LENGTH_MS.
 */
const val DTMF_TONE_LENGTH_MS = 100L

// phone permission
const val READ_CONTACTS_PERMISSION = 1
const val WRITE_CONTACTS_PERMISSION = 2
const val READ_CALL_LOG_PERMISSION = 3
const val WRITE_CALL_LOG_PERMISSION = 4

const val UNSPLASH_DOWNLOAD_IMG_PATH = "unsplash_download_img_path"

const val DEFAULT_SIM = "default_sim"
const val START_NAME_WITH_SURNAME = "start_name_with_surname"
const val USE_24_HOUR_TIME_FORMAT = "use_24_hour_time_format"
const val WAS_LOCAL_ACCOUNT_INITIALIZED = "was_local_account_initialized"

/**
 * The key carries a _2 suffix, so it names a separate stored entry from the same key without it.
 */
const val IGNORED_CONTACT_SOURCES = "ignored_contact_sources_2"
const val SPEED_DIAL = "speed_dial"
const val ALWAYS_SHOW_FULLSCREEN = "always_show_fullscreen"
