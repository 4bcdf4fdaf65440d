/*
 * Routes one untyped callback to one of several screens. The constructor's kind picks the branch
 * and sets how target and p1 are cast, so a kind paired with the wrong target type fails with a
 * ClassCastException when invoked. Kind 1 returns a Boolean match result. Kinds 0 and 4 and above
 * update views and return Unit, and kinds 2 and 3 return whatever the activity helper returns.
 */
package com.TelteVel.activity

import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.adapter.BlockNumberAdapter
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.models.BlockedNumber
import com.TelteVel.models.IntroModel
import com.TelteVel.utility.getPrefs

class ActivityCallbackDispatcher(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> (target as BlockedNumbersActivity).run {
			val list = p1 as ArrayList<BlockedNumber>
			val adapter: BlockNumberAdapter
			// The adapter is created and attached only on the first update; later lists go through
			// the same adapter instance.
			if (binding.rvBlockList.adapter == null) {
				adapter = BlockNumberAdapter(this)
				binding.rvBlockList.adapter = adapter
			} else {
				adapter = binding.rvBlockList.adapter as BlockNumberAdapter
			}
			adapter.updateBlockList(list)
			if (list.isEmpty()) {
				binding.llEmptyView.show()
			} else {
				binding.llEmptyView.hide()
			}
			Unit
		}
		1 -> (target as String).let { normalizedNumber ->
			val contact = p1 as PhoneNumber
			// Two numbers match when getLastNineDigits gives equal values for both, so anything
			// before those digits is not compared.
			contact.normalizedNumber.getLastNineDigits() == normalizedNumber.getLastNineDigits()
		}
		2 -> IntroActivity.setIntroList(target as IntroActivity, p1 as ArrayList<IntroModel>)
		3 -> MainActivity.updateFragmentList(target as MainActivity, p1 as ArrayList<Contact>)
		else -> (target as SettingsActivity).run {
			val tabIndex = p1 as Int
			getPrefs().defaultTab = tabIndex
			binding.tvDefaultTab.text = defaultTabName
			Unit
		}
	}
}
