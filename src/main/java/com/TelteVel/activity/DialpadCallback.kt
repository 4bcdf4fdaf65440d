package com.TelteVel.activity

import com.TelteVel.Database.Contact
import com.TelteVel.models.DialPad
import com.TelteVel.callFun.extensions.startCallWithSimChoice

/**
 * kind chooses the action and the type of p1. p1 is unused for 0 and 1, a DialPad list for 2, a
 * Contact for 3, a Boolean for 4 and a number String otherwise.
 */
class DialpadCallback(private val activity: DialpadActivity, private val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		val currentActivity = activity
		when (kind) {
			0 -> currentActivity.refreshDialerState()
			1 -> currentActivity.onDialPadRefresh()
			2 -> (p1 as ArrayList<DialPad>).let { calls ->
				currentActivity.updateDialPadList(calls)
			}
			3 -> (p1 as Contact).let { contactSelected ->
				currentActivity.handleContactCall(contactSelected)
			}
			4 -> currentActivity.onCallRequested(p1 as Boolean)
			else -> {
				val number = p1 as String
				currentActivity.startCallWithSimChoice(number)
			}
		}
	}
}
