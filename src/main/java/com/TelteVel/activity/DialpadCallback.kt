package com.TelteVel.activity

import com.TelteVel.Database.Contact
import com.TelteVel.callFun.extensions.startCallWithSimChoice

/**
 * kind chooses the action and the type of p1. p1 is unused for 0 and 1, a call list for 2, a
 * Contact for 3, a Boolean? for 4 and a number String otherwise.
 */
class DialpadCallback(private val activity: DialpadActivity, private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		val currentActivity = activity
		return when (kind) {
			0 -> {
				currentActivity.refreshDialerState()
				Unit
			}
			1 -> DialpadActivity.onListLoaded(currentActivity)
			2 -> (p1 as ArrayList<Call>).let { calls ->
				DialpadActivity.updateDialPadList(currentActivity, calls)
			}
			3 -> (p1 as Contact).let { contactSelected ->
				DialpadActivity.handleContactCall(currentActivity, contactSelected)
			}
			4 -> DialpadActivity.onCallRequested(currentActivity, p1 as Boolean?)
			else -> {
				val number = p1 as String
				currentActivity.startCallWithSimChoice(number)
			}
		}
	}
}
