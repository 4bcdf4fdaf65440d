package com.Dorvoto.Native

/**
 * A lower slab ranks higher, so a shown ad is replaced only by a loaded unit with a strictly
 * smaller slab.
 */
enum class NativeErrors(val message: String) {
    ADUNIT_CAP_REACHED("adunit cap reached"),
    ADUNIT_SESSION_THRESHOLD_NOT_REACHED("adunit session threshold not reached yet"),
    HIGHER_ADS_ALREADY_PRESENT("higher slab ads already present in container"),
    SDK_NOT_INITIALIZED("dorvoto not initialized."),
    ADS_DISABLED("ads_disabled"),
    NOT_CONNECTED("device_not_connected"),
    ADS_NOT_AVAILABLE("ads_not_available"),
    PRESENT_SLAB_NOT_FOUND("ads_present_slab_not_fount"),   //ads present but unable get present slab number
    LOWER_SLAB_NOT_AVAILABLE("lower_slab_not_available"),   //ads present but cant override since lower slab not loaded yet
}
