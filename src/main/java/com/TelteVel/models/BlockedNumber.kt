/*
 * Immutable record of a blocked number, its variant number strings and an optional contact name.
 */
package com.TelteVel.models

import androidx.compose.runtime.Immutable

@Immutable
data class BlockedNumber(
    val id: String,
    val number: String,
    val normalNumber: String,
    val numberToCompare: String,
    val contactName: String?
)
