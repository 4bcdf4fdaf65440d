/*
 * Draws a rounded rectangle filled with a three-colour diagonal gradient, then lays a horizontal
 * highlight band over it whose position comes from sparkOffsetX. Both shaders depend on the
 * current bounds and offset. onBoundsChange and the sparkOffsetX setter therefore rebuild them
 * through updateShaders, and the setter also asks for a redraw. A caller moves the highlight by
 * setting the property again and again. Alpha and colour filter always change on both paints
 * together.
 */
package com.TelteVel.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.TelteVel.R

/**
 * SparkGradientDrawable
 * -------------------------------------------------------------
 * Tự vẽ nền gradient + lớp highlight di chuyển mà KHÔNG dùng ObjectAnimator.
 */
class SparkGradientDrawable(context: Context, private val cornerRadiusPx: Float) : Drawable() {

    /* ------------------------------------------------------------------
     *  Paints & màu
     * ------------------------------------------------------------------ */
    private val basePaint    = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val sparkPaint   = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val baseColors      = intArrayOf(
        context.getColor(R.color.gradient_start_blue),
        context.getColor(R.color.gradient_center_blue),
        context.getColor(R.color.gradient_end_cyan)
    )
    private val basePositions     = floatArrayOf(0f, 0.5f, 1f)

    private val sparkColors  = intArrayOf(
        context.getColor(R.color.spark_transparent),
        context.getColor(R.color.spark_light),
        context.getColor(R.color.spark_transparent)
    )
    
    private val sparkPositions = floatArrayOf(0f, 0.5f, 1f)

    /* ------------------------------------------------------------------
     *  State
     * ------------------------------------------------------------------ */
    private val rect = RectF()
    /**
     * Horizontal shift in pixels of the highlight centre from the left edge. Each assignment
     * creates two new shaders and invalidates the drawable.
     */
    var sparkOffsetX = 0f
        set(value) {
            field = value
            updateShaders()
            invalidateSelf()
        }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)
        updateShaders()
    }

    /**
     * The base gradient runs from bottom-left to top-right, so baseColors[0] sits in the
     * bottom-left corner.
     */
    private fun updateShaders() {
        basePaint.shader = LinearGradient(
            rect.left, rect.bottom, rect.right, rect.top,
            baseColors, basePositions, Shader.TileMode.CLAMP
        )
        // The band is 1.5 times the width and centred at left + sparkOffsetX. For a 200 px wide
        // rect at offset 0, the gradient spans left-150 to left+150, which puts the bright middle
        // on the left edge. An offset of 200 moves it to the right edge, and CLAMP carries the end
        // colour past that span.
        val sparkWidth = rect.width() * 1.5f
        val half       = sparkWidth / 2f
        sparkPaint.shader = LinearGradient(
            rect.left - half + sparkOffsetX, rect.centerY(),
            rect.left + half + sparkOffsetX, rect.centerY(),
            sparkColors, sparkPositions, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // vẽ base
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, basePaint)

        // vẽ spark trong layer riêng, giới hạn bởi rect
        canvas.saveLayer(rect, null)
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, sparkPaint)
        // This restore must pair with the saveLayer above, or the canvas save stack stays
        // unbalanced for later drawing.
        canvas.restore()
    }

    /* ------------------------------------------------------------------
     *  Drawable abstract requirements
     * ------------------------------------------------------------------ */
    override fun setAlpha(alpha: Int) {
        basePaint.alpha = alpha
        sparkPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        basePaint.colorFilter = colorFilter
        sparkPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
