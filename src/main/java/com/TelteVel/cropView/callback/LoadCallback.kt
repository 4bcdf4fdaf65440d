/*
 * onSuccess has an empty default, so an implementation may override only onError.
 */
package com.TelteVel.cropView.callback

/**
 * LoadRequest reports here once the image is shown in the crop view (or could not be read).
 */
interface LoadCallback : Callback {
    fun onSuccess() {}
}
