/*
 * Shows a yes/cancel dialog with a caller-supplied title, message and confirm label, and runs the
 * callback only when the confirm button is pressed. The constructor builds and shows the dialog on
 * the UI thread, and Cancel or an outside tap only dismisses it.
 */
package com.TelteVel.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.TelteVel.R
import com.TelteVel.databinding.DialogDeleteBinding

class ConfirmationDialog(
    activity: Activity,
    text: String,
    title: String,
    deleteText: String,
    private val callback: () -> Unit,
) {
    private var dialog: Dialog? = null
    private val binding = DialogDeleteBinding.inflate(activity.layoutInflater)

    init {
        activity.runOnUiThread {
            showConfirmation(activity = activity, text = text, title = title, deleteText = deleteText)
        }
    }

    /**
     * textRes is used only as the fallback message, and no caller here passes it, so it defaults
     * to the deletion prompt.
     */
    private fun showConfirmation(
        activity: Activity,
        text: String,
        title: String,
        deleteText: String,
        textRes: Int = R.string.proceed_with_deletion,
    ) {
        dialog = Dialog(activity, R.style.alertDialog).apply {
            setContentView(binding.root)
        }
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        dialog?.show()


        binding.tvTitle.text = title
        // An empty text is replaced by the textRes string.
        binding.tvText.text = text.ifEmpty { activity.resources.getString(textRes) }
        binding.tvDelete.text = deleteText

        binding.tvCancel.setOnClickListener {
            dismissDialog()
        }
        binding.tvDelete.setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Dismisses before invoking the callback, so the callback runs with the dialog already closed.
     */
    fun onConfirm() {
        dialog?.dismiss()
        callback.invoke()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

}
