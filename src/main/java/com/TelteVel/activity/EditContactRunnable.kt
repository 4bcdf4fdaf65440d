/*
 * Reports the outcome of a contact save on the edit screen. The integer given at construction
 * picks the toast to show and whether the screen closes, while 4 and every other value only
 * refresh its views.
 */
package com.TelteVel.activity

import android.app.Activity
import com.TelteVel.R
import com.TelteVel.utility.showToast

class EditContactRunnable( private val activity: EditContactActivity, private val callback:Int): Runnable {
    // callback selects the outcome to report after a contact save
    override fun run() {
        when(callback){
            0 -> {
                activity.showToast(0, activity.getString(R.string.contact_created_successfully))
                activity.finish()
            }
            1 -> {
                activity.showToast(0, activity.getString(R.string.error_creating_contact))
            }
            2 -> {
                activity.showToast(0, activity.getString(R.string.contact_updated_successfully))
                // When the screen was opened to add to an existing contact, RESULT_OK is set
                // before finishing so the caller sees success; otherwise it just finishes.
                if (activity.intent.action == "add_to_a_contact") {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.finish()
                }
                // This runs after finish() has been requested, so the activity is already
                // finishing at this point.
                activity.onContactUpdated()
            }
            3 -> {
                activity.showToast(0, activity.getString(R.string.error_updating_contact))
            }
            4 -> {
                EditContactActivity.refreshViews(activity)
            }
            else -> {
                EditContactActivity.refreshViews(activity)
            }
        }
    }
}
