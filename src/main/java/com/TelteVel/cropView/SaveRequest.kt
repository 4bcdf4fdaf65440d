/*
 * Encodes the bitmap on the CropTasks thread, writes it to saveUri and reports that same uri on
 * success; compressFormat may be called before execute, and PNG is the default.
 */
package com.TelteVel.cropView

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.TelteVel.cropView.callback.SaveCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Writes a cropped bitmap to a file or content uri in the chosen format, at the crop view's
 * compress quality.
 */
class SaveRequest(private val cropImageView: CropImageView, private val image: Bitmap) {
    private var compressFormat = Bitmap.CompressFormat.PNG

    fun compressFormat(format: Bitmap.CompressFormat): SaveRequest {
        compressFormat = format
        return this
    }

    fun execute(saveUri: Uri?, callback: SaveCallback) {
        if (saveUri == null) {
            callback.onError(IllegalArgumentException("no uri to save to"))
            return
        }
        val context = cropImageView.context.applicationContext
        // Quality and format are read here, on the calling thread, so the background task neither
        // touches the view nor sees later format changes.
        val quality = cropImageView.compressQuality
        val format = compressFormat
        CropTasks.run({
            val out = if (saveUri.scheme == ContentResolver.SCHEME_FILE) {
                // A file uri is written directly, after creating missing parent directories; other
                // schemes go through the content resolver with mode "wt", so old content is cut
                // off.
                File(saveUri.path!!).also { it.parentFile?.mkdirs() }.let { FileOutputStream(it) }
            } else {
                context.contentResolver.openOutputStream(saveUri, "wt") ?: throw FileNotFoundException(saveUri.toString())
            }
            // use closes the stream even when encoding fails; PNG ignores the quality value.
            out.use { if (!image.compress(format, quality, it)) throw IllegalStateException("could not encode the image") }
            saveUri
        }, callback::onSuccess, callback::onError)
    }
}
