/*
 * Typed getters and setters over the dorvoto_preference file. Each call fetches the
 * SharedPreferences again, and setters apply asynchronously so the caller is not blocked.
 */
package com.Dorvoto.Utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's stored counters: the app session count and the interstitial show count with its reset and last
 * show times (milliseconds, 0 when never set).
 */
object Preference {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("dorvoto_preference", Context.MODE_PRIVATE)

    /**
     * A fresh install reads 0 until the first set.
     */
    fun getSession_count(context: Context): Int = prefs(context).getInt("session_count", 0)

    fun setSession_count(context: Context, value: Int) = prefs(context).edit().putInt("session_count", value).apply()

    fun getInter_show_count(context: Context): Int = prefs(context).getInt("inter_show_count", 0)

    /**
     * The keys are written out in each accessor, so a getter and its setter must spell the same
     * string, or reads fall back to the default.
     */
    fun setInter_show_count(context: Context, value: Int) = prefs(context).edit().putInt("inter_show_count", value).apply()

    /**
     * Both times use 0L for unset, so a caller cannot tell an unset time from a stored 0.
     */
    fun getLast_inter_reset_time(context: Context): Long = prefs(context).getLong("last_inter_reset_time", 0L)

    fun setLast_inter_reset_time(context: Context, value: Long) =
        prefs(context).edit().putLong("last_inter_reset_time", value).apply()

    fun getLast_inter_show_time(context: Context): Long = prefs(context).getLong("last_inter_show_time", 0L)

    fun setLast_inter_show_time(context: Context, value: Long) =
        prefs(context).edit().putLong("last_inter_show_time", value).apply()
}
