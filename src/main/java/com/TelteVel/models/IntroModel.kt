/*
 * Immutable intro screen entry whose data class equality covers all four fields, with hashCode and
 * toString overridden.
 */
package com.TelteVel.models

data class IntroModel(
    val introId: Int,
    val imageResId: Int,
    val title: String,
    val descr: String
) {
    // Hash and text use the field order introId, title, descr, imageResId
    override fun hashCode(): Int {
        // Folds the same four fields that equals compares, multiplying by 31, so equal entries
        // hash equally.
        var result = introId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + descr.hashCode()
        result = 31 * result + imageResId.hashCode()
        return result
    }

    override fun toString(): String {
        return "IntroModel(introId=$introId, title=$title, descr=$descr, imageResId=$imageResId)"
    }
}
