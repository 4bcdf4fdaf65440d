package com.TelteVel.models

import kotlinx.serialization.Serializable

/**
 * Rows that differ only in isTitle compare equal, so sets and diffs merge them.
 */
@Serializable
data class CallHistory(
    val id: Int,
    val phoneNumber: String,
    val startTS: Int,
    val duration: Int,
    val type: Int,
    val simID: Int,
    val groupKey: String
) {
    // Not part of equals, hashCode or toString
    var isTitle: Boolean = false
}
