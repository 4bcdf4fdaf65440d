/*
 * Starts SettingsActivity's spark animation with the given drawable on a pro label chosen by the
 * action code.
 */
package com.TelteVel.activity

import com.TelteVel.utility.SparkGradientDrawable

class SparkGradientRunnable(
    private val activity: SettingsActivity,
    private val drawable: SparkGradientDrawable,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            // Action 0 animates tvPro2; any other code animates tvNewPro.
            0 -> {
                val tvNewPro = activity.binding.tvPro2
                activity.startSparkAnimation(tvNewPro, drawable)
            }

            else -> {
                val tvNewPro = activity.binding.tvNewPro
                activity.startSparkAnimation(tvNewPro, drawable)
            }
        }
    }
}
