/*
 * Gathers the styling of a native ad as Android resource IDs, defaulting to the module's own color
 * and dimension resources.
 */
package com.Dorvoto.Constant

import com.Dorvoto.R

/**
 * Fields hold resource IDs rather than resolved colors or sizes, so they must be resolved against
 * resources before use. The stroke and font fields are nullable and default to null, with no
 * resource given. Being a data class, copy() can change one field and keep the rest.
 */
data class NativeTheme(
    val backgroundColor: Int = R.color.nb_background,
    val headlineTextColor: Int = R.color.nb_headline,
    val bodyTextColor: Int = R.color.nb_body,
    val ctaBackgroundColor: Int = R.color.nb_cta,
    val ctaTextColor: Int = R.color.nb_cta_txt,
    val ctaStrokeColor: Int? = null,
    val adAttributionBackgroundColor: Int = R.color.nb_adAttribution_bg,
    val adAttributionTextColor: Int = R.color.nb_adAttribution_txt,
    val starRatingColor: Int = R.color.nb_ratingbar,
    val headlineTextSize: Int = R.dimen.nb_headline_txt_size,
    val bodyTextSize: Int = R.dimen.nb_headline_txt_size,
    val ctaTextSizeMax: Int = R.dimen.nb_cta_txt_size_max,
    val ctaTextSizeMin: Int =R.dimen.nb_cta_txt_size_min,
    val ctaRadius: Int = R.dimen.nb_cta_corner_radius,
    val ctaStroke: Int? = null,
    val adAttributionTextSize: Int = R.dimen.nb_adAttribution_txt_size,
    val headlineFont: Int? = null,
    val bodyFont: Int? = null,
    val adAttributionFont: Int? = null,
    val ctaFont: Int? = null

) {


}
