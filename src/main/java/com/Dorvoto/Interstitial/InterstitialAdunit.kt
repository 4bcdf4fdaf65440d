/*
 * Describes one interstitial ad unit: its id, slab, network and limits.
 */
package com.Dorvoto.Interstitial

data class InterstitialAdunit(
    val id: String,
    val slab: Int,
    val adNetwork: Int,
    val sessionThreshold: Int = 0,
    val adunitCap: Int = -1
)
