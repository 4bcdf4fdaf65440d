/*
 * Shows the in-call screen for one call id at a time, taken from CallManagers.callMap, and
 * switches its views between dialing, ringing and active or held layouts as intents and
 * CallStateNotifier updates arrive. Button taps go through listeners that take numeric action
 * codes. Dialogs for audio routes, conference members and quick SMS replies are opened and
 * refreshed from here. A non-exported receiver closes the screen when a call ends, counts ended
 * calls per day, and then shows either an interstitial or a post-call screen. A once-a-second
 * coroutine writes the call duration into the status text, and companion flags report whether the
 * screen is open and visible.
 */
package com.TelteVel.callFun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.VideoProfile
import android.telephony.SmsManager
import android.view.View
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.Dorvoto.Dorvoto
import com.Dorvoto.Interstitial.InterstitialCallBack
import com.Dorvoto.Interstitial.InterstitialErrors
import com.TelteVel.R
import com.TelteVel.Database.Message
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.CallDialogActivity
import com.TelteVel.activity.DialpadActivity
import com.TelteVel.activity.TouchDelegateListener
import com.TelteVel.callFun.callStyle.ResponseStyle1
import com.TelteVel.callFun.dialogs.AudioRouteChangeDialog
import com.TelteVel.callFun.dialogs.ConferenceCallListDialog
import com.TelteVel.callFun.dialogs.ShowQuickMsgListDialog
import com.TelteVel.callFun.extensions.callState
import com.TelteVel.callFun.extensions.isConferenceCall
import com.TelteVel.callFun.extensions.phoneNumber
import com.TelteVel.callFun.helper.CallManagers
import com.TelteVel.callFun.helper.CallStateNotifier
import com.TelteVel.callFun.interfaces.CallResponseCallback
import com.TelteVel.callFun.model.CallInfo
import com.TelteVel.callFun.utility.getAudioRouteDisplay
import com.TelteVel.databinding.ActivityCallBinding
import com.TelteVel.databinding.CallDialpadBinding
import com.TelteVel.databinding.ItemCallHoldInfoBinding
import com.TelteVel.extensions.addBottomMargin
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.extensions.setVisible
import com.TelteVel.extensions.sendKeyPress
import com.TelteVel.extensions.onGlobalLayout
import com.TelteVel.helpers.BaseConfig
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.REQUEST_SMS_PERMISSION
import com.TelteVel.utility.SINGLE_PERMISSION
import com.TelteVel.utility.baseConfig
import com.TelteVel.utility.getDisplayHeight
import com.TelteVel.utility.isDarkMode
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.loadContactThumb
import com.TelteVel.utility.messageDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CallActivity : BaseActivity(), CallResponseCallback, AudioRouteChangeDialog.AudioRouteCallback {

    companion object {
    
        
        /**
         * Set true at the end of onCreate and false in onDestroy, so other code can tell whether
         * this screen exists.
         */
        var isCallActivityOpen = false
            private set
        
        /**
         * True between onResume and onStop; CallManagers.updateWakeLock runs after each change.
         */
        var isActivityVisible = false
            private set


        /**
         * With REORDER_TO_FRONT, a running instance is brought forward and receives the new id
         * through onNewIntent instead of a second screen opening; the extra key must match the one
         * handleIntent reads.
         */
        fun createIntent(context: Context, callId: String?): Intent =
            Intent(context, CallActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("extra_callID", callId)
            }
    }

    lateinit var binding: ActivityCallBinding
    /**
     * Set only by handleIntent; reading it before the first valid intent throws, which is why
     * handleIntent checks isInitialized.
     */
    lateinit var currentCallId: String
    /**
     * Set by updateUserEndCall and cleared on every finish broadcast; it gates the interstitial.
     */
    private var isUserEndCall = false
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The ticker from startDurationUpdate; cancelled before a new one starts and on destroy.
     */
    private var durationUpdateJob: Job? = null
    
    /**
     * Both bindings are inflated from ViewStubs at most once and stay null until then.
     */
    private var callHoldInfoBinding: ItemCallHoldInfoBinding? = null
    private var dialpadCallViewBinding: CallDialpadBinding? = null
    /**
     * Kept so that a second tap doesn't open a duplicate while one is showing, and so that route
     * or member updates reach the open dialog.
     */
    private var audioRouteDialog: AudioRouteChangeDialog? = null
    private var conferenceCallListDialog: ConferenceCallListDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar style follows the app's dark mode, but the status and navigation
        // icons are then forced to the light-on-dark look below whatever the mode.
        val systemBarStyle = if (isDarkMode())
            SystemBarStyle.dark(Color.TRANSPARENT)
        else
            SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )

        enableEdgeToEdge(
            navigationBarStyle = systemBarStyle
        )

        // Keeps the screen on and shows it over the lock screen while waking the display, so a
        // call is visible on a locked device.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main), WindowInsetsTopMarginListener(
            this@CallActivity
        ))


        FirebaseEvent.logEvent(this, "call_onCreate")
        val window = window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        wic.isAppearanceLightNavigationBars = false
        // Must run after binding is set because it writes into the views. It may finish the
        // activity at once when the id is missing or unknown, but the rest of onCreate still runs.
        handleIntent(intent)
        
        // The numeric codes select which action each shared listener runs.
        binding.lyHold.setOnClickListener(ButtonClickListener(binding, this, 2))
        binding.lySwap.setOnClickListener(SwapClickListener())

        binding.lyMerge.setOnClickListener(
            CallButtonClickListener(
                this,
                18
            )
        )
        binding.lySpeaker.setOnClickListener { updateAudioRoute() }
        binding.lyMute.setOnClickListener(ButtonClickListener(binding, this, 1))

        binding.lyEnd.setOnClickListener(CallButtonClickListener(this, 0))


        binding.lyManageConference.setOnClickListener(
            CallButtonClickListener(
                this,
                1
            )
        )
        binding.lyAddCall.setOnClickListener { openDialpadActivity() }

        // A ViewStub can be inflated only once and leaves its parent when it is, so the parent
        // check keeps this block from running twice.
        if (dialpadCallViewBinding == null && binding.viewStubHoldKeypad.parent != null) {
            val dialpadView = binding.viewStubHoldKeypad.inflate()
            dialpadView.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_dialer_pad_15, null)
            dialpadCallViewBinding = CallDialpadBinding.bind(dialpadView)
            // After the first layout the pad's height is known, so it can be parked off screen.
            dialpadCallViewBinding!!.root.onGlobalLayout {
                initDialpadPosition()
            }
            dialpadCallViewBinding?.apply {
                // Keys come from the on-screen holders, so the soft keyboard is kept from opening
                // on focus.
                dialpadInput.setShowSoftInputOnFocus(false)
                dialpad0Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        4
                    )
                )
                dialpad1Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        9
                    )
                )
                dialpad2Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        10
                    )
                )
                dialpad3Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        11
                    )
                )
                dialpad4Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        12
                    )
                )
                dialpad5Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        13
                    )
                )
                dialpad6Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        14
                    )
                )
                dialpad7Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        15
                    )
                )
                dialpad8Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        16
                    )
                )
                dialpad9Holder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        17
                    )
                )
                dialpadAsteriskHolder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        5
                    )
                )
                dialpadHashtagHolder.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        6
                    )
                )
                // A long press on 0 is handled separately from its tap.
                dialpad0Holder.setOnLongClickListener(
                    LongClickListener(
                        this@CallActivity
                    )
                )
                dialpadHide.setOnClickListener { hideDialpad() }

                dialpadCallEnd.setOnClickListener(
                    CallButtonClickListener(
                        this@CallActivity,
                        8
                    )
                )

                dialpadHolder.setOnTouchListener(TouchDelegateListener(1))
            }
        }
        binding.lyKeypad.setOnClickListener { showDialpad() }

        // Resets the ended-call counter whenever the stored day string differs from today's, so
        // the interstitial frequency counts calls per day.
        val newcal = Calendar.getInstance()
        val newsdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val Newdate = newsdf.format(newcal.time)
        if (!baseConfig.todayDate.equals(Newdate, ignoreCase = true)){
            baseConfig.todayDate = Newdate
            baseConfig.callEndCount = 0
        }

        // Observed with this activity as owner, so updates stop once it is destroyed.
        CallStateNotifier.callStateChange.observe(this) {
            updateHoldInfo(it)
        }
        CallStateNotifier.callAudioStateChange.observe(this) {
            refreshAudioRouteDialog()
        }
        CallStateNotifier.conferenceCallChildChange.observe(this) {
            CallActionCallback(this, 6).invoke(it)
        }
        val rootView = binding.root
        // Setup action 1 runs after layout, when view sizes are known.
        rootView.onGlobalLayout {
            CallViewSetupFunction(this, 1)()
        }
        isCallActivityOpen = true

        // Registered as not exported, so only this app's broadcasts reach it. The receiver
        // unregisters itself when it gets the finish action.
        val filter = IntentFilter("com.Phone_Call_Contact.ACTION_FINISH_CALL_SCREEN")
        ContextCompat.registerReceiver(
            this,
            finishActivityReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    /**
     * Initialized during construction like any property, so it already exists when onCreate
     * registers it, even though it is declared below.
     */
    private val finishActivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.Phone_Call_Contact.ACTION_FINISH_CALL_SCREEN") {
                // Counted before the frequency check below, so the first ended call of the day
                // makes the count 1.
                baseConfig.callEndCount = baseConfig.callEndCount + 1
                // API 33 adds the typed getSerializableExtra. Older versions use the untyped one
                // with a safe cast, which gives null on a type mismatch.
                val callInfo = if (isTiramisuOrLater())
                    intent.getSerializableExtra("call_info_model", CallInfo::class.java)
                else
                    intent.getSerializableExtra("call_info_model") as? CallInfo
                // Unregistering throws if the receiver is already unregistered; that exception is
                // ignored.
                try {
                    unregisterReceiver(this)
                } catch (_: Exception) { }
                finishAndRemoveTask()

                // An interstitial is tried only when the frequency isn't -1, the user ended the
                // last call, and the daily count is a multiple of the frequency. With a frequency
                // of 3, counts 3 and 6 qualify, while a count of 4 goes straight to the post-call
                // screen.
                if (BaseConfig.callEndInterFreq != -1 && isUserEndCall && ((baseConfig.callEndCount % BaseConfig.callEndInterFreq) == 0)) {
                    // Cleared on both paths so that a later broadcast doesn't inherit it.
                    isUserEndCall = false
                    Dorvoto.showInterstitial(this@CallActivity, object : InterstitialCallBack {
                        override fun onShow() {
                            FirebaseEvent.logEventWithParams(
                                this@CallActivity,
                                "inter_ad_show",
                                Bundle().apply {
                                    putString("activity", "callActivity")
                                })
                        }

                        override fun onEligibilityCheck(
                            canShowInter: Boolean,
                            interstitialError: InterstitialErrors?
                        ) {
                            // If no ad can be shown, the code falls back to the post-call screen;
                            // when an ad does show, that screen is skipped.
                            if (!canShowInter) {
                                showCallDialog(callInfo)
                            }
                        }

                        override fun onOverrideShow() {}

                        override fun onFailed(interstitialError: InterstitialErrors) {
                            showCallDialog(callInfo)
                        }
                    })
                } else {
                    isUserEndCall = false
                    showCallDialog(callInfo)
                }
            }
        }
    }

    /**
     * Opens the post-call screen only when the setting is on and the ended call's info arrived.
     * NEW_TASK is needed because the start comes from the application context.
     */
    private fun showCallDialog(callInfo: CallInfo?) {
        if (baseConfig.isCallScreenDialog && callInfo != null) {
            val serviceIntent = Intent(applicationContext, CallDialogActivity::class.java)
            serviceIntent.putExtra("call_info_model", callInfo)
            serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(serviceIntent)
        }
    }

    /**
     * The receiver may already have unregistered itself after a finish broadcast, hence the
     * swallowed exception below.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioRouteDialog?.dismiss()
        conferenceCallListDialog?.dismiss()
        // Only a lock that is still held gets released.
        wakeLock?.takeIf { it.isHeld }?.release()
        durationUpdateJob?.cancel()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishActivityReceiver)
            unregisterReceiver(finishActivityReceiver)
        } catch (e: Exception) {}
        isCallActivityOpen = false

    }
    
    /**
     * Reached when createIntent's flags reuse this instance for another call.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        CallManagers.updateWakeLock(this)

    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false
        CallManagers.updateWakeLock(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishActivityReceiver)

    }

    /**
     * Checks the id against CallManagers.callMap and lays out the views for the call's current
     * state. If the id, the map entry, the info or the call is missing, the screen finishes.
     */
    fun handleIntent(intent: Intent) {

        val newCallId = intent.getStringExtra("extra_callID")
        if (newCallId == null) {
            finishAndRemoveTask()
            return
        }
        val callAndInfo = CallManagers.callMap[newCallId]
        if (callAndInfo == null) {
            finishAndRemoveTask()
            return
        }
        val (call, callInfo) = callAndInfo
        // The info is stored for later SMS and add-call use even when the header isn't redrawn.
        if (callInfo != null) {
            this.callInfo = callInfo
            // The header is redrawn only for the first id or when switching to a different one.
            if (::currentCallId.isInitialized) {
                if (newCallId != currentCallId) {
                    currentCallId = newCallId
                    updateCallInfo(callInfo)
                }
            } else {
                currentCallId = newCallId
                updateCallInfo(callInfo)
            }

            if (call != null) {
                binding.ivMainBg.setImageResource(this.baseConfig.selectedBgId)

                // Stops the old ticker before any state branch so that at most one runs. A new
                // ticker starts only in the holding, active or disconnected branch.
                durationUpdateJob?.cancel()
                // States not listed here leave the views unchanged.
                when (call.callState) {
                    Call.STATE_DIALING,
                    Call.STATE_CONNECTING -> {
                        binding.lyIncoming.hide()
                        binding.lyKeypad.hide()
                        binding.lyManageConference.hide()
                        binding.topSwapMergeGroup.hide()
                        binding.topHoldAddGroup.hide()
                        binding.bottomButtonsGroup.show()
                        binding.txtStatus.text = getText(R.string.dialing)
                        updateControls()
                    }

                    Call.STATE_RINGING -> {
                        val displayHeight = getDisplayHeight()
                        val contactView = binding.lyIncoming
                        // The answer/decline view is rebuilt on each ringing intent, replacing any
                        // earlier one.
                        contactView.removeAllViews()
                        val incomingView = ResponseStyle1(
                            this@CallActivity,
                            callViewSetup = this
                        )
                        contactView.addView(incomingView.getView())

                        contactView.addBottomMargin(displayHeight)
                        contactView.show()
                        binding.lyKeypad.hide()
                        binding.lyManageConference.hide()
                        binding.topSwapMergeGroup.hide()
                        binding.topHoldAddGroup.hide()
                        binding.bottomButtonsGroup.hide()

                        binding.txtStatus.text = getText(R.string.incoming_call)

                    }

                    Call.STATE_HOLDING,
                    Call.STATE_ACTIVE,
                    Call.STATE_DISCONNECTED -> {
                        binding.lyIncoming.hide()
                        binding.bottomButtonsGroup.show()
                        binding.lyKeypad.show()

                        val currentCall = CallManagers.getCallById(currentCallId)
                        // holdStatus shows only while the current call is holding.
                        if (currentCall != null && currentCall.callState == Call.STATE_HOLDING) {
                            binding.holdStatus.show()
                        } else {
                            binding.holdStatus.hide()
                        }
                        startDurationUpdate(call)

                        // Exactly two tracked calls show swap and merge; one call, or three or
                        // more, show hold and add.
                        if (CallManagers.callMap.size == 2) {
                            binding.topSwapMergeGroup.show()
                            binding.topHoldAddGroup.hide()
                        } else {
                            binding.topSwapMergeGroup.hide()
                            binding.topHoldAddGroup.show()
                        }
                        binding.lyHold.isEnabled = true
                        binding.lyHold.isSelected = CallManagers.getCallById(currentCallId)?.callState ==
                                Call.STATE_HOLDING
                        updateControls()
                        val manageConference = binding.lyManageConference
                        // Manage-conference appears only for a conference call.
                        if (CallManagers.getCallById(currentCallId)?.isConferenceCall() == true) {
                            manageConference.show()
                        } else {
                            manageConference.hide()
                        }
                    }
                }

            } else {
                finishAndRemoveTask()
            }

        } else {
            finishAndRemoveTask()
        }
    }

    internal fun updateHoldInfo(call: Call?) {
        if (call == null) return

        val callMap = CallManagers.callMap
        // With a single call there is nothing held beside it, so the banner hides. If several
        // calls are holding, find picks the first.
        val callInfo = if (callMap.size > 1) {
            callMap.values
                .find { it.first.callState == Call.STATE_HOLDING }
                ?.second
        } else null

        if (callInfo != null) {
            // Inflated once from the stub, as with the dialpad.
            if (callHoldInfoBinding == null && binding.viewStubHoldInfo.parent != null) {
                callHoldInfoBinding = ItemCallHoldInfoBinding.bind(binding.viewStubHoldInfo.inflate())
            }
            callHoldInfoBinding?.apply {
                onHoldCallerName.text = callInfo.name

                root.apply {
                    // Slides in from one banner height above over 300 ms, but only when hidden, so
                    // repeated updates just change the name.
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                        translationY = -height.toFloat()
                        animate()
                            .translationY(0f)
                            .setDuration(300)
                            .withEndAction { setVisible(true) }
                            .start()
                    }
                }
            }
        } else {
            // Does nothing if the banner was never inflated.
            callHoldInfoBinding?.root?.apply {
                animate()
                    .translationY(-height.toFloat())
                    .setDuration(300)
                    .withEndAction { hide() }
                    .start()
            }
        }

    }

    /**
     * True only while at most one call is tracked, so ending one of two open calls doesn't count
     * toward the interstitial check.
     */
    fun updateUserEndCall() {
        isUserEndCall = CallManagers.callMap.size <= 1
    }

    /**
     * Re-enables the speaker button, which updateAudioRoute and onRouteSelected disable. It stays
     * off until the next audio state change reaches refreshAudioRouteDialog and comes back here.
     */
    private fun updateControls() {
        binding.lyMute.isEnabled = true
        binding.lyMute.isSelected = CallManagers.isMicrophoneMuted(this@CallActivity)
        // Without a known current route, the speaker button is left as it is.
        CallManagers.getAudioRoute()?.let { currentRoute ->
            val supportedRoutes = CallManagers.getSupportedAudioRoutes()
            binding.btnSpeaker.isEnabled = true

            // Two supported routes are treated as a speaker toggle. With more routes, the button
            // shows the current route's name and icon instead.
            if (supportedRoutes.size == 2) {
                binding.btnSpeaker.setImageResource(R.drawable.ic_call_speaker)
                binding.txtSpeaker.text = getText(R.string.speaker)
                binding.btnSpeaker.isSelected = CallManagers.isSpeakerOn()
            } else {
                binding.btnSpeaker.isSelected = false
                val (name, icon) = getAudioRouteDisplay(currentRoute)
                binding.btnSpeaker.setImageResource(icon)
                binding.txtSpeaker.text = getText(name)
            }
        }
    }

    /**
     * Info of the shown call, set in handleIntent; read when sending an SMS and opening the
     * add-call dialpad.
     */
    private var callInfo: CallInfo? = null
    fun updateCallInfo(callInfo: CallInfo) {
        binding.txtName.apply {
            text = callInfo.name
            isSelected = true
        }
        binding.txtNumber.apply {
            text = callInfo.number
            // Hidden for a null or empty number.
            if (!callInfo.number.isNullOrEmpty()) show() else hide()
        }
        loadContactThumb(callInfo.thumb, binding.ivThumb, callInfo.name, 500, 48)
        binding.ivSim.apply {
            // Only SIM slots 1 and 2 get an icon; anything else hides it.
            when (callInfo.simIndex) {
                1 -> setImageResource(R.drawable.ic_sim1)
                2 -> setImageResource(R.drawable.ic_sim2)
                null -> hide()
                else -> hide()
            }
        }

    }

    /**
     * Launched on a Main-dispatcher scope that isn't tied to the lifecycle, so it runs until
     * cancelled. Callers must cancel the previous job first, as handleIntent and onDestroy do.
     */
    private fun startDurationUpdate(call: Call?) {
        durationUpdateJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                val duration = call?.let {
                    // A connect time of 0 gives a duration of 0, shown as 00:00.
                    if (it.details.connectTimeMillis == 0L) 0 else ((System.currentTimeMillis() - it.details.connectTimeMillis) / 1000).toInt()
                } ?: 0
                // Hours appear only from one hour on: 3725 s gives 01:02:05, while 125 s gives
                // 02:05.
                binding.txtStatus.text =
                    if (duration / 3600 > 0) String.format(
                        "%02d:%02d:%02d",
                        duration / 3600, (duration % 3600) / 60, duration % 60
                    ) else String.format(
                        "%02d:%02d",
                        (duration % 3600) / 60, duration % 60
                    )
                // Ticks once a second; cancellation ends the loop at this suspension point.
                delay(1000L)
            }
        }
    }

    internal fun sendSmsMessage(textMessage: String) {
        val smsManager = try {
            // getSystemService may return null, in which case getDefault is used.
            getSystemService(SmsManager::class.java) ?: SmsManager.getDefault()
        } catch (e: Exception) {
            SmsManager.getDefault()
        }
        
        try {
            // The reply goes to the shown call's number, and then that call is ended. A failed
            // send or null callInfo is printed and swallowed, and the call isn't ended here.
            smsManager.sendTextMessage(callInfo!!.number, null, textMessage, null, null)
            CallManagers.disconnectCall(currentCallId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal suspend fun sendQuickMessage(textMessage: String) {
        sendSmsMessage(textMessage)
        // Because sendSmsMessage swallows errors, this ends the call even if sending failed.
        CallManagers.disconnectCall(currentCallId)
        // The DAO write runs last, after the call has been ended.
        val message = Message(0, textMessage, false)
        messageDao().updateMessage(message)
    }

    private fun showAddMessageDialog() {
        CallViewSetupFunction(this, 2).invoke()
    }

    fun showQuickMessageDialog() {
        // Loads the saved replies in a coroutine, then opens the list; choosing one runs
        // sendQuickMessage.
        lifecycleScope.launch {
            val dataList = messageDao().getAll()
            ShowQuickMsgListDialog(
                activity = this@CallActivity,
                messages = dataList,
                onMessageSend = { data -> lifecycleScope.launch { sendQuickMessage(data) } },
                onAddMessageClicked = { showAddMessageDialog() }
            )
        }
    }

    override fun acceptCall() {
        // Answers as audio only; nothing happens if the id has no call.
        CallManagers.getCallById(currentCallId)?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    override fun rejectCall() {
        CallManagers.disconnectCall(currentCallId)
    }

    // The quick-message list opens once SMS permission is granted (CallActionCallback action 2).
    override fun sendMessage() {
        requestPermissionsWithAction(arrayOf(REQUEST_SMS_PERMISSION), SINGLE_PERMISSION, CallActionCallback(this, 2))
    }

    /**
     * Permission results are handled by the actions passed to requestPermissionsWithAction, so
     * these are empty.
     */
    override fun onPermissionGranted() = Unit
    override fun onPermissionNotGranted() = Unit
    override fun onPermissionDenied() = Unit

    private fun updateAudioRoute() {
        // Two supported routes flip directly between speaker and wired-or-earpiece. More routes
        // open the picker dialog, unless one is already showing.
        val supportedRoutes = CallManagers.getSupportedAudioRoutes()
        if (supportedRoutes.size == 2) {
            // The button stays disabled until the new route is reported back through
            // updateControls.
            binding.btnSpeaker.isEnabled = false
            val route = if (CallManagers.isSpeakerOn()) {
                CallAudioState.ROUTE_WIRED_OR_EARPIECE
            } else {
                CallAudioState.ROUTE_SPEAKER
            }
            CallManagers.inCallService?.setAudioRoute(route)
        } else {
            if (audioRouteDialog == null || !audioRouteDialog!!.isShowing()) {
                audioRouteDialog = AudioRouteChangeDialog(
                    activity = this@CallActivity,
                    routeList = supportedRoutes.toMutableList(),
                    selectedRoute = CallManagers.getAudioRoute(),
                    callback = this
                )
            }
        }

    }

    override fun onRouteSelected(route: Int) {
        // On API 33 and later, Bluetooth routing first asks for permission. After it is granted,
        // the route is applied.
        if (route == CallAudioState.ROUTE_BLUETOOTH && isTiramisuOrLater()) {
            requestPermissionsWithAction(
                arrayOf(104),
                102
            ) {
                if (it) CallManagers.inCallService?.setAudioRoute(route)
            }
            return
        }

        // This path disables the button just as the speaker toggle does.
        binding.btnSpeaker.isEnabled = false
        CallManagers.inCallService?.setAudioRoute(route)
    }

    internal fun openDialpadActivity() {
        // Falls back to SIM 1 when the slot is unknown.
        val keypadIndex = callInfo?.simIndex ?: 1
        val intent = Intent(applicationContext, DialpadActivity::class.java).apply {
            // NO_HISTORY keeps the dialpad off the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            putExtra("isOpenActivityFrom", 1)
            putExtra("sim_index_add_call", keypadIndex)
        }

        startActivity(intent)
    }

    
    internal fun showConferenceCallList(callList: List<Pair<Call, CallInfo>>) {
        // Only one list dialog exists at a time, and tapping a member disconnects that child call.
        // Later changes reach it through updateConferenceList.
        if (conferenceCallListDialog == null || !conferenceCallListDialog!!.isShowing()) {
            conferenceCallListDialog = ConferenceCallListDialog(this@CallActivity, callList,) { call ->
                call.first.disconnect()
            }
        }
    }

    /**
     * Pairs fetched infos with the current conference's children. Infos arrive in completion order,
     * so each child takes the info with its number, else the one at its own position.
     */
    internal fun pairWithChildren(infos: List<CallInfo>): List<Pair<Call, CallInfo>> {
        // Returns an empty list when there is no current call or it has no children.
        val children = CallManagers.getCallById(currentCallId)?.children ?: return emptyList()
        // Example: with children A and B and infos holding only B's, A finds no number match and
        // takes index 0, which is B's info, while B matches by number. With no infos, both
        // children are dropped.
        return children.mapIndexedNotNull { index, child ->
            val info = infos.firstOrNull { it.number == child.phoneNumber } ?: infos.getOrNull(index)
            info?.let { child to it }
        }
    }

    internal fun updateFetchedCallInfo(infos: List<CallInfo>) {
        // updateConferenceList only touches a dialog that is showing.
        updateConferenceList(pairWithChildren(infos))
    }

    internal fun getConferenceCallListDialog(): ConferenceCallListDialog? {
        return conferenceCallListDialog
    }

    internal fun initDialpadPosition() {
        // Parks the pad one full height below its place and hides it, so showDialpad's slide to 0
        // brings it up from the bottom.
        dialpadCallViewBinding!!.root.translationY = dialpadCallViewBinding!!.root.height.toFloat()
        dialpadCallViewBinding!!.root.hide()
    }

    
    fun pressDialpadKey(it: Char) {
        // Plays the DTMF tone on the current call and echoes the key into the pad's input field.
        CallManagers.playDtmfTone(it, currentCallId, lifecycleScope)
        dialpadCallViewBinding?.dialpadInput?.sendKeyPress(it)
    }

    internal fun showDialpad() {
        dialpadCallViewBinding?.root?.apply {
            // Does nothing while the pad is already visible, so repeated taps don't restart the
            // animation.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
                    .setDuration(300)
                    .withEndAction { dialpadCallViewBinding?.root?.show() }
                    .start()
            }
        }
    }

    internal fun hideDialpad() {
        dialpadCallViewBinding?.root?.apply {
            // The translation stays at the pad's height after hiding, which is where the next
            // showDialpad starts.
            animate()
                .translationY(height.toFloat())
                .setDuration(300)
                .withEndAction {
                    dialpadCallViewBinding?.root?.hide()
                }
                .start()
        }
    }

    
    /**
     * Called on every audio state change: refreshes an open route picker, then re-enables and
     * redraws the speaker button.
     */
    internal fun refreshAudioRouteDialog() {
        val supportedRoutes = CallManagers.getSupportedAudioRoutes()
        audioRouteDialog?.apply {
            updateRoutes(supportedRoutes, CallManagers.getAudioRoute())
        }
        updateControls()
    }

}
