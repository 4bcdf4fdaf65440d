/*
 * A service with no binding that exists to learn when the app's task is swiped away. At that point
 * it resets Dorvoto and stops itself.
 */
package com.Dorvoto

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started at app start; when the user clears the app from the recent tasks, the ad state of this process is reset
 * and the service stops.
 */
class AppClearService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_NOT_STICKY means the system does not restart the service after killing the process.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Dorvoto.resetDorvoto()
        stopSelf()
    }
}
