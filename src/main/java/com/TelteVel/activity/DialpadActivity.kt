/*
 * Runs a phone dialpad screen: text typed into dialpadInput becomes the view model's filter, and
 * the filtered results come back through observed LiveData into updateDialPadList, which feeds
 * DialPadAdapter. Each key view is wired by setupKeyListener to handleDialKeyTouch, which types
 * the character, plays a tone tracked in pressedKeys and schedules handleLongPressDial on
 * longPressHandler. When isScreenFrom is 1, calls use the fixed simIndex from the launching
 * intent; otherwise the user picks a SIM or a SIM button sets it. Data is loaded only through
 * refreshDialerState, which onResume, onPermissionGranted and the EventBus subscriber call.
 */
package com.TelteVel.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.Database.Contact
import com.TelteVel.adapter.DialPadAdapter
import com.TelteVel.callFun.extensions.NumberSelectionCallback
import com.TelteVel.callFun.extensions.callWithSimNumber
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.callFun.extensions.startCallWithSimSlot
import com.TelteVel.databinding.ActivityDialpadBinding
import com.TelteVel.dialogs.NumberChooseDialog
import com.TelteVel.dialogs.SetDefaultPhoneNoDialog
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.performHapticFeedback
import com.TelteVel.extensions.sendKeyPress
import com.TelteVel.extensions.show
import com.TelteVel.extensions.getTrimmedText
import com.TelteVel.helpers.bannerAdsCall
import com.TelteVel.helpers.Events
import com.TelteVel.helpers.KeyToneGeneratorHelper
import com.TelteVel.helpers.showInterAds
import com.TelteVel.models.DialPad
import com.TelteVel.models.SpeedDial
import com.TelteVel.utility.sendSms
import com.TelteVel.utility.hasContactPermission
import com.TelteVel.utility.hasMultipleSims
import com.TelteVel.utility.hideKeyboard
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.preferences
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.viewModels.DialPadViewModel
import com.TelteVel.viewModels.MyViewModelFactory
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialpadActivity : BaseActivity() {
    lateinit var binding: ActivityDialpadBinding
    lateinit var dialPadViewModel: DialPadViewModel
    private var toneGeneratorHelper: KeyToneGeneratorHelper? = null
    private var speedDialValues = ArrayList<SpeedDial>()
    /**
     * System long-press delay; a key must stay down this long before handleLongPressDial runs.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    /**
     * Holds at most one pending long-press action, because every key-down first clears everything
     * posted here before posting a new one.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())
    /**
     * Keys whose tone is playing; mutableSetOf keeps insertion order, so last() in releaseKeyTone
     * is the most recently added key still held.
     */
    private val pressedKeys = mutableSetOf<Char>()
    /**
     * Hash codes of the last list and filter text applied by updateDialPadList; both start at -1
     * so the first list is normally applied.
     */
    private var oldHashCode = -1
    private var oldSearchTextHashCode = -1
    private var dialPadArrayList = ArrayList<DialPad>()


    /**
     * Registered in onCreate and unregistered in onDestroy so refreshContact receives events only
     * while this activity exists.
     */
    private var eventBus: EventBus? = EventBus.getDefault()

    override fun onPermissionNotGranted() {
        showPermissionDialog(this)
    }

    override fun onPermissionDenied() {
        // Closes this activity and every activity below it in the same task.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTiramisuOrLater()){
            enableEdgeToEdge()
        }

        binding = ActivityDialpadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()){
            // Pads the root by the system bar insets so content stays clear of the bars drawn
            // edge-to-edge; returning insets leaves them unconsumed for child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "dial_onCreate")

        eventBus!!.register(this)
        dialPadViewModel = ViewModelProvider(
            this, MyViewModelFactory(this.application)
        ).get(DialPadViewModel::class)
        // Both extras fall back to defaultKeyValue (0), so a plain launch gets normal mode with
        // simIndex 0.
        dialPadViewModel.isScreenFrom = intent.getIntExtra("isOpenActivityFrom", defaultKeyValue)
        dialPadViewModel.simIndex = intent.getIntExtra("sim_index_add_call", defaultKeyValue)

        // Each LiveData is bound to this activity's lifecycle and handled by a DialpadCallback
        // that carries its own selector from 0 to 3.
        dialPadViewModel.dataContactNew.observe(this, DialpadCallback(this, 0))
        dialPadViewModel.dataDialPadList.observe(this, DialpadCallback(this, 1))
        dialPadViewModel.dataFilterDialPadList.observe(this, DialpadCallback(this, 2))
        dialPadViewModel.dataContact.observe(this, DialpadCallback(this, 3))


        toneGeneratorHelper = KeyToneGeneratorHelper(this)
        // Only data strings starting with "tel:" are used; for example "tel:%2B123" decodes to
        // "tel:+123" and becomes "+123" in the field.
        if ((intent.action == Intent.ACTION_CALL || intent.action == Intent.ACTION_DIAL || intent.action == Intent.ACTION_VIEW) && intent.data != null) {
            val number = intent.dataString
            if (number != null && number.startsWith("tel:")) {
                val phoneNumber = Uri.decode(intent.dataString).removePrefix("tel:")
                binding.dialpadInput.setText(phoneNumber)
                binding.dialpadInput.setSelection(phoneNumber.length)
            }
        }
        binding.dialpadInput.requestFocus()
        // Focus keeps the cursor visible while the soft keyboard stays hidden; input comes from
        // the on-screen keys.
        binding.dialpadInput.setShowSoftInputOnFocus(false)
        // Set before the watcher is attached, so text placed from the intent does not trigger it
        // and must seed the filter here.
        dialPadViewModel.filterText = binding.dialpadInput.getTrimmedText()

        binding.dialpadInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText and dispatched deletes, and stores the
                // untrimmed text before refiltering.
                dialPadViewModel.filterText = s.toString()
                dialPadViewModel.NEWfilterDialPad()
            }
        })

        binding.ivBack.setOnClickListener {
            hideKeyboard()
            finish()
        }
        binding.dialpadClearChar.setOnClickListener {
            // A KEYCODE_DEL down event makes the field delete like a hardware backspace, removing
            // the character before the cursor or the selection.
            val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            binding.dialpadInput.dispatchKeyEvent(keyEvent)
            if (preferences(this).isHapticEnabled) {
                it.performHapticFeedback()
            }
        }
        binding.dialpadClearChar.setOnLongClickListener {
            binding.dialpadInput.setText("")
            // Returning true consumes the long click so the single-character delete does not also
            // run.
            return@setOnLongClickListener true
        }
        binding.btnCall.setOnClickListener {
            // In fixed-SIM mode the call goes through a permission request; otherwise an empty
            // field is first filled with the last recent call, so one press recalls it and a
            // second press dials it.
            if (dialPadViewModel.isScreenFrom == 1) {
                requestPermissionsWithAction(
                    arrayOf(7, 6),
                    102,
                    DialpadCallback(this, 4)
                )
            } else {
                if (binding.dialpadInput.getTrimmedText().isEmpty()) {
                    binding.dialpadInput.setText(dialPadViewModel.displayLastRecentCall())
                    binding.dialpadInput.setSelection(binding.dialpadInput.length())
                } else {
                    startCallWithSimChoice(binding.dialpadInput.getTrimmedText().trim())
                }
            }
        }
        binding.btnSim1.setOnClickListener {
            dialWithSim(0)
        }
        binding.btnSim2.setOnClickListener {
            dialWithSim(1)
        }
        binding.ivOpenDialpad.setOnClickListener {
            binding.llDialerLayout.show()
            // Starts the panel one full height below its place and slides it up over 200 ms.
            binding.llDialerLayout.translationY = binding.llDialerLayout.height.toFloat()
            binding.llDialerLayout.animate().translationY(0f).setDuration(200).start()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging the results list slides the dialpad away so more rows are visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    hideDialer()
            }
        })


        binding.dialpadWrapper.apply {
            // Digits take long presses (0 becomes '+', other digits use speed dial); '*' and '#'
            // do not.
            setupKeyListener(dialpad1Holder, '1', true)
            setupKeyListener(dialpad2Holder, '2', true)
            setupKeyListener(dialpad3Holder, '3', true)
            setupKeyListener(dialpad4Holder, '4', true)
            setupKeyListener(dialpad5Holder, '5', true)
            setupKeyListener(dialpad6Holder, '6', true)
            setupKeyListener(dialpad7Holder, '7', true)
            setupKeyListener(dialpad8Holder, '8', true)
            setupKeyListener(dialpad9Holder, '9', true)
            setupKeyListener(dialpad0Holder, '0', true)
            setupKeyListener(dialpadAsteriskHolder, '*', false)
            setupKeyListener(dialpadHashtagHolder, '#', false)
        }

        // Read once here, so speed dial changes made while this activity lives are not seen by
        // handleLongPressDial.
        speedDialValues = preferences(this).speedDials

        // Consumes every touch on the panel background so it never reaches the list beneath.
        binding.llDialerLayout.setOnTouchListener { _, _ -> true }

        val bannerBinding = binding.bannerHolder
        bannerAdsCall(
            bannerBinding.bannerContainer,
            bannerBinding.shimmerViewContainer,
            "dialActivity",
            null
        )
        // Back closes the dialpad panel first, then clears any typed text, and only then shows the
        // interstitial and finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.llDialerLayout.isVisible) {
                    hideDialer()
                } else if (binding.dialpadInput.getTrimmedText().isNotEmpty())
                    binding.dialpadInput.setText("")
                else {
                    this@DialpadActivity.showInterAds("dialActivity")
                    finish()
                }
            }
        })
    }

    /**
     * Passed to the adapter; contact and recent rows go through a permission request before
     * ActivityCallbackFunction runs with mode 1 or 0.
     */
    private val dialPadItemListener = object : DialPadAdapter.OnItemClickListener {
        override fun onContactClick(dialPad: DialPad) {
            requestPermissionsWithCallback(
                arrayOf(7, 6),
                ActivityCallbackFunction(this@DialpadActivity, dialPad, 1)
            )
        }

        override fun onCreateNewContactClick() {
            startActivity(Intent(this@DialpadActivity, EditContactActivity::class.java).apply {
                action = "create_new_contact_with_number"
                // Sends the current trimmed input so the new contact starts with that number.
                putExtra("phone_number_value", binding.dialpadInput.getTrimmedText())
            })
        }

        override fun onRecentClick(dialPad: DialPad) {
            requestPermissionsWithCallback(
                arrayOf(7, 6),
                ActivityCallbackFunction(this@DialpadActivity, dialPad, 0)
            )
        }

        override fun onAddToContactClick() {
            startActivity(Intent(this@DialpadActivity, SelectContactActivity::class.java).apply {
                action = "add_to_a_contact_from_my_app"
                putExtra(
                    "phone_number_dialpad_value", binding.dialpadInput.getTrimmedText()
                )
            })
        }

        override fun onSendMessageClick() {
            sendSms(binding.dialpadInput.getTrimmedText())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Fixed-SIM mode always shows the single call button because the slot comes from simIndex;
        // otherwise SIM buttons replace it when the device has several SIMs.
        if (dialPadViewModel.isScreenFrom == 1) {
            binding.llSimView.hide()
            binding.btnCall.show()
        } else if (hasMultipleSims(this)) {
            binding.llSimView.show()
            binding.btnCall.hide()
        } else {
            binding.llSimView.hide()
            binding.btnCall.show()
        }
        refreshDialerState()
    }

    fun onDialPadRefresh() {
        dialPadViewModel.NEWfilterDialPad()
    }

    /**
     * Ignores a null contact and shows a toast when it has no numbers.
     */
    fun handleContactCall(contact: Contact?) {
        if (contact != null) {
            if (dialPadViewModel.isScreenFrom == 1) {
                val simIndex = dialPadViewModel.simIndex
                val numbers = contact.phoneNumbers
                if (!numbers.isNullOrEmpty()) {
                    when (numbers.size) {
                        1 -> {
                            callWithSimNumber(numbers.first().normalizedNumber, simIndex)
                        }

                        else -> {
                            // With several numbers the primary one is dialled directly; without
                            // one the user chooses in SetDefaultPhoneNoDialog, whose two
                            // NumberSelectionCallbacks keep simIndex.
                            val primaryNumber = numbers.find { it.isPrimary }
                            if (primaryNumber != null) {
                                callWithSimNumber(primaryNumber.normalizedNumber, simIndex)
                            } else {
                                SetDefaultPhoneNoDialog(this,
                                    contact.copy(),
                                    getString(R.string.choose_phone_number),
                                    getString(R.string.just_once),
                                    getString(R.string.always),
                                    NumberSelectionCallback(this, simIndex, 1),
                                    NumberSelectionCallback(this, simIndex, 0)
                                )
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        this, getString(R.string.no_phone_number_available), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                val numbers = contact.phoneNumbers
                if (!numbers.isNullOrEmpty()) {
                    when (numbers.size) {
                        // Outside fixed-SIM mode no primary number is checked: any contact with
                        // two or more numbers opens the chooser.
                        1 -> startCallWithSimChoice(numbers.first().normalizedNumber)
                        else ->
                            NumberChooseDialog(
                                this,
                                numbers,
                                getString(R.string.choose_phone_number),
                                DialpadCallback(this, 5)
                            )
                    }
                } else Toast.makeText(
                    this, getString(R.string.no_phone_number_available), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun handleDialKeyTouch(
        keyChar: Char,
        view: View,
        supportsLongPress: Boolean,
        event: MotionEvent
    ) {
        when (event.action) {
            // The character is typed at once on touch, so a later long press must first remove it.
            MotionEvent.ACTION_DOWN -> {
                binding.dialpadInput.sendKeyPress(keyChar)
                if (preferences(this).isHapticEnabled) {
                    view.performHapticFeedback()
                }
                if (preferences(this).isKeyToneEnabled) {
                    pressedKeys.add(keyChar)
                    toneGeneratorHelper?.startTone(keyChar)
                }
                if (supportsLongPress) {
                    // Cancels any earlier key's pending long press so only the current key can
                    // fire one.
                    longPressHandler.removeCallbacksAndMessages(null)
                    longPressHandler.postDelayed(
                        { handleLongPressDial(view, keyChar) },
                        longPressTimeout
                    )
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling stops this key's tone and drops the pending long press.
                releaseKeyTone(keyChar)
                if (supportsLongPress) longPressHandler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_MOVE -> {
                // The key is released as soon as the finger slides off it
                val isInsideView = !event.rawX.isNaN() && !event.rawY.isNaN() && run {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    rect.contains(event.rawX.roundToInt(), event.rawY.roundToInt())
                }
                if (!isInsideView) {
                    // A later UP for the same key calls releaseKeyTone again, but the key is no
                    // longer in pressedKeys, so nothing changes.
                    releaseKeyTone(keyChar)
                    if (supportsLongPress) {
                        longPressHandler.removeCallbacksAndMessages(null)
                    }
                }
            }
        }
    }

    // Long-pressing 0 turns it into '+'; other digits dial their speed dial entry
    private fun handleLongPressDial(view: View?, keyChar: Char) {
        if (keyChar == '0') {
            // Removes the '0' typed on key-down before adding '+', so "120" becomes "12+".
            deleteLastChar(view)
            binding.dialpadInput.sendKeyPress('+')
            if (preferences(this).isHapticEnabled) {
                view?.performHapticFeedback()
            }
            return
        }
        val level = keyChar.digitToIntOrNull()
        if (level == null || level < 0) {
            // Only digit keys reach here, because '*' and '#' are set up without long press.
            throw IllegalArgumentException("Char $keyChar is not a decimal digit")
        }
        // Speed dial fires only when the field holds just the digit typed on key-down; for example
        // an empty field, then holding 3, gives "3", and the entry with id 3 is used.
        if (binding.dialpadInput.getTrimmedText().length == 1) {
            // With no entry for that digit, or one without a number, the typed digit simply stays.
            val speedDial = speedDialValues.firstOrNull { it.id == level } ?: return
            if (speedDial.hasNumber()) {
                if (dialPadViewModel.isScreenFrom == 1) {
                    callWithSimNumber(speedDial.number, dialPadViewModel.simIndex)
                } else {
                    startCallWithSimChoice(speedDial.number)
                }
                // After the call starts, the tone stops and the digit is removed, leaving the
                // field empty.
                releaseKeyTone(keyChar)
                deleteLastChar(view)
            }
        }
    }

    /**
     * Does nothing unless enabled; otherwise it behaves like the call button, but always dials
     * with the stored simIndex.
     */
    fun onCallRequested(isEnabled: Boolean) {
        if (!isEnabled) return
        if (binding.dialpadInput.getTrimmedText().isEmpty()) {
            binding.dialpadInput.setText(dialPadViewModel.displayLastRecentCall())
            binding.dialpadInput.setSelection(binding.dialpadInput.length())
        } else {
            val number = binding.dialpadInput.getTrimmedText().trim()
            callWithSimNumber(number, dialPadViewModel.simIndex)
        }
    }

    /**
     * Delivered on the main thread; only eventType 4 reloads dialer data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContact(event: Events.RefreshIntEvent) {
        if (event.eventType == 4) {
            refreshDialerState()
        }
    }


    fun updateDialPadList(dialPadArrayList: ArrayList<DialPad>) {
        // Skips work when both the list's content-based ArrayList hash and the filter text hash
        // match the last applied values, so an equal list in a new instance is also skipped, as
        // far as DialPad.hashCode follows its contents.
        if (oldHashCode == dialPadArrayList.hashCode() && oldSearchTextHashCode == dialPadViewModel.filterText.hashCode()) {
            return
        }
        this.dialPadArrayList = dialPadArrayList
        // The adapter is created on first use with a default animator and a view cache of 10 rows.
        var adapter = binding.recyclerView.adapter as DialPadAdapter?
        if (adapter == null) {
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.recyclerView.setItemViewCacheSize(10)
            adapter = DialPadAdapter(this, dialPadItemListener)
            binding.recyclerView.adapter = adapter
        }
        adapter.updateItems(dialPadViewModel.filterText, this.dialPadArrayList)
        // The hashes are recorded only after the adapter is updated, and the list then jumps to
        // its top for the new results.
        oldHashCode = this.dialPadArrayList.hashCode()
        oldSearchTextHashCode = dialPadViewModel.filterText.hashCode()
        binding.recyclerView.scrollToPosition(0)

    }

    fun setupKeyListener(view: View, onTapChar: Char, supportsLongPress: Boolean) {
        view.apply {
            isClickable = true
            isLongClickable = supportsLongPress
            // Returning true consumes every touch, so all key behaviour, long press included,
            // comes from handleDialKeyTouch and longPressHandler.
            setOnTouchListener { _, event ->
                handleDialKeyTouch(onTapChar, view, supportsLongPress, event)
                true
            }
        }
    }

    /**
     * Works like the call button but dials with slot 0 or 1; in fixed-SIM mode the slot argument
     * is ignored and the permission path is taken.
     */
    fun dialWithSim(simIndex: Int) {
        if (dialPadViewModel.isScreenFrom == 1) {
            requestPermissionsWithAction(
                arrayOf(7, 6),
                102,
                DialpadCallback(this, 4)
            )
        } else {
            if (binding.dialpadInput.getTrimmedText().isEmpty()) {
                binding.dialpadInput.setText(dialPadViewModel.displayLastRecentCall())
                binding.dialpadInput.setSelection(binding.dialpadInput.length())
            } else {
                startCallWithSimSlot(binding.dialpadInput.getTrimmedText().trim(), simIndex)
            }
        }
    }

    fun releaseKeyTone(keyChar: Char) {
        if (preferences(this).isKeyToneEnabled) {
            // Only a key that was sounding is handled; for example holding 1 then 2 gives {1, 2},
            // releasing 2 restarts 1's tone, and releasing 1 empties the set and stops it.
            if (pressedKeys.remove(keyChar)) {
                if (pressedKeys.isEmpty()) {
                    toneGeneratorHelper?.stopTone()
                } else {
                    val lastKey = pressedKeys.last()
                    if (preferences(this).isKeyToneEnabled) {
                        // The key is already in the set, so adding it again changes nothing.
                        pressedKeys.add(lastKey)
                        toneGeneratorHelper?.startTone(lastKey)
                    }
                }
            }
        }
    }

    /**
     * Deletes the character before the cursor, which is the last one only when the cursor sits at
     * the end; the view is used only for haptic feedback.
     */
    fun deleteLastChar(lastChar: View?) {
        val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        binding.dialpadInput.dispatchKeyEvent(keyEvent)
        if (preferences(this).isHapticEnabled) {
            lastChar?.performHapticFeedback()
        }
    }

    private fun hideDialer() {
        binding.llDialerLayout.apply {
            // Slides the panel down by its own height over 200 ms; a ViewPropertyAnimator starts
            // by itself, and DialpadVisibilityRunnable runs once the slide ends.
            animate().translationY(height.toFloat()).setDuration(200L)
                .withEndAction(DialpadVisibilityRunnable(this@DialpadActivity, 1))
        }
    }

    override fun onPermissionGranted() {
        // Contacts are refreshed first, then the dialer data is reloaded.
        dialPadViewModel.refreshContacts()
        refreshDialerState()
    }

    fun refreshDialerState() {
        // Without contact permission nothing is fetched and the list keeps its current contents.
        if (hasContactPermission(this)) {
            dialPadViewModel.fetchData()
        }
    }


    companion object {
        const val defaultKeyValue = 0
    }
}
