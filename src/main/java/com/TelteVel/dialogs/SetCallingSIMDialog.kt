/*
 * Shows a dialog as soon as it is constructed, listing the device's SIM accounts as radio buttons
 * so the user can pick one for calling. A button starts checked when its account handle equals the
 * stored calling account. Picking an account passes its handle to the callback, and first stores
 * it when the dialog is in settings mode or the remember box is checked. In settings mode an extra
 * "ask every time" choice is added, which clears the stored account without calling the callback,
 * and the remember holder is hidden.
 */
package com.TelteVel.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.telecom.PhoneAccountHandle
import android.view.View
import android.widget.RadioButton
import com.TelteVel.R
import com.TelteVel.databinding.DialogSetCallingSimBinding
import com.TelteVel.models.SIMAccount
import com.TelteVel.utility.getCallingPrefs
import com.TelteVel.utility.getSimAccounts

@SuppressLint("MissingPermission")
class SetCallingSIMDialog(
    private val activity: Activity,
    private val isSetting: Boolean,
    private val callback: (PhoneAccountHandle) -> Unit
) {

    /**
     * Assigned inside the apply block at the end of init, so it is already set by the time any
     * click handler can run.
     */
    private var dialog: Dialog? = null
    private val binding: DialogSetCallingSimBinding

    init {
        binding = DialogSetCallingSimBinding.inflate(activity.layoutInflater)
        val accountHandle = activity.getCallingPrefs().callingAccount
        activity.getSimAccounts().forEachIndexed { index, simAccount ->
            val radioLabel = "${index + 1} - ${simAccount.displayName}"
            (activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton).apply {
                text = radioLabel
                // Ids are list positions 0, 1, 2 and so on, so the second SIM gets id 1 and the
                // label "2 - name".
                id = index
                isChecked = simAccount.handle == accountHandle
                setOnClickListener {
                    selectAccount(simAccount)
                }
                binding.selectSimRadioGroup.addView(this)
            }
        }

        (activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton).apply {
            text = activity.getString(R.string.ask_every_time)
            id = View.generateViewId()
            // Checked only when no calling account is stored; the button is built in every mode
            // but added to the group only in settings mode.
            isChecked = accountHandle == null
            setOnClickListener {
                resetDefault()
            }

            if (isSetting) {
                binding.selectSimRadioGroup.addView(this)
            }

        }

        binding.selectSimRememberHolder?.visibility = if (isSetting) View.GONE else View.VISIBLE
        binding.selectSimRememberHolder?.setOnClickListener {
            toggleRemember()
        }

        (Dialog(activity, R.style.alertDialog).apply {
            dialog = this
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
            show()
        })
    }

    private fun selectAccount(account: SIMAccount) {
        val handle = account.handle
        // Outside settings mode the choice is kept only when the remember box exists and is
        // checked; a missing box counts as unchecked.
        if (isSetting || binding.selectSimRemember?.isChecked == true) {
            activity.getCallingPrefs().setCallingAccount(handle)
        }
        callback(handle)
        dialog?.dismiss()
    }

    private fun toggleRemember() {
        binding.selectSimRemember?.toggle()
    }

    private fun resetDefault() {
        // No callback follows, so the caller receives no handle for this choice.
        activity.getCallingPrefs().resetCallingAccount()
        dialog?.dismiss()
    }

}
