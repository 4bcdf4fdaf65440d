package com.TelteVel.customCall.unsplashApi

/** Image addresses of a photo; the app shows and previews the "regular" size. */
data class Urls(
    val regular: String
)
