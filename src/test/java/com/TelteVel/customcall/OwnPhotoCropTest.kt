/*
 * Runs the photo crop flow with native graphics so that bitmaps hold real pixels. PNGs generated
 * in the cache directory go to CustomCropActivity, either through CustomCallActivity's pick result
 * or through a direct intent. The saved file is then decoded and checked by size and centre
 * colour. Loading and saving finish off the main thread, so cropAndWait waits for the image, can
 * drag the frame, presses Done and waits for the activity to finish. Without a destinationUri
 * extra, the crop is written to FileUtils.getCallBgImagePath.
 */
package com.TelteVel.customcall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.MotionEvent
import android.view.WindowManager
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.customCall.CustomCropActivity
import com.TelteVel.customCall.FileUtils
import com.TelteVel.cropView.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A photo from the gallery is cropped to the screen's shape and becomes the first background page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnPhotoCropTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Red, or blue on its left half. */
    private fun photo(name: String, width: Int, height: Int, blueLeft: Boolean = false): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Blue covers x from 0 to width / 2. For an 800 px photo that is 0 to 400, and the rest
        // stays red.
        if (blueLeft) Canvas(bitmap).drawRect(0f, 0f, width / 2f, height.toFloat(), Paint().apply { color = Color.BLUE })
        // PNG is lossless, so the decoded colours are exact; the quality argument has no effect
        // for PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun decode(file: File) = file.inputStream().use { BitmapFactory.decodeStream(it) }

    private fun cropAndWait(intent: Intent, moveFrame: (CropImageView) -> Unit = {}): CustomCropActivity {
        val crop = Robolectric.buildActivity(CustomCropActivity::class.java, intent).setup().get()
        // The crop view gets a drawable only once loading has finished, so moving the frame
        // earlier would act on an empty view.
        waitFor("the photo in the crop view") { crop.binding.cropImageView.drawable != null }
        moveFrame(crop.binding.cropImageView)
        crop.binding.btnDone.performClick()
        waitFor("the crop to be saved") { crop.isFinishing }
        return crop
    }

    @Test
    fun pickedPhotoIsCroppedToTheScreenAndShownAsTheFirstBackground() {
        val custom = Robolectric.buildActivity(CustomCallActivity::class.java).setup().get()
        custom.binding.btnMyPhoto.performClick()
        val pick = shadowOf(custom).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Returning the picked photo's Uri to the activity makes it start the crop screen, which
        // is read next.
        shadowOf(custom).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo("picked.png", 800, 600)))

        val cropIntent = shadowOf(custom).nextStartedActivityForResult.intent
        val crop = cropAndWait(cropIntent)

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val saved = decode(File(FileUtils.getCallBgImagePath(app)))
        val screen = app.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds
        // With no fixed ratio, the saved crop is exactly the size of the current window bounds.
        assertEquals(screen.width(), saved.width)
        assertEquals(screen.height(), saved.height)
        val centre = saved.getPixel(saved.width / 2, saved.height / 2)
        // The colour thresholds leave room for scaling. An 800×600 red photo cropped to the
        // screen's shape keeps red at the centre.
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16)

        // Passes the crop screen's own result code and intent back to CustomCallActivity.
        shadowOf(custom).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // After the result, the pager has 15 pages and shows the new photo on page 0.
        assertEquals(15, custom.binding.viewPagerBg.adapter!!.itemCount)
        assertEquals(0, custom.binding.viewPagerBg.currentItem)
        val shown = firstBackgroundShown(custom).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue(Color.red(shown) > 240 && Color.green(shown) < 16 && Color.blue(shown) < 16)
    }

    @Test
    fun fixedRatioCropIsASquareWrittenToTheCallersUri() {
        // the contact editor's form: square crop to its own destination
        val destination = Uri.fromFile(File(app.cacheDir, "contact_photo.jpg"))
        // The extras used are "sourceUri", "destinationUri" and "isFixAspectRatio".
        val intent = Intent(app, CustomCropActivity::class.java)
            .putExtra("sourceUri", photo("portrait.png", 300, 500))
            .putExtra("destinationUri", destination)
            .putExtra("isFixAspectRatio", true)

        val crop = cropAndWait(intent)

        assertEquals(destination, shadowOf(crop).resultIntent.data)
        val saved = decode(File(destination.path!!))
        // With a fixed ratio, a 300×500 portrait gives a 300×300 square, the size of its shorter
        // side.
        assertEquals(300, saved.width)
        assertEquals(300, saved.height)
        // When the caller gives its own destination, the call background file is never written.
        assertEquals(false, File(FileUtils.getCallBgImagePath(app)).exists())
    }

    @Test
    fun draggingTheFrameCropsWhereTheFrameWasMovedTo() {
        // the screen-shaped frame starts centred on the red half's edge; dragged fully left it holds blue
        val intent = Intent(app, CustomCropActivity::class.java).putExtra("sourceUri", photo("halves.png", 800, 600, blueLeft = true))

        cropAndWait(intent) { view ->
            val x = view.width / 2f
            val y = view.height / 2f
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x - view.width, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x - view.width, y, 0))
        }

        val saved = decode(File(FileUtils.getCallBgImagePath(app)))
        val centre = saved.getPixel(saved.width / 2, saved.height / 2)
        // After the drag, the crop's centre comes from the blue left half.
        assertTrue(Color.blue(centre) > 240 && Color.red(centre) < 16)
    }
}
