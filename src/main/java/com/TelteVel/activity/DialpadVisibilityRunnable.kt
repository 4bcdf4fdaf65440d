/*
 * Swaps visibility between the dialer panel and the open-dialpad icon. Kind 0 shows the panel and
 * hides the icon, and any other kind does the reverse.
 */
package com.TelteVel.activity

import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show

class DialpadVisibilityRunnable(private val dialpadActivity: DialpadActivity, private val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				dialpadActivity.binding.llDialerLayout.show()
				dialpadActivity.binding.ivOpenDialpad.hide()
			}
			else -> {
				dialpadActivity.binding.llDialerLayout.hide()
				dialpadActivity.binding.ivOpenDialpad.show()
			}
		}
	}
}
