package com.Dorvoto

/**
 * The "config" section of the ads JSON: the JSON version, whether ad events are tracked, and the MAX and
 * IronSource keys.
 */
data class Config(
    val version: String? = null,
    val enableQwings: Boolean = false,
    val maxKey: String? = null,
    val ironsourceAppID: String? = null
)
