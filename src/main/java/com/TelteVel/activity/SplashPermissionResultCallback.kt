package com.TelteVel.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.TelteVel.utility.FirebaseEvent

class SplashPermissionResultCallback(
    private val activity: SplashActivity,
    private val action: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * Both branches act only on RESULT_OK. Action 0 then asks to become the default dialer. The other branch logs, opens
     * MainActivity and finishes the splash.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        when (action) {

            0 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.requestDefaultDialer()
                }
            }

            else -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    FirebaseEvent.logEvent(activity, "spl_per_granted")
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    )
                    activity.finish()
                }
            }
        }
    }
}
