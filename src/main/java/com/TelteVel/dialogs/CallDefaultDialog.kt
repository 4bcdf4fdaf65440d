/*
 * Shows a dialog for choosing which of a contact's phone numbers is the default one, or none, and
 * returns the choice through a callback. The constructor inflates the layout and runs showDialog
 * on the UI thread. showDialog copies and sorts the numbers, adds one radio row per number and
 * then a None row, and wires the click handlers. Row clicks go to onNumberSelected or
 * onNoneSelected, which rewrite the isPrimary flags on one shared set and redraw the rows by child
 * index. OK hands that set to the callback, while Cancel and outside taps only dismiss.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.databinding.DialogSetDefaultCallBinding
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.utility.phoneNumberLabel

class CallDefaultDialog(
    private val activity: ContactDetailsActivity,
    contact: Contact?,
    private val callback: (LinkedHashSet<PhoneNumber>) -> Unit,
) {
    /**
     * Stays null until showDialog runs on the UI thread.
     */
    private var dialog: Dialog? = null
    private var binding = DialogSetDefaultCallBinding.inflate(activity.layoutInflater)

    init {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the dialog may appear after the constructor returns.
        activity.runOnUiThread { showDialog(contact) }
    }


    private fun showDialog(contact: Contact?) {
        dialog = Dialog(activity, R.style.alertDialog).apply {
            setContentView(binding.root)
        }

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        dialog?.show()
        // primary number should be in the first place
        val list = contact?.phoneNumbers?.map { it.copy() }
        // The numbers are copied, so flipping isPrimary here leaves the contact's own objects
        // alone until the callback. Sorting true above false with a stable sort turns [A,
        // B(primary), C] into [B, A, C]. The cast holds because toMutableSet builds a
        // LinkedHashSet, which keeps that order.
        val sortedPhoneNumbers = (list?.sortedByDescending { it.isPrimary }?.toMutableSet() ?: LinkedHashSet<PhoneNumber>()) as LinkedHashSet<PhoneNumber>
        val map = sortedPhoneNumbers

        binding.dialogRadioGroup.removeAllViews()
        if (map.isNotEmpty()) {
            // Rows are added in set iteration order, so row index i matches the i-th number; both
            // click handlers depend on this when they call getChildAt(index).
            map.forEach { option ->
                // radio button item which has the possible phone number to choose from
                val singleOptionBinding =
                    ItemPhoneNoSelectionBinding.inflate(activity.layoutInflater, binding.dialogRadioGroup)
                binding.dialogRadioGroup.addView(singleOptionBinding.root)
                singleOptionBinding.apply {
                    tvContactNumber.text = option.value
                    radioButton.isChecked = option.isPrimary
                    if (option.isPrimary)
                        contactNumberType.text =
                            activity.phoneNumberLabel(option.type, option.label) + "${activity.getString(R.string.phone_default)}"
                    else
                        contactNumberType.text =
                            activity.phoneNumberLabel(option.type, option.label)

                    root.setOnClickListener {
                        onNumberSelected(map, option, singleOptionBinding,this@CallDefaultDialog)
                    }

                }
            }
        }

        // option which tells that there is no default number to call
        val removeItemBinding =
            ItemPhoneNoSelectionBinding.inflate(activity.layoutInflater, binding.dialogRadioGroup)
        binding.dialogRadioGroup.addView(removeItemBinding.root)
        removeItemBinding.apply {
            tvContactNumber.text = activity.getString(R.string.none)
            contactNumberType.hide()
            // None starts checked only when no number is flagged primary.
            radioButton.isChecked = !map.any { it.isPrimary }

            root.setOnClickListener {
                onNoneSelected(map, removeItemBinding,this@CallDefaultDialog)
            }

        }

        // The None row sits inside this group, so with no numbers it is hidden as well.
        if (map.isNotEmpty()) binding.dialogRadioGroup.show() else binding.dialogRadioGroup.hide()

        binding.tvCancel.setOnClickListener {
            dismissDialog()
        }

        binding.tvOk.setOnClickListener {
            confirmSelection(map)
        }

    }

    /**
     * Clears every primary flag, checks None and strips the default suffix from each number row's
     * label.
     */
    private fun onNoneSelected(
        map: LinkedHashSet<PhoneNumber>,
        removeItemBinding: ItemPhoneNoSelectionBinding,
        dialog: CallDefaultDialog
    ) {
        // No primary
        map.forEach { phoneNumber ->
            phoneNumber.isPrimary = false
        }
        removeItemBinding.radioButton.isChecked = true
        map.forEachIndexed { index, currentPhoneNumber ->
            val tempBinding =
                ItemPhoneNoSelectionBinding.bind(dialog.binding.dialogRadioGroup.getChildAt(index))

            tempBinding.apply {
                radioButton.isChecked = false
                contactNumberType.text =
                    dialog.activity.phoneNumberLabel(currentPhoneNumber.type, currentPhoneNumber.label)
            }
        }

    }

    /**
     * Makes option the only primary number, then redraws every number row from the flags. Only the
     * picked row is checked and labelled with the default suffix.
     */
    private fun onNumberSelected(
        map: LinkedHashSet<PhoneNumber>,
        option: PhoneNumber,
        singleOptionBinding: ItemPhoneNoSelectionBinding,
        dialog: CallDefaultDialog
    ) {
        map.forEach { phoneNumber ->
            phoneNumber.isPrimary = false
        }
        option.isPrimary = true
        singleOptionBinding.radioButton.isChecked = true
        map.forEachIndexed { index, currentPhoneNumber ->
            val tempBinding =
                ItemPhoneNoSelectionBinding.bind(dialog.binding.dialogRadioGroup.getChildAt(index))

            tempBinding.apply {
                radioButton.isChecked = currentPhoneNumber.isPrimary
                contactNumberType.text =
                    if (currentPhoneNumber.isPrimary) dialog.activity.phoneNumberLabel(
                        currentPhoneNumber.type,
                        currentPhoneNumber.label
                    ) + dialog.activity.getString(R.string.phone_default) else dialog.activity.phoneNumberLabel(
                        currentPhoneNumber.type,
                        currentPhoneNumber.label
                    )
            }
        }
        // The None row was added after all number rows, so its child index equals the set size.
        val removeButtonBinding =
            ItemPhoneNoSelectionBinding.bind(dialog.binding.dialogRadioGroup.getChildAt(map.size))
        removeButtonBinding.radioButton.isChecked = false

    }

    /**
     * Dismisses first, then passes the set holding whatever isPrimary flags the clicks left.
     */
    private fun confirmSelection(map: LinkedHashSet<PhoneNumber>) {
        dialog?.dismiss()
        callback.invoke(map)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
