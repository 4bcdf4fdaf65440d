/*
 * Each accelerometer reading is turned into a tilt angle from the direction of gravity. isUpright
 * remembers the last reported state; it starts as null, so the first reading is always reported.
 * startListening and stopListening attach this object to the sensor service and detach it again.
 */
package com.TelteVel.callFun.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Watches the accelerometer and tells the listener when the phone becomes upright (held to the
 * ear) or stops being so. Only changes are reported.
 */
class PhonePositionDetector(
    context: Context,
    private val listener: OrientationChangeListener
) : SensorEventListener {

    interface OrientationChangeListener {
        fun onUprightChanged(upright: Boolean)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var isUpright: Boolean? = null

    fun startListening() {
        // Without a sensor service or an accelerometer, nothing is registered and no change is
        // ever reported.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.values.size < 3) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Tilt of the long axis against the horizontal plane, in degrees.
        val pitch = Math.toDegrees(atan2(y.toDouble(), sqrt((x * x + z * z).toDouble())))
        // Held upright, gravity falls on y, for example (0, 9.8, 0), giving a pitch of 90, so the
        // phone is upright. Lying flat as (0, 0, 9.8) gives a pitch of 0. The test is strict, so
        // exactly 45 is not upright, and abs makes an upside-down phone count as upright too.
        val upright = abs(pitch) > UPRIGHT_DEGREES
        if (upright != isUpright) {
            isUpright = upright
            listener.onUprightChanged(upright)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val UPRIGHT_DEGREES = 45.0
    }
}
