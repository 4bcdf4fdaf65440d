/*
 * Both forms end in formatDateTime(Int); the extension is renamed because the two would otherwise
 * share one JVM signature.
 */
package com.TelteVel.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Splits a call-log time in seconds into its date ("15 Dec 2026") and time ("07:45 PM") texts.
 */
@JvmName("formatDateTimeOf")
fun Int.formatDateTime(): Pair<String, String> = formatDateTime(this)

fun formatDateTime(timestamp: Int): Pair<String, String> {
    // Widened to Long before multiplying, since seconds × 1000 overflows Int past 2,147,483
    // seconds.
    val date = Date(timestamp * 1000L)
    return Pair(
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date),
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
    )
}
