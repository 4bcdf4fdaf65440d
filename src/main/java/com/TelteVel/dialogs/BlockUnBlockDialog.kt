/*
 * Shows a confirmation dialog with a caller-supplied title, message, optional phone number and
 * confirm-button label. The callback runs only when the confirm button is pressed, right after the
 * dialog is dismissed. Cancel, or a touch outside the dialog, closes it without calling back.
 */
package com.TelteVel.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.TelteVel.R
import com.TelteVel.databinding.DialogBlockUnblockBinding

class BlockUnBlockDialog(
    activity: Activity,
    title: String,
    message: String,
    phoneNumber: String,
    requiredText: String,
    private val callback: () -> Unit
) {
    /**
     * The binding is inflated at construction on the calling thread, while the dialog itself is
     * built on the UI thread.
     */
    private var binding: DialogBlockUnblockBinding = DialogBlockUnblockBinding.inflate(activity.layoutInflater)
    private var dialog: Dialog? = null

    init {
        activity.runOnUiThread {
            dialog = Dialog(activity, R.style.alertDialog)
            dialog!!.setContentView(binding.getRoot())
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
            dialog?.show()
            binding.tvTitle.text = title
            // An empty phoneNumber hides the number line and leaves its text unset.
            binding.tvNumber.visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvText.text = message
            if (phoneNumber.isNotEmpty()) {
                binding.tvNumber.text = phoneNumber
            }
            binding.tvCancel.setOnClickListener {
                dialog?.dismiss()
            }
            binding.tvBlock.text = requiredText
            binding.tvBlock.setOnClickListener {
                // The dialog is dismissed before the callback runs.
                dialog?.dismiss()
                callback()
            }
        }
    }
}
