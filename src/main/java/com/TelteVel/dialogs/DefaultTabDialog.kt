/*
 * Shows a single-choice list of RadioItems as a dialog and reports the value of the tapped item
 * through the callback. It has no OK or Cancel button: a tap on an item sends that item's value
 * and closes the dialog, and an outside tap closes it without a result.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.RadioButton
import android.widget.RadioGroup
import com.TelteVel.R
import com.TelteVel.activity.SettingsActivity
import com.TelteVel.databinding.DialogDefaultTabBinding
import com.TelteVel.models.RadioItem

class DefaultTabDialog(
    private val activity: SettingsActivity,
    private val items: ArrayList<RadioItem>,
    private val checkedItemId: Int,
    private val callback: (Any) -> Any?,
) {
    private var dialog: Dialog? = null
    private var wasInit = false
    /**
     * Index of the row whose item id equals checkedItemId. It stays -1 when no item matches.
     */
    private var selectedItemId = -1
    init {
        val binding = DialogDefaultTabBinding.inflate(activity.layoutInflater)
        val dialogRadioGroup = binding.dialogRadioGroup
        for (i in items.indices) {
            val radioButton = (activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton).apply {
                text = items[i].title
                isChecked = items[i].id == checkedItemId
                // The view id is the list index, not the item id. The click handler looks items up
                // by this index.
                id = i
                setOnClickListener { onItemSelected(this@DefaultTabDialog, i) }
            }

            if (items[i].id == checkedItemId) {
                selectedItemId = i
            }

            dialogRadioGroup.addView(radioButton, RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT))
        }


        dialog = Dialog(activity, R.style.alertDialog).apply {
            setContentView(binding.root)
        }
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        dialog?.show()
        // Set only after show, so onItemSelected ignores any click that fires while the rows are
        // still being built and checked.
        wasInit = true
    }

    /**
     * Reaches the dialog's state through the passed instance and sends items[i].value, not its id,
     * before dismissing.
     */
    private fun onItemSelected(dialog: DefaultTabDialog, i: Int) {
        if (dialog.wasInit) {
            dialog.callback.invoke(dialog.items[i].value)
            dialog.dialog?.dismiss()
        }
    }


}
