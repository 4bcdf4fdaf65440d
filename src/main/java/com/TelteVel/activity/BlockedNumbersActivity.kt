/*
 * Shows the blocked-number list from BlockedNumberViewModel, with an empty view when there is
 * none. A row toggles and saves the block-unknown setting, and the tvNewPro badge carries an
 * endlessly sweeping gradient. Data is fetched only with contacts permission, both in onCreate and
 * again from onPermissionGranted once BaseActivity reports success. A back press first calls
 * showInterAds and then lets the normal back handling run.
 */
package com.TelteVel.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.R
import com.TelteVel.databinding.ActivityBlockedNumbersBinding
import com.TelteVel.helpers.showInterAds
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.SparkGradientDrawable
import com.TelteVel.utility.getConfig
import com.TelteVel.utility.hasContactsPermission
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.viewModels.BlockedNumberViewModel
import com.TelteVel.viewModels.MyViewModelFactory

class BlockedNumbersActivity : BaseActivity() {
    companion object {
        const val REQUEST_NONE = 0
    }

    private var sparkAnimator: ObjectAnimator? = null
    private lateinit var sparkDrawable: SparkGradientDrawable
    lateinit var binding: ActivityBlockedNumbersBinding
    private lateinit var blockedNumberViewModel: BlockedNumberViewModel

    override fun onPermissionNotGranted() {
        showPermissionDialog(this)
    }

    override fun onPermissionDenied() {
        // Closes this activity together with the ones below it in the task.
        finishAffinity()
    }

    override fun onPermissionGranted() {
        if (hasContactsPermission(this)) {
            blockedNumberViewModel.fetchBlockedNumberData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }
        binding = ActivityBlockedNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Insets are applied only where edge-to-edge was enabled. The root is padded by the system
        // bars so content is not drawn under them.
        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "block_onCreate")
        // Initialize ViewModel using ViewModelProvider with custom factory
        // Initialize ViewModel
        val viewModelFactory = MyViewModelFactory(application)
        blockedNumberViewModel =
            ViewModelProvider(this, viewModelFactory).get(BlockedNumberViewModel::class)

        // Setup observers and fetch data
        blockedNumberViewModel.dataBlockedNumbers.observe(this) {
            // The empty view shows for both null and empty lists.
            binding.llEmptyView.isVisible = it.isNullOrEmpty()
            ActivityCallbackDispatcher(0, this).invoke(it)
        }

        // Fetch data only if permissions are granted
        if (hasContactsPermission(this)) {
           blockedNumberViewModel.fetchBlockedNumberData()
        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The checkbox starts from the saved config, and each row tap flips it and writes the new
        // state back.
        binding.checkboxBlockUnknown.isChecked = getConfig(this).isBlockUnknownEnabled
        binding.llBlockUnknown.setOnClickListener {
            binding.checkboxBlockUnknown.toggle()
            getConfig(this).isBlockUnknownEnabled = binding.checkboxBlockUnknown.isChecked
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val radius = resources.getDimension(R.dimen.corner_radius_8dp)

        sparkDrawable = SparkGradientDrawable(this, radius)
        binding.tvNewPro.background = sparkDrawable
        // Posted so the animation starts after layout, when tvNewPro has a real width.
        binding.tvNewPro.post { startSparkAnimation() }

    }

    /**
     * Initialized at construction, so it already exists when onCreate registers it. On the first
     * back press it disables itself before re-dispatching, so the second dispatch reaches the
     * default handling instead of this callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BlockedNumbersActivity.showInterAds("blockActivity")
            if (isEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun startSparkAnimation() {
        var currentPosition = binding.tvNewPro.width.toFloat()
        // The spark travels from one width left of the badge to one width right. For a width of
        // 300 px it moves from -300 to 300 every 2000 ms. ObjectAnimator sets it through a
        // setSparkOffsetX setter on the drawable.
        val animator = ObjectAnimator.ofFloat(sparkDrawable, "sparkOffsetX", -currentPosition, currentPosition)
        animator.duration = 2000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        sparkAnimator = animator
        animator.start()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it is cancelled here to stop it updating the drawable
        // after destroy.
        sparkAnimator?.cancel()
        sparkAnimator = null
    }

}
