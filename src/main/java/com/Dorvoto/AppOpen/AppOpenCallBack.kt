/*
 * AppOpenManager implements these hooks and passes itself to each unit's loadAds; an index of -1
 * marks a format-wide refusal rather than a single unit.
 */
package com.Dorvoto.AppOpen

interface AppOpenCallBack {

    fun onShow(index: Int, adId: String, adNetwork: Int)

    fun onClick(index: Int, adId: String);

    fun onDismiss(index: Int, adId: String);

    fun onRequest(index: Int)

    fun onLoaded(index: Int)

    fun onFailed(index: Int, errorMessage: String)

    fun onShowFailed(index: Int, errorType: AppOpenErrors)

    fun onShowFailed(index: Int, errorMessage: String)

    fun onRequestFailed(index: Int, errorType: AppOpenErrors)
}
