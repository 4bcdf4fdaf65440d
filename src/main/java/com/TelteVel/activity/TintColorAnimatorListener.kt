/*
 * Recolors an image view on every animation frame, using the animator's current value as a color
 * int applied with SRC_IN tinting.
 */
package com.TelteVel.activity

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatImageView

class TintColorAnimatorListener(private val icon: AppCompatImageView) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator) {
		icon.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
	}
}
