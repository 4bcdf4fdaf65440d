/*
 * Runs the screen where the user chooses a call background image and a call button style, each
 * from its own ViewPager2, and optionally adds a custom photo picked from the device or from a web
 * photo screen. The background list holds drawable ids plus the marker value 1246, and
 * currentPosBg and currentPosButton track the page shown in each pager. Two looping hint
 * animations, one over the background and one over the button, run while their preference flags
 * are on; swiping a pager turns its flag off and stops that loop. The companion functions receive
 * the activity explicitly, launch the pickers and handle their results, and on Done either save
 * the chosen background and close or show RedirectProAppDialog.
 */
package com.TelteVel.customCall

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.TelteVel.R
import com.TelteVel.databinding.ActivityCustomCallBinding
import com.TelteVel.dialogs.RedirectProAppDialog
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.onGlobalLayout
import com.TelteVel.extensions.show
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.getPrefs
import com.TelteVel.utility.isTiramisuOrLater
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomCallActivity : AppCompatActivity() {
    /**
     * Mutable because the marker 1246 may be inserted at index 0, which shifts every drawable one
     * page to the right; the same list is handed to the background adapter.
     */
    private val imageBg = mutableListOf(
        R.drawable.call_bg_1,
        R.drawable.call_bg_2,
        R.drawable.call_bg_3,
        R.drawable.call_bg_4,
        R.drawable.call_bg_5,
        R.drawable.call_bg_6,
        R.drawable.call_bg_7,
        R.drawable.call_bg_8,
        R.drawable.call_bg_9,
        R.drawable.call_bg_10,
        R.drawable.call_bg_11,
        R.drawable.call_bg_12,
        R.drawable.call_bg_13,
        R.drawable.call_bg_14
    )
    /**
     * Each style pairs an id with a drawable; onCreate matches the saved preference against the
     * id, and Done treats only the first entry as free.
     */
    private val callBtnStyleList = listOf(
        CallBtnStyleModel(0, R.drawable.call_btn_1),
        CallBtnStyleModel(1, R.drawable.call_btn_2),
        CallBtnStyleModel(2, R.drawable.call_btn_3),
        CallBtnStyleModel(3, R.drawable.call_btn_4),
        CallBtnStyleModel(4, R.drawable.call_btn_5),
        CallBtnStyleModel(5, R.drawable.call_btn_6),
        CallBtnStyleModel(6, R.drawable.call_btn_7)
    )

    lateinit var binding: ActivityCustomCallBinding
    /**
     * Pending delayed restarts of each hint loop; keeping the Job lets a new cycle or a stop
     * cancel the old one so two loops never overlap.
     */
    var jobBG: Job? = null
    var jobButton: Job? = null
    /**
     * Page indices read by the companion functions; each is also the "previous" page that the
     * page-change callbacks compare against.
     */
    var currentPosBg = 0
    var currentPosButton = 0

    /**
     * Back closes the screen without saving anything.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * All three launchers are registered as field initializers, i.e. before the activity is
     * started, which the Activity Result API requires.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        CustomCallResultCallback(this, 1)
    )
    private val cropActionForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CustomCallResultCallback(this, 2)
    )
    private val webPhotoActLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CustomCallResultCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge and the inset padding below apply only when isTiramisuOrLater() returns
        // true, so older devices keep the default window layout.
        if (isTiramisuOrLater()) enableEdgeToEdge()
        binding = ActivityCustomCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // The insets are returned unconsumed so child views still receive them after the
                // padding is applied.
                insets
            }
        }

        FirebaseEvent.logEvent(this, "cust_onCreate")
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.ivBack.setOnClickListener(CustomCallClickListener(this, 2))

        // Prepare bg adapter; 1246 marks the saved custom photo background
        val callImgPath = FileUtils.getCallBgImagePath(this)
        // If a saved custom photo file exists, the marker goes first and the 14 drawables move to
        // pages 1..14.
        if (File(callImgPath).exists()) {
            imageBg.add(0, 1246)
        }
        // The first getBgAdapter() call creates and attaches the adapter, which has to happen
        // before setCurrentItem can select a page.
        getBgAdapter().setImages(imageBg)

        // Set & display select background
        currentPosBg = imageBg.indexOf(getPrefs(this).callBgResId).let { if (it == -1) 0 else it }
        // indexOf gives -1 when the saved id is not in the list (for example the marker was saved
        // but its file is gone), and that falls back to page 0; with the marker present, a saved
        // call_bg_3 resolves to page 3 instead of 2.
        binding.viewPagerBg.setCurrentItem(currentPosBg, false)

        // Prepare button adapter
        binding.viewPagerButton.adapter = CallBtnPagerAdapter(callBtnStyleList)

        // Set & display select button
        currentPosButton =
            callBtnStyleList.indexOfFirst { it.id == getPrefs(this).callBtnStyleId }
                .let { if (it == -1) 0 else it }
        // Same fallback for the button style: an unknown saved id selects the first style.
        binding.viewPagerButton.setCurrentItem(currentPosButton, false)

        binding.root.onGlobalLayout(CustomCallAction(this, 1))

        // Match the background card's aspect ratio to the screen
        // Get screen dimensions using WindowManager (cross-version compatible)
        val windowManager = getSystemService(WindowManager::class.java)
        // API 30+ reads the current window bounds; older versions read the display's real size,
        // which includes system decoration.
        val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width() to windowMetrics.bounds.height()
        } else {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size)
            size.x to size.y
        }

        val layoutParams = binding.cardViewBg.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout takes the ratio as "width:height", e.g. a 1080 x 2400 screen gives
        // "1080:2400", so the preview card keeps the screen's shape.
        layoutParams.dimensionRatio = "$screenWidth:$screenHeight"
        binding.cardViewBg.layoutParams = layoutParams

        binding.viewPagerBg.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only a move to a different page counts; a selection event for the page already
                // recorded in currentPosBg leaves the hint running.
                if (getPrefs(this@CustomCallActivity).isBgAnimationOn && position != currentPosBg) {
                    // Writing false to the preference ends the loop for good, since
                    // animateBgHelper checks this flag before every cycle.
                    getPrefs(this@CustomCallActivity).isBgAnimationOn = false
                    stopBgAnimations()
                    binding.imgSwipeThumbTop.hide()
                    binding.imgButtonTop.hide()
                    binding.imgSwipeThumbBottom.hide()
                    binding.imgButtonBottom.hide()

                    // After the background hint is dismissed, the button hint starts; it plays
                    // only if its own flag is still on.
                    animateButtonHelper()
                }
                currentPosBg = position
            }
        })
        binding.viewPagerButton.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Mirrors the background callback, except that no other hint is started
                // afterwards.
                if (getPrefs(this@CustomCallActivity).isButtonAnimationOn && position != currentPosButton) {
                    getPrefs(this@CustomCallActivity).isButtonAnimationOn = false
                    stopButtonAnimations()
                    binding.imgSwipeThumbTop.hide()
                    binding.imgButtonTop.hide()
                    binding.imgSwipeThumbBottom.hide()
                    binding.imgButtonBottom.hide()
                }
                currentPosButton = position
            }
        })

        binding.btnMyPhoto.setOnClickListener(CustomCallClickListener(this, 0))
        binding.btnWebPhoto.setOnClickListener(CustomCallClickListener(this, 1))
        binding.btnDone.setOnClickListener(CustomCallClickListener(this, 3))
    }

    private var animatorSetBg: AnimatorSet? = null
    private var animatorSetButton: AnimatorSet? = null

    /**
     * Returns the adapter already attached to the background pager or, on the first call, creates
     * one and attaches it, so every caller works on the same adapter instance.
     */
    fun getBgAdapter(): CallBgPagerAdapter {
        return binding.viewPagerBg.adapter as CallBgPagerAdapter?
            ?: CallBgPagerAdapter(this).also { binding.viewPagerBg.adapter = it }
    }

    /**
     * One cycle of the background hint: the thumb slides right over 700 ms while the button slides
     * in from one button width to 0. When the set ends it is torn down and animateBgHelperReverse
     * fades both out; that one schedules this function again after 500 ms, so a full cycle takes
     * about 1.4 s until the preference turns off.
     */
    fun animateBgHelper() {
        if (getPrefs(this).isBgAnimationOn) {
            binding.imgSwipeThumbTop.show()
            binding.imgSwipeThumbTop.alpha = 1f

            // Step 1: Slide image to right edge while button slides in from edge
            binding.imgButtonTop.show()
            // The distance is read from a string resource and parsed with toFloat, so that string
            // must hold a plain number or this throws NumberFormatException.
            val slideValue =
                resources.getString(R.string.swipe_thumb_translation).toFloat() // Distance to right edge
            val imageAnimation =
                ObjectAnimator.ofFloat(binding.imgSwipeThumbTop, "translationX", 0f, slideValue)
            imageAnimation.duration = 700
            imageAnimation.interpolator = AccelerateInterpolator()

            // Read at animation time; before the view has been laid out the width is 0 and the
            // slide covers no distance.
            val buttonWidth = binding.imgButtonTop.width.toFloat()
            val buttonAnimation =
                ObjectAnimator.ofFloat(binding.imgButtonTop, "translationX", buttonWidth, 0f)
            buttonAnimation.apply {
                duration = 700
                addUpdateListener(ButtonAnimationListener(this@CustomCallActivity, 3))
            }

            animatorSetBg = AnimatorSet()
            animatorSetBg?.playTogether(imageAnimation, buttonAnimation)
            animatorSetBg?.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {

                    // Listeners are removed before cancel because Animator.cancel() also delivers
                    // onAnimationEnd to listeners, which would re-enter this callback.
                    animatorSetBg?.apply {
                        removeAllListeners()
                        cancel()
                        childAnimations.forEach {
                            (it as? ObjectAnimator)?.removeAllListeners()
                            it.cancel()
                        }
                    }
                    // Starts the second half of the cycle, which replaces animatorSetBg with a new
                    // set.
                    animateBgHelperReverse()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSetBg?.start()
        }
    }

    /**
     * Reverse half of the background hint: the thumb fades from alpha 1 to 0 in 200 ms while a
     * ValueAnimator runs from 0 to the button's width, with ButtonAnimationListener(this, 0)
     * receiving each update; at the end both views are hidden.
     */
    fun animateBgHelperReverse() {
        animatorSetBg = AnimatorSet()
        // Create reverse fade out animation
        val fadeOutDrawable: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgSwipeThumbTop, "alpha", 1f, 0f)
        fadeOutDrawable.setDuration(200)

        // Create reverse animation for the button
        val buttonAnimation: ValueAnimator =
            ValueAnimator.ofFloat(0f, binding.imgButtonTop.width.toFloat())
        buttonAnimation.apply {
            duration = 200

            addUpdateListener(ButtonAnimationListener(this@CustomCallActivity, 0))
        }

        // Combine all animations
        animatorSetBg?.playTogether(fadeOutDrawable, buttonAnimation)

        // Set up animation listener
        animatorSetBg?.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                binding.imgSwipeThumbTop.hide()
                binding.imgButtonTop.hide()
                animatorSetBg?.apply {
                    removeAllListeners()
                    cancel()
                    childAnimations.forEach {
                        (it as? ObjectAnimator)?.removeAllListeners()
                        it.cancel()
                    }
                }
                // Any previous pending restart is cancelled first, so only one delayed
                // animateBgHelper call can be waiting.
                jobBG?.cancel()
                // The delay runs on the main thread, so the restarted animation touches the views
                // from the UI thread.
                jobBG = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    animateBgHelper()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Start the reverse animation
        animatorSetBg?.start()
    }

    /**
     * Button-pager counterpart of animateBgHelper, using the bottom thumb and button,
     * animatorSetButton and jobButton, and ButtonAnimationListener mode 2.
     */
    fun animateButtonHelper() {
        if (getPrefs(this).isButtonAnimationOn) {
            binding.imgSwipeThumbBottom.show()
            binding.imgSwipeThumbBottom.alpha = 1f

            // Step 1: Slide image to right edge while button slides in from edge
            binding.imgButtonBottom.show()
            val slideValue =
                resources.getString(R.string.swipe_thumb_translation).toFloat() // Distance to right edge
            val imageAnimation =
                ObjectAnimator.ofFloat(binding.imgSwipeThumbBottom, "translationX", 0f, slideValue)
            imageAnimation.duration = 700
            imageAnimation.interpolator = AccelerateInterpolator()

            val buttonWidth = binding.imgButtonBottom.width.toFloat()
            val buttonAnimation =
                ObjectAnimator.ofFloat(binding.imgButtonBottom, "translationX", buttonWidth, 0f)
            buttonAnimation.apply {
                duration = 700
                addUpdateListener(ButtonAnimationListener(this@CustomCallActivity, 2))
            }

            // The set is stored in the field so stopButtonAnimations and the end callback can tear
            // it down.
            animatorSetButton = AnimatorSet()
            animatorSetButton?.playTogether(imageAnimation, buttonAnimation)
            animatorSetButton?.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animatorSetButton?.apply {
                        removeAllListeners()
                        cancel()
                        childAnimations.forEach {
                            (it as? ObjectAnimator)?.removeAllListeners()
                            it.cancel()
                        }
                    }
                    // Starts the fade-out half, which assigns a new animatorSetButton.
                    animateButtonHelperReverse()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSetButton?.start()
        }
    }

    /**
     * Reverse half of the button hint, timed like animateBgHelperReverse, with
     * ButtonAnimationListener mode 1; its end callback schedules animateButtonHelper again after
     * 500 ms.
     */
    fun animateButtonHelperReverse() {
        // Create reverse fade out animation
        val fadeOutDrawable: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.imgSwipeThumbBottom, "alpha", 1f, 0f)
        fadeOutDrawable.setDuration(200)

        // Create reverse animation for the button
        val buttonAnimation: ValueAnimator =
            ValueAnimator.ofFloat(0f, binding.imgButtonBottom.width.toFloat())
        buttonAnimation.apply {
            duration = 200
            addUpdateListener(ButtonAnimationListener(this@CustomCallActivity, 1))
        }

        // Combine all animations
        animatorSetButton = AnimatorSet()
        animatorSetButton?.playTogether(fadeOutDrawable, buttonAnimation)

        // Set up animation listener
        animatorSetButton?.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Hides the bottom hint views before the next cycle, which makes them visible again
            // only if isButtonAnimationOn is still true.
            override fun onAnimationEnd(p0: Animator) {
                binding.imgSwipeThumbBottom.hide()
                binding.imgButtonBottom.hide()
                animatorSetButton?.apply {
                    removeAllListeners()
                    cancel()
                    childAnimations.forEach {
                        (it as? ObjectAnimator)?.removeAllListeners()
                        it.cancel()
                    }
                }
                // Cancelling the old job keeps a single pending restart for the button loop.
                jobButton?.cancel()
                jobButton = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    animateButtonHelper()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Start the reverse animation
        animatorSetButton?.start()
    }

    /*manage animations*/
    fun stopBgAnimations() {
        // Cancels the pending restart first and then the running set. Listeners are removed before
        // cancelling so the cancel cannot run the end callbacks, which would chain into the
        // reverse half and schedule a new cycle.
        jobBG?.cancel()
        animatorSetBg?.apply {
            removeAllListeners()
            cancel()
            childAnimations.forEach {
                (it as? ObjectAnimator)?.removeAllListeners()
                it.cancel()
            }
        }
    }

    /**
     * Same teardown for the button loop; a null set, meaning the loop never started, is skipped.
     */
    fun stopButtonAnimations() {
        jobButton?.cancel()
        animatorSetButton?.apply {
            removeAllListeners()
            cancel()
            childAnimations.forEach {
                (it as? ObjectAnimator)?.removeAllListeners()
                it.cancel()
            }
        }
    }
    /*manage animations*/

    override fun onDestroy() {
        // Both loops are stopped before the activity is destroyed because their coroutines use a
        // standalone main-thread scope that is not tied to the activity lifecycle.
        stopBgAnimations()
        stopButtonAnimations()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_POS = 0

        @JvmStatic
        fun openWebPhotoPicker(activity: CustomCallActivity) {
            // Falls back to call_bg_1 and call_btn_1 when a tracked index is out of range, so the
            // web photo screen always receives two resource ids.
            val selectedBgResId = activity.imageBg.getOrElse(activity.currentPosBg) { R.drawable.call_bg_1 }
            val selectedBtnResId = activity.callBtnStyleList.getOrNull(activity.currentPosButton)?.resourceId ?: R.drawable.call_btn_1
            // The result comes back through webPhotoActLauncher.
            activity.webPhotoActLauncher.launch(
                Intent(activity, WebPhotoActivity::class.java).apply {
                    putExtra("selected_bg_res_id", selectedBgResId)
                    putExtra("selected_btn_res_id", selectedBtnResId)
                }
            )
        }

        @JvmStatic
        fun openImagePicker(activity: CustomCallActivity) {
            activity.pickImageLauncher.launch("image/*")
        }

        @JvmStatic
        fun onCropResult(activity: CustomCallActivity, result: ActivityResult) {
            // Cancelled or failed crops leave the list and the pager unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                // The marker is inserted only if index 0 does not already hold it, so a second
                // custom photo does not add a duplicate page; the list always has at least the 14
                // drawables, so index 0 exists.
                if (activity.imageBg[0] != 1246) {
                    activity.imageBg.add(0, 1246)
                    activity.getBgAdapter().setImages(activity.imageBg)
                }
                // Refreshes the adapter even when the marker was already present, so a replaced
                // photo shows on its existing page.
                activity.getBgAdapter().updateImages(activity.imageBg)
                // Jumps without smooth scrolling to page 0, where the custom photo now sits.
                activity.binding.viewPagerBg.setCurrentItem(0, false)
            }
        }

        @JvmStatic
        fun onDoneClicked(activity: CustomCallActivity) {
            // Any button style other than the first, or the custom photo as background, opens
            // RedirectProAppDialog and saves nothing; e.g. currentPosButton = 2 shows the dialog
            // even with a stock background.
            if (activity.currentPosButton != 0 || activity.imageBg[activity.currentPosBg] == 1246) {
                RedirectProAppDialog(activity, CustomCallAction(activity, 0))
                return
            }
            val index = activity.currentPosBg
            // Only the background id is written to preferences before the screen closes.
            if (index >= 0 && index < activity.imageBg.size) {
                getPrefs(activity).callBgResId = activity.imageBg[activity.currentPosBg]
                activity.finish()
            }
        }

        @JvmStatic
        fun startCrop(activity: CustomCallActivity, uri: Uri?) {
            // A null Uri means the picker returned nothing and no crop screen opens.
            if (uri != null) {
                try {
                    activity.cropActionForResult.launch(
                        Intent(activity, CustomCropActivity::class.java).apply {
                            putExtra("sourceUri", uri)
                        }
                    )
                } catch (e: Exception) {
                    // A failed launch is printed and otherwise ignored, leaving the screen as it
                    // was.
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun onWebPhotoResult(activity: CustomCallActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The extra's value is not read here; its presence alone triggers the same
                    // marker insertion, adapter refresh and jump to page 0 as a successful crop.
                    if (it.hasExtra("unsplash_download_img_path")) {
                        if (activity.imageBg[0] != 1246) {
                            activity.imageBg.add(0, 1246)
                            activity.getBgAdapter().setImages(activity.imageBg)
                        }
                        activity.getBgAdapter().updateImages(activity.imageBg)
                        activity.binding.viewPagerBg.setCurrentItem(0, false)
                    }
                }
            }
        }
    }
}
