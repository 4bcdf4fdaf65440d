/*
 * Shows a two-button prompt as soon as it is constructed, filling the title, message and both
 * button labels from the arguments. Each button dismisses the dialog first and then runs its own
 * callback.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.databinding.PermissionDialogBinding

class PermissionRequestDialog(
    activity: BaseActivity,
    private val titleText: String,
    private val messageText: String,
    private val positiveButtonText: String,
    private val negativeButtonText: String,
    private val posCallback: () -> Unit,
    private val nagCallback: () -> Unit,
) {
    private var binding: PermissionDialogBinding
    private var dialog: Dialog? = null

    init {
        binding = PermissionDialogBinding.bind(activity.layoutInflater.inflate(R.layout.permission_dialog, null, false))
        dialog = Dialog(activity, R.style.alertDialog)
        dialog!!.setContentView(binding.root)
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        // This call comes after setCanceledOnTouchOutside(true). With cancelable set to false,
        // neither the back key nor an outside tap closes the dialog, so closing it goes through
        // one of the two buttons.
        dialog!!.setCancelable(false)
        binding.tvTitle.text = titleText
        binding.tvMsg.text = messageText
        binding.tvCancel.text = negativeButtonText
        binding.tvSetAsDefault.text = positiveButtonText
        binding.tvCancel.setOnClickListener {
            // Dismissing before the callback means the callback can open another dialog or leave
            // the screen without this one still showing.
            dialog?.dismiss()
            nagCallback()
        }
        binding.tvSetAsDefault.setOnClickListener {
            dialog?.dismiss()
            posCallback()
        }
        dialog?.show()
    }

}
