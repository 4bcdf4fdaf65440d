/*
 * Shows a dialog, built on the UI thread, where the user picks one of a contact's phone numbers,
 * then hands the whole set back through one of two callbacks. The numbers are copied, sorted so
 * primaries come first, and shown as rows whose radio state and default suffix follow each copy's
 * isPrimary flag. Tapping a row moves the primary flag to that number and redraws every row. The
 * cancel-labelled button reports through callbackOnce and the ok-labelled one through
 * callbackAlways; either closes the dialog only if some number is primary, and otherwise shows a
 * toast.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.databinding.DialogSetDefaultCallBinding
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding
import com.TelteVel.utility.getPhoneTypeLabel

class SetDefaultPhoneNoDialog(
    private var activity: BaseActivity,
    contact: Contact?,
    private val title: String,
    private val cancel: String,
    private val ok: String,
    private val callbackOnce: (LinkedHashSet<PhoneNumber>) -> Unit,
    private val callbackAlways: (LinkedHashSet<PhoneNumber>) -> Unit,
) {

    private var dialog: Dialog? = null
    private val binding: DialogSetDefaultCallBinding

    init {
        binding = DialogSetDefaultCallBinding.inflate(activity.layoutInflater)
        // The binding is inflated in init, but the dialog is built and filled inside this
        // runnable, so dialog stays null until it runs.
        activity.runOnUiThread {
            showDialog(contact)
        }
    }

    private fun showDialog(contact: Contact?) {
        (Dialog(activity, R.style.alertDialog).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
            show()
            dialog = this
        })

        binding.tvTitle.text = title
        binding.tvCancel.text = cancel
        binding.tvOk.text = ok

        // Works on copy() results, so the isPrimary changes below land on these objects and not on
        // the ones held by contact; a null contact or list gives an empty set.
        val tempPhoneNumbers = contact?.phoneNumbers?.map { it.copy() }
        val phoneNumbers =
            tempPhoneNumbers.orEmpty().sortedBy { it.isPrimary.not() }.toCollection(LinkedHashSet<PhoneNumber>())
        // Clearing first keeps child index i matched to the i-th element of phoneNumbers, which
        // selectNumber relies on.
        binding.dialogRadioGroup.removeAllViews()
        if (phoneNumbers.isNotEmpty()) {
            // If the first number was already primary this changes nothing; if several were
            // primary, all stay flagged until a row is tapped.
            phoneNumbers.first().isPrimary = true // default first number if no primary number
            phoneNumbers.forEachIndexed { _, number ->
                val layoutInflater =
                    ItemPhoneNoSelectionBinding.inflate(activity.layoutInflater, binding.dialogRadioGroup)
                binding.dialogRadioGroup.addView(layoutInflater.root)
                layoutInflater.tvContactNumber.text = number.value
                layoutInflater.radioButton.isChecked = number.isPrimary
                if (number.isPrimary) {
                    layoutInflater.contactNumberType.text = activity.getPhoneTypeLabel(number.type, number.label) + activity.getString(R.string.phone_default)
                } else {
                    layoutInflater.contactNumberType.text = activity.getPhoneTypeLabel(number.type, number.label)
                }
                layoutInflater.root.setOnClickListener {
                    selectNumber(phoneNumbers, number, layoutInflater)
                }
            }
        }

        binding.tvCancel.setOnClickListener {
            // The whole set is passed on, and the chosen number is the one whose isPrimary is
            // true.
            confirmOnce(phoneNumbers)
        }

        binding.tvOk.setOnClickListener {
            confirmAlways(phoneNumbers)
        }
    }

    private fun selectNumber(
        list: LinkedHashSet<PhoneNumber>,
        selectedNumber: PhoneNumber,
        item: ItemPhoneNoSelectionBinding
    ) {
        // Clearing every flag before setting one leaves exactly one primary, even when several
        // were flagged as the dialog opened.
        list.forEach { phoneNumber ->
            phoneNumber.isPrimary = false
        }
        selectedNumber.isPrimary = true
        item.radioButton.isChecked = true
        list.forEachIndexed { index, phoneNumber ->
            val inflater = ItemPhoneNoSelectionBinding.bind(binding.dialogRadioGroup.getChildAt(index))
            inflater.radioButton.isChecked = phoneNumber.isPrimary
            inflater.contactNumberType.text = if (phoneNumber.isPrimary) {
                activity.getPhoneTypeLabel(phoneNumber.type, phoneNumber.label) + activity.getString(
                    R.string.phone_default
                )
            } else {
                activity.getPhoneTypeLabel(phoneNumber.type, phoneNumber.label)
            }
        }
    }

    fun confirmOnce(selectedNumbers: LinkedHashSet<PhoneNumber>) {
        val anyPrimary = selectedNumbers.any {
            it.isPrimary
        }
        // With a non-empty list, showDialog always leaves a primary, so this toast path is reached
        // only when the contact had no numbers, and the dialog then stays open.
        if (anyPrimary) {
            dialog?.dismiss()
            callbackOnce.invoke(selectedNumbers)
        } else {
            Toast.makeText(activity, activity.getString(R.string.plz_number_select), Toast.LENGTH_SHORT).show()
        }
    }

    fun confirmAlways(selectedNumbers: LinkedHashSet<PhoneNumber>) {
        val anyPrimary = selectedNumbers.any {
            it.isPrimary
        }
        if (anyPrimary) {
            dialog?.dismiss()
            callbackAlways.invoke(selectedNumbers)
        } else {
            Toast.makeText(activity, activity.getString(R.string.plz_number_select), Toast.LENGTH_SHORT).show()
        }
    }

}
