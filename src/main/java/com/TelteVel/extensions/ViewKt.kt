/*
 * Provides small View and EditText helpers for a dialpad screen. They simulate a key press for a
 * dialed char, toggle visibility, and run a callback once after layout. They also give key-style
 * haptic feedback and raise a bottom margin without stacking repeated calls, using a view tag to
 * remember the starting margin.
 */
package com.TelteVel.extensions

import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import com.TelteVel.R
import com.TelteVel.utility.isTiramisuOrLater

/**
 * Simulates a key press event for [char] on this [EditText]
 **/
fun EditText.sendKeyPress(char: Char) {
    // Any char not listed, '#' included, falls through to KEYCODE_POUND.
    val keyCode = when (char) {
        '0' -> KeyEvent.KEYCODE_0
        '1' -> KeyEvent.KEYCODE_1
        '2' -> KeyEvent.KEYCODE_2
        '3' -> KeyEvent.KEYCODE_3
        '4' -> KeyEvent.KEYCODE_4
        '5' -> KeyEvent.KEYCODE_5
        '6' -> KeyEvent.KEYCODE_6
        '7' -> KeyEvent.KEYCODE_7
        '8' -> KeyEvent.KEYCODE_8
        '9' -> KeyEvent.KEYCODE_9
        '*' -> KeyEvent.KEYCODE_STAR
        '+' -> KeyEvent.KEYCODE_PLUS
        else -> KeyEvent.KEYCODE_POUND
    }

    // Only an ACTION_DOWN event is dispatched, with both timestamps zero and no matching up event.
    val downEvent = KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 0)
    this.dispatchKeyEvent(downEvent)
}

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

fun EditText.getTrimmedText(): String {
    return this.text.toString().trim()
}


/**
 * Runs callback once after the next global layout pass. The listener unregisters itself before
 * calling back, so a callback that triggers another layout does not run again.
 */
fun View.onGlobalLayout(callback: () -> Unit) {
    val observer = viewTreeObserver
    if (observer != null) {
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    callback()
                }
            }
        })
    }
}

fun View.performHapticFeedback() {
    // Skipped while the view is detached.
    if (!isAttachedToWindow) return
    if (isTiramisuOrLater())
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
    else
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

/**
 * Throws ClassCastException if the layout params are not MarginLayoutParams. Example: with a
 * starting margin of 16, extra 24 gives 40, and a later call with 8 gives 24, not 48.
 */
fun ViewGroup.addBottomMargin(extraMargin: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // The first margin seen is kept in a tag so repeated calls don't accumulate
    val originalBottomMargin = (getTag(R.id.original_bottom_margin) as? Int) ?: layoutParams.bottomMargin
    setTag(R.id.original_bottom_margin, originalBottomMargin)
    layoutParams.setMargins(
        layoutParams.leftMargin,
        layoutParams.topMargin,
        layoutParams.rightMargin,
        originalBottomMargin + extraMargin
    )
    // Reassigning layoutParams makes the view apply the changed margins.
    this.layoutParams = layoutParams
}
