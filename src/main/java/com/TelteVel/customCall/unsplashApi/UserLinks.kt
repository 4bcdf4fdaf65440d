package com.TelteVel.customCall.unsplashApi

/** html is the photographer's profile page. */
data class UserLinks(
    val html: String?
)
