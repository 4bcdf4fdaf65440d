package com.TelteVel.models

/**
 * One row of a single-choice dialog; the value handed back defaults to the id.
 */
data class RadioItem(val id: Int, val title: String, val value: Any = id)
