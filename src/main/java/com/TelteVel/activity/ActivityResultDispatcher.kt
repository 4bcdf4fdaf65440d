/*
 * Routes an activity result to the screen that launched for it: the integer given at construction
 * picks the handler, and the host activity is cast to the type that handler needs.
 */
package com.TelteVel.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultDispatcher(private val activity: BaseActivity, private val callback: Int) : ActivityResultCallback<ActivityResult> {
    // callback selects which screen handles the result
    override fun onActivityResult(result: ActivityResult) {
        // The casts below depend on the code matching the host: 1 needs a SelectContactActivity,
        // and anything other than 0 or 1 needs a SpeedDialActivity.
        when(callback){
            0 -> {
                BaseActivity.onDefaultDialerResult(activity, result)
            }
            1 -> {
                val selectContactActivity = activity as SelectContactActivity
                // Only a successful result closes the picker; a cancelled one leaves it open.
                if (result.resultCode == Activity.RESULT_OK) {
                    selectContactActivity.finish()
                }
            }
            else ->{
                SpeedDialActivity.onContactSelected(activity as SpeedDialActivity, result)
            }
        }
    }
}
