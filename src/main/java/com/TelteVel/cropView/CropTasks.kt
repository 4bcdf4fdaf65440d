/*
 * The three requests share this code: run executes work on one background thread and posts the
 * result or error to the main looper. rotationOf, uprightSize and decode each open a fresh content
 * stream for the uri, because one read uses a stream up. Callers take the rotation first and pass
 * it on, so the size and the pixels agree on which way is up.
 */
package com.TelteVel.cropView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.util.concurrent.Executors

/**
 * The requests' shared part: work off the main thread, results back on it, and the reading of an
 * image uri (size, EXIF rotation, sampled decode).
 */
internal object CropTasks {
    /**
     * With one daemon thread, tasks run one at a time in the order submitted, and the thread does
     * not keep the process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "crop-view").apply { isDaemon = true } }

    fun <T> run(work: () -> T, onResult: (T) -> Unit, onError: (Exception) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            try {
                val result = work()
                main.post { onResult(result) }
            } catch (e: Exception) {
                main.post { onError(e) }
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it is caught separately and
                // wrapped to fit onError's parameter type.
                main.post { onError(IllegalStateException(e)) }
            }
        }
    }

    /** Degrees the stored image must be turned to stand upright. */
    fun rotationOf(context: Context, uri: Uri): Int = try {
        open(context, uri).use {
            when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
    } catch (e: Exception) {
        // An unreadable or missing EXIF block counts as upright, and so do the mirrored
        // orientations, which fall through to the else branch.
        0
    }

    /** Width and height of the upright image. */
    fun uprightSize(context: Context, uri: Uri, rotation: Int): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the header into outWidth and outHeight; a stream that is
        // not an image leaves them non-positive.
        open(context, uri).use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw IllegalArgumentException("not an image: $uri")
        // A quarter turn swaps the sides: an image stored as 4000x3000 with rotation 90 is
        // 3000x4000 upright.
        return if (rotation % 180 == 0) Pair(options.outWidth, options.outHeight) else Pair(options.outHeight, options.outWidth)
    }

    /** Decodes the image at 1/sampleSize and turns it upright. */
    fun decode(context: Context, uri: Uri, sampleSize: Int, rotation: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = open(context, uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("not an image: $uri")
        if (rotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun open(context: Context, uri: Uri) =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
}
