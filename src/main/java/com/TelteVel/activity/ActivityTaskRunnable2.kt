/*
 * Runs one UI step on an activity chosen by kind. For kind 0 the payload is a native ad theme: the
 * ad containers are hidden when ads are not allowed, and the library's showNative is then called.
 * Any other kind treats the payload as an account name and shows it on the edit-contact screen.
 */
package com.TelteVel.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.Dorvoto.Dorvoto
import com.Dorvoto.Constant.NativeTheme
import com.TelteVel.utility.isAdsAllowed

class ActivityTaskRunnable2(private val activity: AppCompatActivity, private val payload: Any, private val kind: Int) : Runnable {
	override fun run() {
		val currentActivity = activity
		val currentPayload = payload
		when (kind) {
			0 -> (currentActivity as CallDialogActivity).apply {
				val nativeTheme = currentPayload as NativeTheme
				if (!isAdsAllowed(this)) {
					binding.nativeContainer.visibility = View.GONE
					binding.nativeAds.visibility = View.GONE
				}
				Dorvoto.Companion.showNative(this, binding.nativeContainer, nativeTheme, CallDialogNativeAdCallback(this))
			}
			else -> (currentActivity as EditContactActivity).apply {
				val selectedAccountName = currentPayload as String
				updateAccountLabel(selectedAccountName)
			}
		}
	}
}
