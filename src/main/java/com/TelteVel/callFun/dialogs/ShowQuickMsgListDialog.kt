/*
 * Shows a bottom sheet of saved quick messages, and it opens as soon as the object is constructed.
 * Picking a message passes its text to onMessageSend and closes the sheet. Tapping the
 * write-your-own entry calls onAddMessageClicked and closes it.
 */
package com.TelteVel.callFun.dialogs

import android.app.Activity
import android.graphics.Color
import com.TelteVel.Database.Message
import com.TelteVel.R
import com.TelteVel.adapter.QuickDeclineMsgAdapter
import com.TelteVel.databinding.BottomDialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShowQuickMsgListDialog(
    private val activity: Activity,
    private val messages: List<Message>,
    private val onMessageSend: (String) -> Unit,
    private val onAddMessageClicked: () -> Unit
) {
    private val view = BottomDialogLayoutBinding.inflate(activity.layoutInflater)
    private var dialog: BottomSheetDialog? = null
    private var wasInit = false

    init {
        // The binding was just inflated, so the adapter is null here. It receives its own
        // ArrayList copy of messages, and its delete action does nothing.
        if (view.recyclerView.adapter == null) {
            view.recyclerView.adapter = QuickDeclineMsgAdapter(ArrayList(messages), onClick = {
                onMessageSend(it)
                this.dialog?.dismiss()
            }, onDeleteClicked = {})
        } else {
            (view.recyclerView.adapter as QuickDeclineMsgAdapter)
        }

        // The callback runs before the dismiss.
        view.tvWriteYourMsg.setOnClickListener {
            this.onAddMessageClicked()
            this.dialog?.dismiss()
        }

        // The click lambdas read this.dialog when they are tapped, which is after this assignment,
        // so their dismiss calls reach the shown sheet.
        dialog = BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme).apply {
            setContentView(view.root)
            window?.setNavigationBarColor(Color.TRANSPARENT)
            setCanceledOnTouchOutside(true)
            show()
        }

        wasInit = true
    }
}
