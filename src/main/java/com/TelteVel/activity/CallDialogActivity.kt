/*
 * Shows a dialog for the CallInfo passed in the intent extra "call_info_model". onCreate inflates
 * the layout, logs an analytics event, requests a native ad into nativeContainer, registers a
 * receiver for the remove-dialog action and then binds the caller details. The companion's
 * extension functions all read the private callContact, which is set only after the extra is
 * found, so they depend on onCreate having finished normally. Three paths close the dialog: the
 * broadcast, a back press and onUserLeaveHint. The receiver is unregistered both on a back press
 * and in onDestroy, and each attempt swallows its exception.
 */
package com.TelteVel.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.Dorvoto.Constant.NativeTheme
import com.Dorvoto.Dorvoto
import com.TelteVel.R
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.databinding.ActivityCallDialogBinding
import com.TelteVel.dialogs.BlockUnBlockDialog
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.utility.dialNumber
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.loadCallerImage
import com.TelteVel.utility.openWhatsAppChat
import com.TelteVel.utility.sendSmsTo
import com.TelteVel.utility.showToastMessage
import com.TelteVel.utility.FirebaseEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallDialogActivity : AppCompatActivity() {
    /**
     * Public so that CallDialogNativeAdCallback can toggle the ad views; it is assigned first
     * thing in onCreate, so any access before that throws.
     */
    lateinit var binding: ActivityCallDialogBinding
    /**
     * Stays null until onCreate reads a valid extra; every helper below dereferences it with !!.
     */
    private var callContact: CallInfo? = null

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A broadcast with this action closes the dialog, and any other action is ignored.
            if (intent?.action == "com.Phone_Call_Contact.ACTION_REMOVE_CALL_DIALOG") finish()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                // Wrapped in try because onDestroy unregisters again, and unregistering a receiver
                // that is no longer registered throws.
                unregisterReceiver(broadcastReceiver)
            } catch (_: Exception) {
            }
            // Disabling the callback makes later back presses fall through to the default handling
            // while the activity finishes.
            if (isEnabled) {
                isEnabled = false
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseEvent.logEvent(this, "callDilg_onCreate")
        val nativeTheme = NativeTheme(
            R.color.transparent,
            R.color.light_black,
            R.color.native_body_text,
            R.color.ctaBGColor,
            R.color.cta_txt,
            R.color.cta_stroke,
            R.color.adAttribution_bg,
            R.color.adAttribution_txt,
            R.color.ratingbar,
            R.dimen.headline_txt_size,
            R.dimen.body_txt_size,
            R.dimen.cta_txt_size_max,
            R.dimen.cta_txt_size_min,
            R.dimen.cta_radius,
            R.dimen.cta_stroke,
            R.dimen.adAttribution_txt_size,
            R.font.sf_medium_500,
            R.font.sf_regular_400,
            R.font.sf_bold_600,
            R.font.sf_medium_500
        )
        // The callback shows or hides nativeContainer and nativeAds according to the ad's
        // eligibility and any failure.
        runOnUiThread {
            Dorvoto.showNative(this@CallDialogActivity, binding.nativeContainer, nativeTheme, CallDialogNativeAdCallback(this@CallDialogActivity))
        }

        val filter = IntentFilter("com.Phone_Call_Contact.ACTION_REMOVE_CALL_DIALOG")
         // From Tiramisu on, the overload that takes an export flag is used; older releases get
         // the two-argument form.
         if (isTiramisuOrLater()) {
             registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED)
         } else {
             registerReceiver(broadcastReceiver, filter)
         }

        // The typed getSerializableExtra exists only from Tiramisu on; below it, the untyped
        // result is checked with is, so a value of the wrong type becomes null.
        val callInfo: CallInfo? = if (isTiramisuOrLater()) {
            intent.getSerializableExtra("call_info_model", CallInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            val serializable = intent.getSerializableExtra("call_info_model")
            if (serializable is CallInfo) serializable else null
        }

        // Without call details there is nothing to show. Returning here leaves callContact null
        // and skips both binding and the back handler, while onDestroy still unregisters the
        // receiver.
        if (callInfo == null) {
            finish()
            return
        }
        callContact = callInfo
        runOnUiThread { bindCallDetails() }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    companion object {
        /**
         * The state handed to DialogTask when a block is confirmed from this dialog.
         */
        const val INITIAL_STATE = 0

        /**
         * Fills in the name, number, duration, status, time and image from callContact, then gives
         * each action view a CallDialogClickListener with its own code from 0 to 6.
         */
        fun CallDialogActivity.bindCallDetails() {
            binding.callerName.text = if (callContact!!.name.isNotEmpty()) callContact!!.name else getString(R.string.unknown_caller)
            // When a name is known and a number differs from it, the name is shown with the
            // message action. Otherwise the caller shows as unknown and add-contact is offered.
            if (callContact!!.name.isNotEmpty() && callContact!!.number.isNotEmpty() && callContact!!.number != callContact!!.name) {
                binding.callerName.text = callContact!!.name
                binding.llContact.hide()
                binding.llMessage.show()
            } else {
                binding.callerName.text = getString(R.string.unknown_caller)
                binding.llContact.show()
                binding.llMessage.hide()
            }
            binding.tvNumber.text = callContact!!.number
            // A connectTime of 0 hides the duration line entirely.
            if (callContact?.connectTime == 0L) {
                binding.tvDuration.hide()
            } else {
                binding.tvDuration.show()
                // The duration runs from connectTime to now. For example, 3,725,000 ms gives 3725
                // s, which is 1 h, 2 min and 5 s, shown as "01:02:05". 65,000 ms gives "01:05",
                // because hours is 0.
                val elapsed = System.currentTimeMillis() - callContact!!.connectTime
                val totalSeconds = elapsed / 1000
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                binding.tvDuration.text = if (hours > 0L) {
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format("%02d:%02d", minutes, seconds)
                }
            }
            // A reason of "else" leaves the status line empty; any other value is shown as it is.
            binding.callStatusTxt.text = if (callContact!!.disconnectReason != "else") callContact!!.disconnectReason else ""
            // Shows the current clock time, not the call time, in 12-hour form with an AM/PM
            // marker.
            binding.tvTime.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
            val thumb = callContact!!.thumb
            // The caller's name is passed to loadCallerImage together with the thumb.
            loadCallerImage(this, thumb, binding.callerImg, callContact!!.name)

            binding.ivClose.setOnClickListener(CallDialogClickListener(this, 0))
            binding.llCall.setOnClickListener(CallDialogClickListener(this, 1))
            binding.llWp.setOnClickListener(CallDialogClickListener(this, 2))
            binding.llContact.setOnClickListener(CallDialogClickListener(this, 3))
            binding.llMessage.setOnClickListener(CallDialogClickListener(this, 4))
            binding.llBlock.setOnClickListener(CallDialogClickListener(this, 5))
            binding.llCustTheme.setOnClickListener(CallDialogClickListener(this, 6))
        }

        fun CallDialogActivity.callNumber() {
            // An empty number only shows a toast; the same check guards blocking and messaging.
            if (callContact!!.number.isEmpty()) {
                showToastMessage(this, R.string.no_phone_number_available)
            } else {
                dialNumber(callContact!!.number)
            }
        }

        fun CallDialogActivity.blockNumber() {
            if (callContact!!.number.isEmpty()) {
                showToastMessage(this, R.string.no_phone_number_available)
            } else {
                // The confirmation string is a format pattern that receives the number.
                val msg = String.format(resources.getString(R.string.block_confirmation), callContact!!.number)
                val targetNum = callContact!!.number
                // The dialog gets a title, the message, the number, a button label and a
                // DialogTask holding the number and INITIAL_STATE.
                BlockUnBlockDialog(this, getString(R.string.block_contact), msg, targetNum, getString(R.string.BLOCK), DialogTask(this, targetNum, INITIAL_STATE)
                )
            }
        }

        fun CallDialogActivity.sendMessage() {
            if (callContact!!.number.isEmpty()) {
                showToastMessage(this, R.string.no_phone_number_available)
            } else {
                sendSmsTo(callContact!!.number)
            }
        }

        fun CallDialogActivity.openWhatsApp() {
            openWhatsAppChat(callContact!!.number)
        }

        fun CallDialogActivity.addToContact() {
            // Opens SelectContactActivity with a custom action and the number in an extra, then
            // closes this dialog.
            Intent(this, SelectContactActivity::class.java).apply {
                action = "add_to_a_contact_from_my_app"
                putExtra("phone_number_dialpad_value", callContact!!.number)
                startActivity(this)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Swallowed because a back press may already have unregistered the receiver.
            unregisterReceiver(broadcastReceiver)
        } catch (_: Exception) {
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving through Home or a similar user action closes the dialog instead of keeping it in
        // the background.
        finish()
    }
}
