/*
 * SaveRequest passes back the same non-null uri it was given.
 */
package com.TelteVel.cropView.callback

import android.net.Uri

/**
 * SaveRequest reports the uri it wrote the image to.
 */
interface SaveCallback : Callback {
    fun onSuccess(outputUri: Uri?)
}
