/*
 * Loads an image into the crop view in the background. The rotation and upright size are read
 * first. The sample doubles while half the longest side still reaches the screen's longer side,
 * which counts as at least 1024. On the main thread, the view then gets the decoded bitmap
 * together with the full upright size, and only after that does the callback run.
 */
package com.TelteVel.cropView

import android.net.Uri
import com.TelteVel.cropView.callback.LoadCallback
import kotlin.math.max

/**
 * Reads the image at sourceUri (upright, sampled to about the screen size) into the crop view and
 * puts the initial frame on it.
 */
class LoadRequest(private val cropImageView: CropImageView, private val sourceUri: Uri) {

    /** Empties the view so the previous image is not shown (or cropped) while this one loads. */
    fun prepare(): LoadRequest {
        cropImageView.clearImage()
        return this
    }

    fun execute(callback: LoadCallback) {
        val context = cropImageView.context.applicationContext
        val metrics = context.resources.displayMetrics
        val maxSide = max(metrics.widthPixels, metrics.heightPixels).coerceAtLeast(1024)
        CropTasks.run({
            val rotation = CropTasks.rotationOf(context, sourceUri)
            val (width, height) = CropTasks.uprightSize(context, sourceUri, rotation)
            var sample = 1
            // Example: 8000x6000 with maxSide 2400 gives sample 2 (4000 >= 2400) but not 4 (2000 <
            // 2400), so the decode is 4000x3000.
            while (max(width, height) / (sample * 2) >= maxSide) sample *= 2
            Triple(CropTasks.decode(context, sourceUri, sample, rotation), width, height)
        }, { (bitmap, width, height) ->
            cropImageView.setSourceImage(bitmap, width, height, sourceUri)
            callback.onSuccess()
        }, callback::onError)
    }
}
