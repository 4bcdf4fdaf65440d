/*
 * Runs one main-screen UI change chosen by kind. Kind 0 installs the search field's focus handler,
 * kind 2 hides the bottom bar, and every other kind shows it.
 */
package com.TelteVel.activity

import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show

class MainBottomBarRunnable(val activity: MainActivity, val kind: Int) : Runnable {
	override fun run() {
		val currentActivity = activity
		val currentKind = kind
		when (currentKind) {
			0 -> {
				currentActivity.binding.etSearch.onFocusChangeListener = FocusChangeHandler(currentActivity, 0)
			}
			1 -> currentActivity.binding.bottomBar.show()
			2 -> currentActivity.binding.bottomBar.hide()
			else -> currentActivity.binding.bottomBar.show()
		}
	}
}
