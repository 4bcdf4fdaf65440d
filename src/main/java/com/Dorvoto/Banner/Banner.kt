/*
 * Holds the ad unit list that configures a BannerManager.
 */
package com.Dorvoto.Banner

data class Banner(
    var adunits: Array<BannerAdunit>
)
