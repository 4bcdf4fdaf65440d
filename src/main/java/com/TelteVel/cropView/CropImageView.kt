/*
 * Every frame value is kept in original-image pixels and mapped to the view through scale and the
 * two offsets, which layoutImage recomputes whenever the image or the view size changes. Drawing
 * maps the frame into the view, and touch moves are divided by scale on the way back, so a drag
 * changes the frame in image pixels. A load calls clearImage and then setSourceImage, which resets
 * the frame for the current mode. Changing the mode or ratio resets it again, animated when
 * animations are enabled.
 */
package com.TelteVel.cropView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows an image with a movable, resizable crop frame over it. The frame is kept in the
 * coordinates of the original (EXIF-rotated) image, so CropRequest can cut the same region out of
 * the full-size source whatever size the view has. LoadRequest puts the image in, CropRequest cuts
 * the frame out, SaveRequest writes the result.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** FREE: any ratio; CUSTOM: the ratio given to setCustomRatio; CIRCLE_SQUARE: 1:1 with a circle guide. */
    enum class CropMode { FREE, CUSTOM, CIRCLE_SQUARE }

    /**
     * Which part of the frame the current touch holds, fixed at ACTION_DOWN; NONE also hides the
     * grid of thirds.
     */
    private enum class TouchArea { NONE, MOVE, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    private val density = resources.displayMetrics.density
    private var cropMode = CropMode.FREE
    private var customRatioX = 1
    private var customRatioY = 1
    private var animationEnabled = true
    private var animationDuration = 100
    private var interpolator: Interpolator = DecelerateInterpolator()
    /**
     * Cancelled before any new reset, in clearImage and at touch down, so a running animation
     * never overwrites a newer frame or a drag.
     */
    private var frameAnimator: ValueAnimator? = null

    /**
     * Output settings, where 0 (the default for the sizes) means not set; the size fields are read
     * by outputSizeFor.
     */
    internal var compressQuality = 100
        private set
    internal var outputWidth = 0
        private set
    internal var outputHeight = 0
        private set
    internal var outputMaxWidth = 0
        private set
    internal var outputMaxHeight = 0
        private set

    /** The loaded (possibly down-sampled) image and the size of the original it stands for. */
    private var displayBitmap: Bitmap? = null
    internal var sourceUri: Uri? = null
        private set
    /**
     * Size of the original image, not of the possibly smaller bitmap. A value of 0 means no image,
     * which resetFrame and layoutImage check before doing anything.
     */
    internal var imageWidth = 0f
        private set
    internal var imageHeight = 0f
        private set

    /** Crop frame, in original image pixels. */
    private val frame = RectF()

    /** Image-to-view mapping: view = offset + image * scale. */
    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f

    private var touchArea = TouchArea.NONE
    private var lastX = 0f
    private var lastY = 0f
    private val touchPadding = 24 * density
    private val handleSize = 10 * density
    private val minFrameSize = 50 * density

    private val overlayPaint = Paint().apply { color = 0xAA1C1C1C.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2 * density
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = 0xAAFFFFFF.toInt(); strokeWidth = 1 * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        // MATRIX makes the ImageView draw the bitmap with the imageMatrix set in layoutImage, so
        // the picture lines up with the frame drawn over it. Any other scale type would place the
        // bitmap its own way.
        scaleType = ScaleType.MATRIX
    }

    fun setAnimationDuration(durationMillis: Int) {
        animationDuration = durationMillis
    }

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun setCompressQuality(quality: Int) {
        // Clamped, so 150 becomes 100 and -5 becomes 0.
        compressQuality = quality.coerceIn(0, 100)
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        resetFrame(animate = true)
    }

    /** Fixes the frame to ratioX:ratioY (switches to CUSTOM mode). */
    fun setCustomRatio(ratioX: Int, ratioY: Int) {
        // Non-positive ratios are ignored and leave the mode as it was, so frameRatio never
        // divides by zero.
        if (ratioX <= 0 || ratioY <= 0) return
        customRatioX = ratioX
        customRatioY = ratioY
        cropMode = CropMode.CUSTOM
        resetFrame(animate = true)
    }

    fun setOutputWidth(width: Int) {
        outputWidth = width
    }

    fun setOutputHeight(height: Int) {
        outputHeight = height
    }

    fun setOutputMaxSize(maxWidth: Int, maxHeight: Int) {
        outputMaxWidth = maxWidth
        outputMaxHeight = maxHeight
    }

    /** width / height of the frame, or null when the frame is free. */
    private fun frameRatio(): Float? = when (cropMode) {
        CropMode.FREE -> null
        CropMode.CUSTOM -> customRatioX.toFloat() / customRatioY
        CropMode.CIRCLE_SQUARE -> 1f
    }

    /** Called by LoadRequest.prepare(): the view shows nothing until the next image arrives. */
    internal fun clearImage() {
        // Cancelled first so a running animation can't write into the frame after it is emptied.
        // The empty frame makes onDraw and onTouchEvent skip until a new image arrives.
        frameAnimator?.cancel()
        displayBitmap = null
        sourceUri = null
        imageWidth = 0f
        imageHeight = 0f
        frame.setEmpty()
        setImageDrawable(null)
    }

    /** Called by LoadRequest on the main thread with the decoded image. */
    internal fun setSourceImage(bitmap: Bitmap, originalWidth: Int, originalHeight: Int, uri: Uri) {
        displayBitmap = bitmap
        sourceUri = uri
        imageWidth = originalWidth.toFloat()
        imageHeight = originalHeight.toFloat()
        setImageBitmap(bitmap)
        // Not animated, and after clearImage the frame is empty anyway. If the view is not
        // measured yet, layoutImage returns early and onSizeChanged lays the image out later.
        resetFrame(animate = false)
        layoutImage()
    }

    /** The frame in original image pixels. */
    internal fun getActualCropRect(): RectF = RectF(frame)

    /** The size the cropped region is brought to: the output size if set, kept under the max size. */
    internal fun outputSizeFor(cropWidth: Int, cropHeight: Int): Pair<Int, Int> {
        var w = cropWidth.toFloat()
        var h = cropHeight.toFloat()
        // Example: a 1000x500 crop with only outputWidth 400 becomes 400x200, keeping the ratio;
        // with outputMaxWidth 300 it then becomes 300x150. When both output sizes are set they are
        // used as given, even if the ratio changes, and each max still scales the other side with
        // it. Rounding keeps at least 1 pixel per side.
        if (outputWidth > 0 && outputHeight > 0) {
            w = outputWidth.toFloat(); h = outputHeight.toFloat()
        } else if (outputWidth > 0) {
            h = h * outputWidth / w; w = outputWidth.toFloat()
        } else if (outputHeight > 0) {
            w = w * outputHeight / h; h = outputHeight.toFloat()
        }
        if (outputMaxWidth > 0 && w > outputMaxWidth) {
            h = h * outputMaxWidth / w; w = outputMaxWidth.toFloat()
        }
        if (outputMaxHeight > 0 && h > outputMaxHeight) {
            w = w * outputMaxHeight / h; h = outputMaxHeight.toFloat()
        }
        return Pair(max(1, Math.round(w)), max(1, Math.round(h)))
    }

    /** The largest frame of the mode's ratio, centred on the image. */
    private fun initialFrame(): RectF {
        // Example: a 4000x3000 image in CIRCLE_SQUARE gives a w and h of 4000. That is too tall,
        // so h becomes 3000 and w 3000, centred as (500, 0, 3500, 3000).
        val ratio = frameRatio() ?: return RectF(0f, 0f, imageWidth, imageHeight)
        var w = imageWidth
        var h = w / ratio
        if (h > imageHeight) {
            h = imageHeight
            w = h * ratio
        }
        val left = (imageWidth - w) / 2
        val top = (imageHeight - h) / 2
        return RectF(left, top, left + w, top + h)
    }

    private fun resetFrame(animate: Boolean) {
        if (imageWidth <= 0f || imageHeight <= 0f) return
        val target = initialFrame()
        frameAnimator?.cancel()
        // Snaps without animating when asked to, when animations are off, or when the frame is
        // empty and has no start to move from.
        if (!animate || !animationEnabled || frame.isEmpty) {
            frame.set(target)
            invalidate()
            return
        }
        // The start is copied because frame itself changes on every update. Each edge moves
        // linearly in t from start to target.
        val start = RectF(frame)
        frameAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration.toLong()
            interpolator = this@CropImageView.interpolator
            addUpdateListener {
                val t = it.animatedValue as Float
                frame.set(
                    start.left + (target.left - start.left) * t,
                    start.top + (target.top - start.top) * t,
                    start.right + (target.right - start.right) * t,
                    start.bottom + (target.bottom - start.bottom) * t
                )
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    /** Fits the image in the view (centre, keep ratio) and sets the drawing matrix to match. */
    private fun layoutImage() {
        val bitmap = displayBitmap ?: return
        val availW = (width - paddingLeft - paddingRight).toFloat()
        val availH = (height - paddingTop - paddingBottom).toFloat()
        if (availW <= 0f || availH <= 0f || imageWidth <= 0f) return
        // Example: a 1080x1920 view without padding and a 4000x3000 image give scale min(0.27,
        // 0.64) = 0.27, offsetX 0 and offsetY (1920 - 810) / 2 = 555.
        scale = min(availW / imageWidth, availH / imageHeight)
        offsetX = paddingLeft + (availW - imageWidth * scale) / 2
        offsetY = paddingTop + (availH - imageHeight * scale) / 2
        imageMatrix = Matrix().apply {
            // The bitmap may be smaller than the original, so it is first scaled up to the
            // original size and then by scale. For example, a 1000x750 bitmap of that image is
            // drawn at 0.27 * 4000 / 1000 = 1.08.
            setScale(scale * imageWidth / bitmap.width, scale * imageHeight / bitmap.height)
            postTranslate(offsetX, offsetY)
        }
        invalidate()
    }

    private fun frameInView() = RectF(
        offsetX + frame.left * scale, offsetY + frame.top * scale,
        offsetX + frame.right * scale, offsetY + frame.bottom * scale
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (displayBitmap == null || frame.isEmpty) return
        val imageRect = RectF(offsetX, offsetY, offsetX + imageWidth * scale, offsetY + imageHeight * scale)
        val f = frameInView()
        val circle = cropMode == CropMode.CIRCLE_SQUARE
        val hole = Path().apply {
            if (circle) addCircle(f.centerX(), f.centerY(), f.width() / 2, Path.Direction.CW)
            else addRect(f, Path.Direction.CW)
        }
        // The overlay covers the image only outside the hole. save and restore keep that clip from
        // cutting the frame, guides and handles drawn next.
        canvas.save()
        canvas.clipOutPath(hole)
        canvas.drawRect(imageRect, overlayPaint)
        canvas.restore()
        if (circle) canvas.drawCircle(f.centerX(), f.centerY(), f.width() / 2, guidePaint)
        canvas.drawRect(f, framePaint)
        if (touchArea != TouchArea.NONE) {
            for (i in 1..2) {
                val x = f.left + f.width() * i / 3
                val y = f.top + f.height() * i / 3
                canvas.drawLine(x, f.top, x, f.bottom, guidePaint)
                canvas.drawLine(f.left, y, f.right, y, guidePaint)
            }
        }
        canvas.drawCircle(f.left, f.top, handleSize, handlePaint)
        canvas.drawCircle(f.right, f.top, handleSize, handlePaint)
        canvas.drawCircle(f.left, f.bottom, handleSize, handlePaint)
        canvas.drawCircle(f.right, f.bottom, handleSize, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (displayBitmap == null || frame.isEmpty || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchArea = hitTest(event.x, event.y)
                // Returning false on a down outside the frame lets other views take the gesture,
                // and no further events of that gesture arrive here.
                if (touchArea == TouchArea.NONE) return false
                frameAnimator?.cancel()
                lastX = event.x
                lastY = event.y
                // Keeps a scrolling parent from taking over the drag; it is released again on up
                // or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                // View pixels become image pixels: a 27 px move at scale 0.27 moves the frame by
                // 100 image pixels.
                val dx = (event.x - lastX) / scale
                val dy = (event.y - lastY) / scale
                lastX = event.x
                lastY = event.y
                if (touchArea == TouchArea.MOVE) moveFrame(dx, dy) else resizeFrame(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchArea = TouchArea.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        return true
    }

    private fun hitTest(x: Float, y: Float): TouchArea {
        val f = frameInView()
        fun near(px: Float, py: Float) = abs(x - px) <= touchPadding && abs(y - py) <= touchPadding
        return when {
            // Corners are tested before the inside, so a touch near a corner resizes even when it
            // is also inside the frame. On a frame smaller than the padding, the left-top corner
            // wins.
            near(f.left, f.top) -> TouchArea.LEFT_TOP
            near(f.right, f.top) -> TouchArea.RIGHT_TOP
            near(f.left, f.bottom) -> TouchArea.LEFT_BOTTOM
            near(f.right, f.bottom) -> TouchArea.RIGHT_BOTTOM
            f.contains(x, y) -> TouchArea.MOVE
            else -> TouchArea.NONE
        }
    }

    private fun moveFrame(dx: Float, dy: Float) {
        // The move is clamped so the frame stays inside the image and keeps its size. For example,
        // with frame.left at 10, a move of -30 becomes -10.
        val mx = dx.coerceIn(-frame.left, imageWidth - frame.right)
        val my = dy.coerceIn(-frame.top, imageHeight - frame.bottom)
        frame.offset(mx, my)
    }

    /** Moves the touched corner; the opposite corner stays. A fixed ratio is kept. */
    private fun resizeFrame(dx: Float, dy: Float) {
        val leftSide = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.LEFT_BOTTOM
        val topSide = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.RIGHT_TOP
        val anchorX = if (leftSide) frame.right else frame.left
        val anchorY = if (topSide) frame.bottom else frame.top
        val cornerX = (if (leftSide) frame.left else frame.right) + dx
        val cornerY = (if (topSide) frame.top else frame.bottom) + dy
        val maxW = if (leftSide) anchorX else imageWidth - anchorX
        val maxH = if (topSide) anchorY else imageHeight - anchorY
        // The minimum is the dp size converted to image pixels, but never more than the image's
        // shorter side. The clamps below still cut it to the room between the anchor and the image
        // edge.
        val minSize = min(minFrameSize / scale, min(imageWidth, imageHeight))
        // Because of abs, and because the frame is placed from the anchor, a corner dragged past
        // the opposite one mirrors the size instead of flipping the frame.
        var w = abs(anchorX - cornerX)
        var h = abs(anchorY - cornerY)
        val ratio = frameRatio()
        if (ratio == null) {
            w = w.coerceIn(min(minSize, maxW), maxW)
            h = h.coerceIn(min(minSize, maxH), maxH)
        } else {
            // The side that moved more decides. w is the larger of the dragged width and the width
            // implied by the height; it is then raised to the minimum and cut to fit maxW and
            // maxH. Example: ratio 1, anchor (3500, 3000), corner (700, 100) gives a w of 2800 and
            // an h of 2900, so both become 2900 and the frame is (600, 100, 3500, 3000).
            w = max(w, h * ratio)
            w = max(w, max(minSize, minSize * ratio))
            if (w > maxW) w = maxW
            if (w / ratio > maxH) w = maxH * ratio
            h = w / ratio
        }
        val left = if (leftSide) anchorX - w else anchorX
        val top = if (topSide) anchorY - h else anchorY
        frame.set(left, top, left + w, top + h)
    }
}
