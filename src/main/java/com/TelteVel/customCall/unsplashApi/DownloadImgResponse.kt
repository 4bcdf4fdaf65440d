package com.TelteVel.customCall.unsplashApi

/** The answer to a photo's download location: the address of the image file itself. */
data class DownloadImgResponse(
    val url: String
)
