/*
 * Parcelable audio route entry with an id, a text resource, an optional image resource and a
 * selection flag.
 */
package com.TelteVel.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioRouteItem(
    val id: Int,
    val textRes: Int,
    val imageRes: Int?,
    val selected: Boolean
) : Parcelable {
    companion object
}
