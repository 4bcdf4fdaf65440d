/*
 * Configuration for one ad unit; BannerManager orders units by slab.
 */
package com.Dorvoto.Banner

data class BannerAdunit(
    var id: String,
    var slab: Int,
    var adFormat: Int,
    var adNetwork: Int,
    var sessionThreshold: Int = 0,
    var adunitCap: Int = -1,
)
