/*
 * Holds the photo fields the adapter and API calls use.
 */
package com.TelteVel.customCall.unsplashApi

data class UnsplashPhotoResponse(
    val id: String,
    val urls: Urls,
    val links: Links,
    val user: User
)
