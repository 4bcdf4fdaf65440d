/*
 * CropRequest and SaveRequest also call onError directly, without background work, when their
 * input is missing.
 */
package com.TelteVel.cropView.callback

/**
 * Every request of the crop view reports a failure here; the main thread calls it.
 */
interface Callback {
    fun onError(e: Exception)
}
