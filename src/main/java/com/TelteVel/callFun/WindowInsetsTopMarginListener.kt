/*
 * Keeps the hold-info view stub below the system bars by setting its top margin to the top inset
 * each time insets are applied.
 */
package com.TelteVel.callFun

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsTopMarginListener(private val activity: CallActivity) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // status bars, navigation bars, caption bar and system overlays
        val typeWaveInsets = windowInsets.getInsets(519)
        // If the stub's layout params carry no margins, it is left untouched and the insets pass
        // through.
        val layoutParams = activity.binding.viewStubHoldInfo.layoutParams as? ViewGroup.MarginLayoutParams
                ?: return windowInsets
        layoutParams.topMargin = typeWaveInsets.top
        activity.binding.viewStubHoldInfo.layoutParams = layoutParams
        // The insets are returned unconsumed so that other views can still apply them.
        return windowInsets
    }
}
