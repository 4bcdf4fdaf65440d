/*
 * CropTasks.run delivers the cropped bitmap here on the main thread.
 */
package com.TelteVel.cropView.callback

import android.graphics.Bitmap

/**
 * CropRequest hands the cropped (and output-sized) bitmap here.
 */
interface CropCallback : Callback {
    fun onSuccess(cropped: Bitmap)
}
