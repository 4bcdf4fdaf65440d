package com.TelteVel.customCall.unsplashApi

/** The photographer, credited on each photo. */
data class User(
    val name: String,
    val links: UserLinks?
)
