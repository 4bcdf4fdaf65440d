/*
 * Holds the ad units; loadSingleAds false reloads all units after each show.
 */
package com.Dorvoto.Native

data class Native(
    val loadSingleAds: Boolean = true,
    val adunits: List<NativeAdunit>
)
