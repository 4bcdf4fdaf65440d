/*
 * Cuts the frame in the background: sizes are read from the view on the calling thread, the source
 * is decoded at the coarsest power-of-two sample that still covers the output, the frame is mapped
 * onto the decoded pixels and cut out, and the cut is scaled only when it differs from the output
 * size.
 */
package com.TelteVel.cropView

import android.graphics.Bitmap
import android.net.Uri
import com.TelteVel.cropView.callback.CropCallback
import kotlin.math.roundToInt

/**
 * Cuts the crop view's frame out of the full source image (decoded no coarser than the output
 * needs) and brings it to the view's output size.
 */
class CropRequest(private val cropImageView: CropImageView, private val sourceUri: Uri?) {

    fun execute(callback: CropCallback) {
        // A uri given to the request wins over the view's own, and a missing image is reported at
        // once on the calling thread.
        val uri = sourceUri ?: cropImageView.sourceUri
        val rect = cropImageView.getActualCropRect()
        val imageWidth = cropImageView.imageWidth
        if (uri == null || rect.isEmpty || imageWidth <= 0f) {
            callback.onError(IllegalStateException("no image loaded to crop"))
            return
        }
        val context = cropImageView.context.applicationContext
        val (outWidth, outHeight) = cropImageView.outputSizeFor(rect.width().roundToInt(), rect.height().roundToInt())
        CropTasks.run({
            var sample = 1
            // Example: a 4000x3000 frame with 1000x750 output doubles the sample to 4 (1000 >=
            // 1000, 750 >= 750) and stops before 8.
            while (rect.width() / (sample * 2) >= outWidth && rect.height() / (sample * 2) >= outHeight) sample *= 2
            val rotation = CropTasks.rotationOf(context, uri)
            val image = CropTasks.decode(context, uri, sample, rotation)
            // s maps frame coordinates to decoded pixels, e.g. 1000 / 4000f = 0.25; the clamps
            // keep the cut inside the bitmap and at least one pixel wide.
            val s = image.width / imageWidth
            val left = (rect.left * s).roundToInt().coerceIn(0, image.width - 1)
            val top = (rect.top * s).roundToInt().coerceIn(0, image.height - 1)
            val width = (rect.width() * s).roundToInt().coerceIn(1, image.width - left)
            val height = (rect.height() * s).roundToInt().coerceIn(1, image.height - top)
            val cropped = Bitmap.createBitmap(image, left, top, width, height)
            if (cropped.width == outWidth && cropped.height == outHeight) cropped
            else Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true)
        }, callback::onSuccess, callback::onError)
    }
}
