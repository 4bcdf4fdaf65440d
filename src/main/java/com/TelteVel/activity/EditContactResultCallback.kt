/*
 * Handles activity results for the contact editor. Kinds 0 and 1 delegate to the camera and
 * image-picker handlers, and any other kind sends the returned image on to cropping.
 */
package com.TelteVel.activity

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class EditContactResultCallback(private val activity: EditContactActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		val currentActivity = activity
		when (kind) {
			0 -> EditContactActivity.onCameraCaptured(currentActivity, result)
			1 -> EditContactActivity.onImagePicked(currentActivity, result)
			else -> {
				if (result.resultCode == Activity.RESULT_OK && result.data != null) {
					val srcUri = result.data?.data
					// The crop output goes to a new file from createImageFile. Nothing runs unless
					// the result is OK and carries data with a source URI.
					val uri = Uri.fromFile(
						currentActivity.createImageFile(),
					)
					if (srcUri != null) {
						currentActivity.startCustomCrop(srcUri, uri)
					}
				}
			}
		}
	}
}
