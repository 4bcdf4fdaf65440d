/*
 * Moves focus in the contact editor when the keyboard's Next action fires, with the action code
 * choosing the target field.
 */
package com.TelteVel.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionFocusListener(
    private val activity: EditContactActivity,
    private val action: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (action) {

            0 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Action 0 skips to the phone numbers when the name suffix row is hidden.
                    // Returning true consumes the event, while false lets the default editor
                    // handling run.
                    if (activity.binding.llNameSuffix.visibility == View.VISIBLE)
                        activity.binding.llNameSuffix.requestFocus()
                    else
                        activity.binding.llPhoneNumber.requestFocus()
                    return true
                }
            }

            else -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.binding.llPhoneNumber.requestFocus()
                    return true
                }
            }
        }

        return false
    }
}
