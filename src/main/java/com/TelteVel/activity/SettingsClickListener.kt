/*
 * Routes clicks on the settings screen through one listener whose action code picks the effect.
 * Effects include opening other screens, firing external intents for the market, privacy policy,
 * feedback mail and sharing, and showing dialogs for screen mode, name order, default tab and
 * calling SIM. Intents that might find no handler are wrapped in try blocks that report with a
 * toast or a stack trace instead of crashing. The two radio dialogs read current preferences to
 * preset their checked button and hand selection changes to SettingsRadioListener with the
 * matching action code.
 */
package com.TelteVel.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import com.TelteVel.R
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.databinding.DialogDisplayNameBinding
import com.TelteVel.databinding.DialogScreenModeBinding
import com.TelteVel.dialogs.SetCallingSIMDialog
import com.TelteVel.utility.getPrefs
import com.TelteVel.utility.isDefaultDialer
import com.TelteVel.utility.openAppSettings
import com.TelteVel.utility.showErrorToast
import com.TelteVel.utility.showToast

class SettingsClickListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {

            0 -> activity.startActivity(
                Intent(
                    activity,
                    QuickMessageActivity::class.java
                )
            )

            1 -> activity.startActivity(
                Intent(
                    activity,
                    SpeedDialActivity::class.java
                )
            )

            // Goes back through the dispatcher so any registered back callbacks run as for the
            // system back action.
            2 -> activity.onBackPressedDispatcher.onBackPressed()

            3 -> openAppSettings(activity)

            4 -> {
                // A market: scheme URI for this package; with no app to handle it, startActivity
                // throws ActivityNotFoundException and a long toast is shown instead.
                val marketUri =
                    "market://details?id=com.TelteVel".toUri()
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)

                try {

                    activity.startActivity(marketIntent)
                } catch (_: ActivityNotFoundException) {

                    Toast.makeText(
                        activity,
                        activity.getString(R.string.unable_to_find_market_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            5 -> {
                val url = activity.resources.getString(R.string.privacy_policy_link)
                val i = Intent(
                    Intent.ACTION_VIEW,
                    url.toUri()
                )
                // The privacy policy address comes from a string resource; without a browser to
                // handle it, a short toast is shown.
                try {

                    activity.startActivity(i)
                } catch (_: ActivityNotFoundException) {

                    showToast(
                        activity,
                        Toast.LENGTH_SHORT,
                        activity.getString(R.string.browser_not_installed)
                    )
                }
            }

            6 -> {

                // Blocked numbers open only while the app is the default dialer; otherwise an
                // error toast is shown.
                if (activity.isDefaultDialer()) {

                    activity.startActivity(
                        Intent(
                            activity,
                            BlockedNumbersActivity::class.java
                        )
                    )
                } else {

                    showErrorToast(activity, R.string.default_dialer_error_for_block_see)
                }
            }

            7 -> {

                // The mailto: selector limits the chooser to mail apps, while the ACTION_SEND
                // intent carries the recipient from feedback_mail and a subject joining
                // feedback_title and app_name with a space.
                val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = "mailto:".toUri()
                }

                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(activity.getString(R.string.feedback_mail))
                    )

                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${activity.getString(R.string.feedback_title)} ${activity.getString(R.string.app_name)}"
                    )

                    selector = selectorIntent
                }

                activity.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        activity.getString(R.string.send_email)
                    )
                )
            }

            8 -> {
                // Create a new Dialog
                val dialog = Dialog(activity, R.style.alertDialog)
                DialogScreenModeBinding.inflate(activity.layoutInflater).apply {
                    // Set dialog content view
                    dialog.setContentView(root)

                    // Set dialog window properties
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Set initial radio button state based on stored preference
                    val currentScreenMode = activity.getPrefs().screenMode
                    // The stored screenMode is matched against the Configuration night flags:
                    // night yes checks dark, night no checks light, and any other stored value
                    // checks system.
                    val selectedScreenModeButton = when (currentScreenMode) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            screenDark
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            screenLight
                        }

                        else -> {
                            screenSystem
                        }
                    }
                    // The button is checked before the change listener is attached, so presetting
                    // it does not reach SettingsRadioListener.
                    selectedScreenModeButton.isChecked = true

                    // Handle radio group selection changes
                    radioGroupScreen.setOnCheckedChangeListener(
                        SettingsRadioListener(
                            activity,
                            dialog,
                            0
                        )
                    )
                }
                // Show the dialog
                dialog.show()
            }

            9 -> {
                // Create a new Dialog
                val dialog = Dialog(activity, R.style.alertDialog)
                DialogDisplayNameBinding.inflate(activity.layoutInflater).apply {
                    // Set dialog content view
                    dialog.setContentView(root)

                    // Set dialog window properties
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val isToSurname = activity.getPrefs().isSurnameFirst

                    // The two buttons are set to opposite states from isSurnameFirst, so exactly
                    // one starts checked.
                    tvFirstName.isChecked = !isToSurname
                    tvSurnameFirst.isChecked = isToSurname

                    // Handle radio group selection changes
                    radioGroupScreen.setOnCheckedChangeListener(
                        SettingsRadioListener(
                            activity,
                            dialog,
                            1
                        )
                    )
                }
                // Only the name order dialog registers a dismiss listener, so
                // SettingsDismissListener runs whichever way that dialog closes.
                dialog.setOnDismissListener(
                    SettingsDismissListener(
                        activity
                    )
                )
                // Show the dialog
                dialog.show()
            }

            10 -> {
                try {

                    // Plain text share with the app name as subject and the share message followed
                    // by the app's store listing address; any exception is printed and otherwise
                    // ignored.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.resources.getString(R.string.app_name)
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        (activity.getString(R.string.share_message)
                                + " https://play.google.com/store/apps/details?id=com.TelteVel")
                    )
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            activity.getString(R.string.choose_one)
                        )
                    )
                } catch (error: Exception) {

                    error.printStackTrace()
                }
            }

            11 -> {
                // Action 11 delegates to the companion showDefaultTabDialog. Any code not listed,
                // including those above 12 and negative ones, falls to the final branch that opens
                // CustomCallActivity.
                SettingsActivity.showDefaultTabDialog(activity)
            }

            12 -> {
                // The dialog is built with true and an empty completion lambda, so nothing further
                // happens in this listener when it reports back.
                SetCallingSIMDialog(activity, true) { }
            }

            else -> activity.startActivity(
                Intent(
                    activity,
                    CustomCallActivity::class.java
                )
            )
        }
    }
}
