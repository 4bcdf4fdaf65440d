/*
 * Replaces a text range with the same text drawn over a Drawable background that is enlarged by
 * padding. getSize measures the text and stores its width, and draw reuses that width to size the
 * background. draw therefore relies on getSize having run first for the same range and paint.
 */
package com.TelteVel.helpers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan

class DrawableBackgroundSpan(private val drawable: Drawable, private val padding: Rect) : ReplacementSpan() {

    private var textWidth: Float = 0f
    private var textHeight: Float = 0f

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val subText = text?.subSequence(start, end)?.toString() ?: ""
        val rectWidth = textWidth + padding.left + padding.right

        // The background spans vertically from the ascent minus top padding to the descent plus
        // bottom padding, measured around baseline y.
        drawable.setBounds(
            x.toInt(),
            (y + paint.fontMetrics.ascent - padding.top).toInt(), // top
            (x + rectWidth).toInt(), // right
            (y + paint.fontMetrics.descent + padding.bottom).toInt() // bottom
        )
        drawable.draw(canvas)

        val textX = x + padding.left
        val textY = y.toFloat()

        // Check if there are any ForegroundColorSpans applied to this text
        var textColor = paint.color
        // The color comes from the first ForegroundColorSpan overlapping the range, otherwise from
        // the paint's current color. The shared paint keeps this color after drawing.
        if (text is Spanned) {
            val spans = text.getSpans(start, end, ForegroundColorSpan::class.java)
            if (spans.isNotEmpty()) {
                textColor = spans[0].foregroundColor
            }
        }

        // Apply the found text color to the paint
        paint.color = textColor

        canvas.drawText(subText, textX, textY.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val subText = text?.subSequence(start, end)?.toString() ?: ""
        textWidth = paint.measureText(subText)
        textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent

        // fm is left untouched, so only the width changes. For example, 50px of text with 8px left
        // and right padding reports 66.
        return (textWidth + padding.left + padding.right).toInt()
    }
}
