/*
 * Refusal reasons given to failure callbacks, each with a readable message.
 */
package com.Dorvoto.AppOpen

enum class AppOpenErrors(val message: String) {
    ADFORMAT_CAP_REACHED("adformat cap reached"),
    ADUNIT_CAP_REACHED("adunit cap reached"),
    ADUNIT_SESSION_THRESHOLD_NOT_REACHED("adunit session threshold not reached yet")
}
