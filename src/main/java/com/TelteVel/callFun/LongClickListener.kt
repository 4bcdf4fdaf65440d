/*
 * Returning true consumes the long press, so the key's normal click does not also fire.
 */
package com.TelteVel.callFun

import android.view.View

/**
 * A long press on the keypad's 0 sends "+".
 */
class LongClickListener(private val activity: CallActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        activity.pressDialpadKey('+')
        return true
    }
}
