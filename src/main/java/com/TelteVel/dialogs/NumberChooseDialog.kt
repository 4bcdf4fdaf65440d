/*
 * Builds and immediately shows a dialog listing the given phone numbers, one inflated row per
 * entry, and passes the tapped number to the callback before closing. All of the work happens in
 * the constructor. The shown Dialog is kept in a private field, so the cancel button, each row and
 * the static dismissDialog can all close it.
 */
package com.TelteVel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.databinding.DialogNumberChooseBinding
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding
import com.TelteVel.extensions.isStarHashCode
import com.TelteVel.utility.getPhoneTypeLabel

class NumberChooseDialog(private var activity: FragmentActivity,private val phoneNumbers: List<PhoneNumber>,
                         private val title: String,private val callback:(Any) ->Unit) {

    /**
     * Assigned only after the dialog is shown. The listeners read this field when clicked rather
     * than capturing the dialog.
     */
    private var dialog: Dialog?=null

    /**
     * Set as the last step of init. Row taps are ignored until it is true, so a pick can only be
     * reported once the dialog exists and is showing.
     */
    private var isInitialized = false
    init {
        val view=activity.layoutInflater.inflate(R.layout.dialog_number_choose,null,false)
        val binding=DialogNumberChooseBinding.bind(view)
        binding.tvTitle.text=title
        binding.tvCancel.setOnClickListener {
            this.dialog!!.dismiss()
        }
        // Clearing the holder first means it ends up with exactly one row per phone number.
        binding.lyNumbersHolder.removeAllViews()
        for (i in phoneNumbers.indices){
            val itemNumberBinding=ItemPhoneNoSelectionBinding.inflate(this.activity.layoutInflater,binding.lyNumbersHolder,)
            binding.lyNumbersHolder.addView(itemNumberBinding.root)
            itemNumberBinding.lyNumberHolder.apply {
                // The row's view id is its list index; for example, the third number gets id 2.
                id=i
            }
            // The listener captures i, so tapping the third row reads phoneNumbers[2] at click
            // time.
            itemNumberBinding.root.setOnClickListener {
                if (isInitialized){
                    val number=phoneNumbers[i]
                    // star/hash codes are passed as typed, anything else as the normalized number
                    var phoneNo = number.value
                    if (!phoneNo.isStarHashCode()){
                        phoneNo = number.normalizedNumber
                    }
                    callback.invoke(phoneNo)
                    this.dialog?.dismiss()
                }
            }
            itemNumberBinding.tvContactNumber.text=phoneNumbers[i].value
            // Every row starts unchecked.
            itemNumberBinding.radioButton.isChecked=false
            itemNumberBinding.contactNumberType.text=this.activity.getPhoneTypeLabel(phoneNumbers[i].type,phoneNumbers[i].label)
        }


        val alertDialog=Dialog(this.activity,R.style.alertDialog)
        alertDialog.setContentView(binding.root)
        val window=alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
        this.dialog=alertDialog
        isInitialized = true
    }

    companion object {
        @JvmStatic
        fun dismissDialog(numberChooseDialog: NumberChooseDialog) {
            numberChooseDialog.dialog?.dismiss()
        }
    }
}
