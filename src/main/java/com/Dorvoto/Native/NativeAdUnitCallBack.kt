/*
 * Per-unit event callbacks, each tagged with the unit's slab except onShowSkip; NativeManager
 * implements them by logging.
 */
package com.Dorvoto.Native

interface NativeAdUnitCallBack {
    fun onLoaded(slab: Int)
    fun onFailed(slab: Int, message: String)
    fun onShow(slab: Int)
    fun onShowFailed(slab: Int, errors: NativeErrors)
    fun onClick(slab: Int)
    fun onRequest(slab: Int)
    fun onRequestFailed(slab: Int, errors: NativeErrors)
    fun onShowSkip(errors: NativeErrors)
}
