/*
 * Reasons for failing or refusing a banner request, each paired with a readable message. The shown
 * manager sends ADS_NOT_AVAILABLE, PRESENT_SLAB_NOT_FOUND and LOWER_SLAB_NOT_AVAILABLE.
 */
package com.Dorvoto.Banner

enum class BannerErrors(val message: String) {
     ADUNIT_CAP_REACHED("adunit cap reached"),
     ADUNIT_SESSION_THRESHOLD_NOT_REACHED("adunit session threshold not reached yet"),
     HIGHER_ADS_ALREADY_PRESENT("higher slab ads already present in container"),
     SDK_NOT_INITIALIZED("dorvoto not initialized."),
     ADS_DISABLED("ads_disabled"),
     NOT_CONNECTED("device_not_connected"),
     ADS_NOT_AVAILABLE("ads_not_available"),
     PRESENT_SLAB_NOT_FOUND("ads_present_slab_not_fount"),
     LOWER_SLAB_NOT_AVAILABLE("lower_slab_not_available")
}
