package com.TelteVel.customCall.unsplashApi

import com.google.gson.annotations.SerializedName

/**
 * downloadLocation is the API address to call when a photo is used; it answers with the file's
 * address (DownloadImgResponse).
 */
data class Links(
    @SerializedName("download_location") val downloadLocation: String
)
