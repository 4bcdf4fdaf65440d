/*
 * Shows an input dialog for a new quick message and passes the trimmed, non-empty text to the
 * callback. The binding is inflated on the constructing thread. The dialog is then built, shown
 * and wired inside runOnUiThread. Both the OK button and a released back key close the dialog
 * through dismiss().
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.TelteVel.R
import com.TelteVel.databinding.DialogAddMessageBinding
import com.TelteVel.extensions.getTrimmedText
import com.TelteVel.utility.showToast

class AddNewQuickMsgDialog(
    private val activity: AppCompatActivity,
    private val callback: (text: String) -> Unit
) {
    private var binding: DialogAddMessageBinding
    /**
     * Stays null until the runOnUiThread block runs, so a dismiss() call before then does nothing.
     */
    private var dialog: Dialog? = null

    init {
        binding = DialogAddMessageBinding.inflate(activity.layoutInflater)
        activity.runOnUiThread(Runnable {
            dialog = Dialog(activity, R.style.alertDialog)
            dialog!!.setContentView(binding.getRoot())
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.show()
            binding.btnOk.setOnClickListener({
                val text = binding.etNewMessage.getTrimmedText()
                // Text that is only whitespace trims to empty, for example "   " becomes "". It
                // shows a toast and leaves the dialog open with no callback.
                if (text.isEmpty()) {
                    showToast(activity, R.string.empty_msg)
                    return@setOnClickListener
                }
                // The callback runs before dismiss(), so it fires while the dialog is still on
                // screen.
                callback.invoke(text)
                dismiss()
            }
            )
            // Closes the dialog when the back key is released
            dialog!!.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        })
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
