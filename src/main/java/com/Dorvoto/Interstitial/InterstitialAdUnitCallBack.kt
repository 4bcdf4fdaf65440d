/*
 * The contract through which one interstitial ad unit reports each stage, from request and load
 * through show, dismiss and click. Every event carries the unit's slab, and events after a show
 * also carry the ad id.
 */
package com.Dorvoto.Interstitial

import android.app.Activity

interface InterstitialAdUnitCallBack {

    fun onRequest(slab:Int)
    fun onRequestFailed(slab:Int, error: InterstitialErrors)
    fun onLoaded(slab:Int)
    fun onFailed(slab:Int,error: String)
    fun onTimeOut(slab:Int)
    fun onShowFailed(slab:Int, error: InterstitialErrors)
    fun onShowFailed(slab:Int, error: String)
    fun onShow(slab:Int,randomAdId:String, adNetwork:Int, activity:Activity?)
    fun onDismiss(slab:Int,randomAdId:String)
    fun onClick(slab:Int,randomAdId:String)


}
