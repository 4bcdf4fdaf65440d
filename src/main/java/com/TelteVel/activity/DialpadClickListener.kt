/*
 * One click listener per dialpad control, where kind picks the action. The actions are going back,
 * deleting the last character, dialing through a given SIM slot, or sliding the dialer panel back
 * into view.
 */
package com.TelteVel.activity

import android.view.View

class DialpadClickListener(private val activity: DialpadActivity, private val kind: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		val currentActivity = activity
		val currentView = v
		when (kind) {
			0 -> {
				currentActivity.onBackPressedDispatcher.onBackPressed()
			}
			1 -> {
				currentActivity.deleteLastChar(currentView!!)
			}
			2 -> {
				currentActivity.dialWithSim(0)
			}
			3 -> {
				currentActivity.dialWithSim(0)
			}
			4 -> {
				currentActivity.dialWithSim(1)
			}
			else -> {
				currentActivity.binding.dialpadInput.requestFocus()
				val runnable = DialpadVisibilityRunnable(currentActivity, 0)
				// Showing the panel at the animation's start lets it be seen while it slides to
				// translationY 0 over 300 ms.
				currentActivity.binding.llDialerLayout.animate()
					.translationY(0f)
					.setDuration(300)
					.withStartAction(runnable::run)
			}
		}
	}
}
