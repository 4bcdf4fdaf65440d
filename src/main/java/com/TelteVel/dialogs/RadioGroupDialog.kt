/*
 * Builds the radio buttons from items in order, then shows the dialog; each button's click handler
 * captures its index, and selectOption maps that index back to the item's value.
 */
package com.TelteVel.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.TelteVel.R
import com.TelteVel.databinding.DialogRadioGroupBinding
import com.TelteVel.databinding.RadioButtonBinding
import com.TelteVel.models.RadioItem

/**
 * Shows one radio button per item as soon as it is constructed. Picking an item dismisses the
 * dialog and passes that item's value to the callback.
 */
class RadioGroupDialog(
    private val activity: Activity,
    private val items: ArrayList<RadioItem>,
    private val callback: (Any) -> Unit,
) {
    private var dialog: Dialog? = null
    private val binding = DialogRadioGroupBinding.inflate(activity.layoutInflater)

    init {
        // Clears any buttons the layout already holds, so only the items appear.
        binding.dialogRadioGroup.removeAllViews()
        items.forEachIndexed { index, item ->
            val radioBinding = RadioButtonBinding.inflate(activity.layoutInflater, binding.dialogRadioGroup, false)
            radioBinding.dialogRadioButton.apply {
                text = item.title
                // The item's id becomes the button's view id, which the RadioGroup uses to track
                // the checked button.
                id = item.id
                setOnClickListener { selectOption(this@RadioGroupDialog, index) }
            }
            binding.dialogRadioGroup.addView(radioBinding.root)
        }
        dialog = Dialog(activity, R.style.alertDialog).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Tapping outside closes the dialog without calling callback.
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    companion object {
        @JvmStatic
        fun selectOption(dialog: RadioGroupDialog, index: Int) {
            // The dialog is dismissed first; callback then gets the picked item's value, which may
            // be of any type.
            dialog.dialog?.dismiss()
            dialog.callback(dialog.items[index].value)
        }
    }
}
