/*
 * Watches one phone row's text. Emptying the row fades it out and hides the keyboard, while typing
 * shows its clear icon. When the last row holds text, a blank row is appended.
 */
package com.TelteVel.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.TelteVel.R
import com.TelteVel.databinding.ListItemPhoneBinding
import com.TelteVel.extensions.show
import com.TelteVel.utility.hideKeyboard

class PhoneNumberTextWatcher(
    private val activity: EditContactActivity,
    private val holder: ListItemPhoneBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Emptying a row by typing removes it however many rows remain, unlike the clear icon. After a
     * blank row has been added, it becomes the last row, so further typing elsewhere adds no more
     * rows.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.isEmpty()) {
            activity.removeAnimation(activity.binding.llPhoneNumber, holder.root)
            activity.hideKeyboard()
        } else {
            holder.ivPhoneClear.show()
        }

        val lastChild = activity.binding.llPhoneNumber.getChildAt(activity.binding.llPhoneNumber.childCount - 1)
        val lastEditText = lastChild?.findViewById<AppCompatEditText>(R.id.item_edit_text)

        // a new empty field is added once the last one holds text
        if (lastEditText?.text.toString().length > 0) {
            activity.addPhoneNumberField()
        }
    }
}
