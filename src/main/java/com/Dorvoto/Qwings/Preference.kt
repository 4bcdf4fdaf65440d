/*
 * Reads and writes two strings in the qwings_preference file. Each getter returns UNK when the key
 * is unset or stored as null.
 */
package com.Dorvoto.Qwings

import android.content.Context
import android.content.SharedPreferences

/**
 * The device location found by the IP lookup, "UNK" until it is known.
 */
object Preference {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("qwings_preference", Context.MODE_PRIVATE)

    @JvmStatic
    fun getCountry(context: Context): String = prefs(context).getString("country", "UNK") ?: "UNK"

    @JvmStatic
    fun setCountry(context: Context, country: String) = prefs(context).edit().putString("country", country).apply()

    @JvmStatic
    fun getState(context: Context): String = prefs(context).getString("state", "UNK") ?: "UNK"

    @JvmStatic
    fun setState(context: Context, state: String) = prefs(context).edit().putString("state", state).apply()
}
