/*
 * Feeds results into ContactDetailsActivity, and kind fixes how p1 is cast. Kinds 0, 1, 6 and 7
 * take a String, kinds 2, 3, 4 and 9 and above take a LinkedHashSet of PhoneNumber, kind 5 takes a
 * Contact and kind 8 takes a call list. Several branches delegate to the activity's static
 * helpers, while others act on its views directly or start a call. The chosen branch's result is
 * returned as is.
 */
package com.TelteVel.activity

import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.isStarHashCode
import com.TelteVel.extensions.show
import com.TelteVel.utility.copyToClipboard
import com.TelteVel.utility.openLink

class ContactDetailsCallback(private val activity: ContactDetailsActivity, private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		val currentActivity = activity
		val currentKind = kind
		return when (currentKind) {
			0 -> {
				val copiedText = p1 as String
				currentActivity.copyToClipboard(copiedText)
			}
			1 -> {
				val link = p1 as String
				currentActivity.openLink(link)
			}
			2 -> ContactDetailsActivity.onNumbersSelected(currentActivity, p1 as LinkedHashSet<PhoneNumber>)
			// Only a number flagged primary is used here, and find returns the first such entry in
			// the set's insertion order.
			3 -> (p1 as LinkedHashSet<PhoneNumber>).let { phoneNumbers ->
				val primaryNumber = phoneNumbers.find { it.isPrimary }
				// Star/hash codes are dialed as typed, other numbers in normalized form
				val callTarget = primaryNumber?.let { number ->
					if (number.value.isStarHashCode) number.value else number.normalizedNumber
				}.orEmpty()
				currentActivity.startCallWithSimChoice(callTarget)
			}
			4 -> ContactDetailsActivity.callFirstPreferredNumber(currentActivity, p1 as LinkedHashSet<PhoneNumber>)
			5 -> ContactDetailsActivity.onContactChanged(currentActivity, p1 as Contact)
			6 -> {
				val displayName = p1 as String?
				currentActivity.binding.tvContactName.text = displayName
			}
			// A null company name hides the field, and any non-null value is shown with its text
			// set.
			7 -> (p1 as String?).let { companyName ->
				if (companyName == null) {
					currentActivity.binding.tvCompanyName.hide()
				} else {
					currentActivity.binding.tvCompanyName.show()
					currentActivity.binding.tvCompanyName.text = companyName
				}
			}
			8 -> ContactDetailsActivity.onCallHistoryChanged(currentActivity, p1 as ArrayList<Call>)
			else -> ContactDetailsActivity.updateBlockMenu(currentActivity, p1 as LinkedHashSet<PhoneNumber>)
		}
	}
}
