/*
 * Immutable settings for the interstitial format: pacing and cap values, plus the ad units it
 * draws from.
 */
package com.Dorvoto.Interstitial

data class Interstitial (
    val loadSbs:Boolean=false,
    val minInterval:Long=0,
    val minEngagement:Int=0,
    val adFormatSessionCap:Int=-1,
    val adFormatDailyCap:Int=-1,
    val maxAdFreeInterval:Long=-1,
    val adunits:List<InterstitialAdunit>) {
}
