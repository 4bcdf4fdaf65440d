/*
 * Events that each ad unit manager reports back, keyed by integer id; onShowSkip alone carries no
 * id.
 */
package com.Dorvoto.Banner

interface BannerAdUnitCallBack {
    fun onLoaded(id: Int)
    fun onLoaded(id: Int, nativeExtra: Int)
    fun onShow(id: Int)
    fun onFailed(id: Int, errorCode: String)
    fun onClick(id: Int)
    fun onRequest(id: Int)
    fun onRequestFailed(id: Int, errorType: BannerErrors)
    fun onShowFailed(id: Int, errorType: BannerErrors)
    fun onShowSkip(errorType: BannerErrors)
}
