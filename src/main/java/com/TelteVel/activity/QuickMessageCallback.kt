/*
 * Drives QuickMessageActivity's message list. Kind 0 renders a loaded list, kind 1 adds a typed
 * message, and any other kind removes the given message.
 */
package com.TelteVel.activity

import com.TelteVel.Database.Message
import com.TelteVel.adapter.QuickDeclineMsgAdapter
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show

class QuickMessageCallback(private val activity: QuickMessageActivity, private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		val currentActivity = activity
		return when (kind) {
			0 -> {
				val messages = p1 as List<Message>
				currentActivity.apply {
					val adapter: QuickDeclineMsgAdapter
					if (binding.recyclerView.adapter == null) {
						// The adapter is built only once. Its delete action reuses this class with
						// kind 2, so a delete tap reaches removeMessage, while row taps do
						// nothing.
						adapter =
							QuickDeclineMsgAdapter(
								isDeleteVisible = true,
								onClick = {},
								onDeleteClicked = QuickMessageCallback(this, 2) as (Message) -> Unit,
							)
						binding.recyclerView.adapter = adapter
					} else {
						adapter = binding.recyclerView.adapter as QuickDeclineMsgAdapter
					}
					adapter.updateMessages(messages)
				}
				if (messages.isEmpty()) {
					currentActivity.binding.llEmptyView.show()
				} else {
					currentActivity.binding.llEmptyView.hide()
				}
				Unit
			}
			1 -> QuickMessageActivity.addQuickMessage(currentActivity, p1 as String)
			else -> QuickMessageActivity.removeMessage(currentActivity, p1 as Message)
		}
	}
}
