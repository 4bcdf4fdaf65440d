/*
 * Rewrites event names and parameter bundles into forms Firebase Analytics accepts, then logs
 * them. Both public entry points pass into sendEvent. sendEvent rewrites the name, builds a new
 * filtered Bundle from the caller's bundle, which it only reads, and passes both to
 * Firebase.analytics.logEvent. The context arguments are not used.
 */
package com.TelteVel.utility

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseEvent {
    companion object {
        fun logEvent(context: Context, eventName: String) {
            sendEvent(null, eventName)
        }

        fun logEventWithParams(context: Context, s: String?, bundle: Bundle?) {
            sendEvent(bundle, s)
        }

        fun sendEvent(bundle: Bundle?, s: String?) {
            // Dots and whitespace become underscores, so "Home Screen.open" becomes
            // "Home_Screen_open". A null name becomes "event_null", and an empty name passes
            // through every branch unchanged.
            val eventName = s?.replace("[.\\s]".toRegex(), "_")?.let {
                when {
                    it.isNotEmpty() && !it[0].isLetter() -> "event_error_1"
                    !it.matches("[a-zA-Z0-9_]*".toRegex()) -> "event_error_2"
                    // Names longer than 40 characters keep only their first 39.
                    it.length > 40 -> it.substring(0, 39)
                    else -> it.substring(0, it.length)
                }
            }?: "event_null"

            val newBundle = bundle?.let {
                Bundle().apply {
                    for (key in it.keySet()) {
                        val newKey = key.replace("[.\\s]".toRegex(), "_")
                        val paramKey = when {
                            // Every key that fails this pattern is renamed invalid_param, so a
                            // later value overwrites an earlier one under that key.
                            !newKey.matches("^[a-zA-Z][a-zA-Z0-9_]*$".toRegex()) -> "invalid_param"
                            newKey.length > 40 -> newKey.substring(0, 40)
                            else -> newKey
                        }
                        val value = it.get(key)
                        // String values are cut to 100 characters and Long and Double values are
                        // copied; a value of any other type is dropped.
                        when (value) {
                            is String -> {
                                val trimmedValue = if (value.length > 100) {
                                    value.substring(0, 100)
                                } else {
                                    value
                                }
                                putString(paramKey, trimmedValue)
                            }
                            is Long -> putLong(paramKey, value)
                            is Double -> putDouble(paramKey, value)
                        }
                    }
                }
            }

            Firebase.analytics.logEvent(eventName, newBundle)
        }
    }
}
