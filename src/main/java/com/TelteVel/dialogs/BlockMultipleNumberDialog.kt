/*
 * Lets the user pick one or more of a contact's phone numbers to block or unblock. Here isBlocked
 * being true means the action is blocking. Each listed number is shown as a checkbox row in
 * contactNumbersHolder. Tapping a row flips that PhoneNumber's isSelected flag and then re-syncs
 * every checkbox by position. The action button collects the selected numbers and hands them to
 * the callback. A null contact or no matching numbers gives an empty list, and the action button
 * then only shows a toast.
 */
package com.TelteVel.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.Window
import android.widget.Toast
import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.databinding.DialogBlockMultipleNumberBinding
import com.TelteVel.databinding.ItemMultipleBlockUnblockNoBinding

class BlockMultipleNumberDialog(
    private val activity: Activity,
    contact: Contact?,
    isBlocked: Boolean,
    private val callback: (LinkedHashSet<PhoneNumber>) -> Unit
) {
    private var binding: DialogBlockMultipleNumberBinding
    private var dialog: Dialog? = null

    init {
        binding = DialogBlockMultipleNumberBinding.inflate(activity.layoutInflater)
        activity.runOnUiThread {
            // isBlocked picks between the block and unblock strings for the note, title and
            // button.
            binding.tvText.text =
                activity.getString(if (isBlocked) R.string.note_block_select_numbers else R.string.note_un_block_select_numbers)
            binding.tvTitle.text =
                activity.getString(if (isBlocked) R.string.block_contact else R.string.unblock_contact)
            binding.tvBlock.text = activity.getString(if (isBlocked) R.string.BLOCK else R.string.btn_UNBLOCK)
            dialog = Dialog(activity, R.style.alertDialog)
            dialog!!.setContentView(binding.getRoot())
            // The !! throws if the dialog has no window.
            val window: Window = dialog!!.getWindow()!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
            dialog?.show()
            // Primary numbers first, only those whose blocked state differs from the requested action
            val allNumber: LinkedHashSet<PhoneNumber> = contact?.phoneNumbers?.map { it.copy() }
                ?.sortedBy { value -> !value.isPrimary }
                ?.filter { it.isBlocked != isBlocked }
                ?.toCollection(LinkedHashSet()) ?: LinkedHashSet()
            // Clearing first keeps the holder's child index equal to each number's position in
            // allNumber. The click handler below depends on this.
            binding.contactNumbersHolder.removeAllViews()
            if (allNumber.isNotEmpty()) {
                // Rows are added in allNumber's order. Because false sorts before true and
                // sortedBy is stable, primary numbers come first and the rest keep their order.
                // For example, [A, B(primary), C] shows as B, A, C.
                allNumber.forEach { phoneNumber ->
                    val binding = ItemMultipleBlockUnblockNoBinding.bind(
                        activity.layoutInflater.inflate(
                            R.layout.item_multiple_block_unblock_no,
                            this.binding.contactNumbersHolder,
                            false
                        )
                    )
                    this.binding.contactNumbersHolder.addView(binding.root)
                    binding.tvContactNumber.text = phoneNumber.value
                    // The checkbox starts from the number's current isSelected flag, so an already
                    // selected number appears checked.
                    binding.checkboxItem.isChecked = phoneNumber.isSelected
                    binding.root.setOnClickListener {
                        // This flips the same PhoneNumber object in allNumber that the action
                        // button later filters on isSelected.
                        phoneNumber.isSelected = !phoneNumber.isSelected
                        binding.checkboxItem.isChecked = phoneNumber.isSelected
                        // Each checkbox is reset from allNumber by index. This assumes the holder
                        // holds exactly these rows, in this order.
                        allNumber.forEachIndexed { index, s ->
                            val child = this.binding.contactNumbersHolder.getChildAt(index)
                            val view = ItemMultipleBlockUnblockNoBinding.bind(child)
                            view.checkboxItem.isChecked = s.isSelected
                        }
                    }
                }
            }
            // Copying dialog into a local val lets the listeners use it as non-null.
            val alertDialog = dialog

            if (alertDialog != null) {

                binding.tvCancel.setOnClickListener {
                    dismiss()
                }
                binding.tvBlock.setOnClickListener {
                    // The selected numbers keep allNumber's display order, primary numbers first.
                    val selectedNumbers =
                        allNumber.filterTo(ArrayList()) { it.isSelected }.toCollection(LinkedHashSet())
                    if (selectedNumbers.isNotEmpty()) {
                        // The dialog is dismissed before the callback receives the selection.
                        dismiss()
                        callback(selectedNumbers)
                    } else {
                        Toast.makeText(
                            activity,
                            alertDialog.context.getString(R.string.please_select_number),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                // Closes the dialog when the back key is released
                alertDialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        dismiss()
                        true
                    } else {
                        false
                    }
                }

            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
