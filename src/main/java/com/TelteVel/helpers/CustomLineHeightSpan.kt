/*
 * Forces each line it covers to a fixed pixel height by editing the font metrics passed to
 * chooseHeight.
 */
package com.TelteVel.helpers

import android.graphics.Paint
import android.text.style.LineHeightSpan

class CustomLineHeightSpan(private val lineHeight: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val originalAscent = fm.ascent
        val originalDescent = fm.descent

        // Calculate the descent that matches your desired line height
        if (originalDescent > lineHeight) {
            // When descent alone exceeds lineHeight, the line is clamped to span from the baseline
            // down to lineHeight, with nothing above it.
            fm.descent = lineHeight
            fm.bottom = lineHeight
            fm.ascent = 0
            fm.top = 0
        } else {
            val originalHeight = originalDescent - originalAscent
            // Lines already at least lineHeight tall are left unchanged.
            if (originalHeight < lineHeight) {
                val extra = lineHeight - originalHeight
                // For example, height 40 and lineHeight 45 give extra 5, so descent grows by 2 and
                // ascent moves up by 3.
                val halfExtra = extra / 2
                fm.descent += halfExtra
                fm.bottom += halfExtra

                val remainingExtra = extra - halfExtra
                fm.ascent -= remainingExtra
                fm.top -= remainingExtra
            }
        }
    }
}
