/*
 * Runs the app's settings screen: it inflates the settings layout, fills the value labels from
 * `prefs`, and attaches `SettingsClickListener` or `SettingsCheckboxListener` to each row, with an
 * integer index that picks the action. Two pro labels get a looping spark animation, started once
 * the views have a width. The animators are kept in a map so that `onDestroy` can cancel them.
 * Rows, checkbox states and listeners are set again in every `onResume`. The back press goes
 * through `showInterAds` and then passes the press on to the normal back handling.
 */
package com.TelteVel.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.TelteVel.R
import com.TelteVel.databinding.ActivitySettingsBinding
import com.TelteVel.dialogs.DefaultTabDialog
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.setVisible
import com.TelteVel.extensions.show
import com.TelteVel.helpers.showInterAds
import com.TelteVel.models.RadioItem
import com.TelteVel.utility.SINGLE_PERMISSION
import com.TelteVel.utility.SparkGradientDrawable
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.hasMultipleSim
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.prefs

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingsBinding

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showDefaultTabDialog(activity: SettingsActivity) {
            // Saves the tab that was stored before the dialog opens. The companion object can
            // write this private field because it is declared inside the class.
            activity.oldDefaultTab = prefs(activity).defaultTab

            // The ids are the values stored as `defaultTab`, and 3 is skipped. `defaultTabName`
            // maps 0, 1 and 2 to their own titles and any other value to the last-used title, so
            // choosing id 4 shows "last used".
            val items = arrayListOf(
                RadioItem(0, activity.getString(R.string.favorites_tab)),
                RadioItem(1, activity.getString(R.string.call_recent_tab)),
                RadioItem(2, activity.getString(R.string.contacts_tab)),
                RadioItem(4, activity.getString(R.string.last_used_tab)),
            )

            // The current stored tab is passed as the first selection. The constructed dialog is
            // not kept in a variable.
            DefaultTabDialog(
                activity,
                items,
                prefs(activity).defaultTab,
                ActivityCallbackDispatcher(4, activity)
            )
        }
    }

    private var oldDefaultTab: Int? = null
    /**
     * Keyed by view, so `onDestroy` can reach and cancel every animator that `startSparkAnimation`
     * started.
     */
    private val activeSparkAnimators = mutableMapOf<View, ObjectAnimator>()

    fun updateDisplayNameValue() {
        if (prefs(this).surnameFirst) {
            binding.tvDisplayNameValue.text = getString(R.string.surname_first)
        } else {
            binding.tvDisplayNameValue.text = getString(R.string.first_name_first)
        }
    }

    fun updateDarkModeValue() {
        // Any value other than 16 or 32 shows the system label, including a value that was never
        // set.
        binding.settingTvDarkModeValue.text = when (prefs(this).darkMode) {
            16 -> getString(R.string.light_theme)
            32 -> getString(R.string.dark_theme)
            else -> getString(R.string.system)
        }
    }

    fun startSparkAnimation(view: View, drawable: SparkGradientDrawable) {
        // A width of 0 means the view has not been laid out yet. The call re-posts itself until
        // the view has a real width, because the animation range is built from that width.
        if (view.width == 0) {
            view.post { startSparkAnimation(view, drawable) }
            return
        }

        val viewWidth = view.width.toFloat()
        // With a width of 300, `sparkOffsetX` moves from -300 to 300 in 1500 ms at a constant
        // speed. It then jumps back and repeats with no end until it is cancelled.
        val animator = ObjectAnimator.ofFloat(
            drawable, "sparkOffsetX",
            -viewWidth, viewWidth
        ).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }
        activeSparkAnimators[view] = animator
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on only when `isTiramisuOrLater()` is true.
        if (isTiramisuOrLater()) enableEdgeToEdge()
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()) {
            // The listener returns the insets unchanged and applies no padding, so the layout
            // itself must handle the system bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { _, insets ->
                insets
            }
        }
        FirebaseEvent.logEvent(this, "set_onCreate")
        updateDarkModeValue()
        updateDisplayNameValue()
        // The callback is registered against this activity's lifecycle, so it is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )

        // the index selects which settings action the listener runs
        binding.ivBack.setOnClickListener(SettingsClickListener(this, 2))
        binding.llPro.setOnClickListener(SettingsClickListener(this, 3))

        val cornerRadius = resources.getDimension(R.dimen.corner_radius_8dp)
        // tv_pro_2
        val sparkDrawable2 = SparkGradientDrawable(this, cornerRadius)
        binding.tvPro2.background = sparkDrawable2
        // Posting delays the first attempt until after the layout pass. `startSparkAnimation`
        // still retries if the width is 0 at that point.
        binding.tvPro2.post {
            startSparkAnimation(binding.tvPro2, sparkDrawable2)
        }
        // tv_new_pro
        val sparkDrawableNew = SparkGradientDrawable(this, cornerRadius)
        binding.tvNewPro.background = sparkDrawableNew
        binding.tvNewPro.post {
            startSparkAnimation(binding.tvNewPro, sparkDrawableNew)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animators repeat with no end, so they have to be cancelled here, or they would keep
        // running after the activity is gone.
        activeSparkAnimators.values.forEach { it.cancel() }
        activeSparkAnimators.clear()
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The ad call runs on every back press that reaches this callback, before the press is
            // passed on.
            this@SettingsActivity.showInterAds("setActivity")
            if (isEnabled) {
                // The callback turns itself off before it re-dispatches the press. The dispatcher
                // then skips it and falls through to the next handler or the default finish.
                // Without this step, re-dispatching would call this method again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
    /**
     * The getter reads `prefs` on every access, so the label always shows the stored value at that
     * moment.
     */
    val defaultTabName: String
        get() {
            val tabTitle = when (prefs(this).defaultTab) {
                0 -> R.string.favorites_tab
                1 -> R.string.call_recent_tab
                2 -> R.string.contacts_tab
                else -> R.string.last_used_tab
            }
            return getString(tabTitle)
        }

    /**
     * Listeners are rebuilt and checkbox states are reloaded from `prefs` on each resume, so
     * changes made on other screens show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val singlePermission = SINGLE_PERMISSION
        binding.llMangeBlock.setVisible(true)

        binding.llMangeBlock.setOnClickListener(SettingsClickListener(this, 6))
        binding.llMangeQuickDeclineMsg.setOnClickListener(SettingsClickListener(this, 0))
        binding.llManageSpeedDial.setOnClickListener(SettingsClickListener(this, 1))

        binding.llCustomizeScreen.setOnClickListener(SettingsClickListener(this, 13))

        // region Vibrations & Beeps CheckBox
        binding.checkboxVibrations.isChecked = prefs(this).vibrations

        // Each checkbox row passes the binding and its own index (0 to 4), and each index is used
        // once.
        binding.llVibrationsHolder.setOnClickListener(
            SettingsCheckboxListener(binding, this, 0)
        )
        binding.checkboxBeeps.isChecked = prefs(this).beeps
        binding.llBeepsHolder.setOnClickListener(
            SettingsCheckboxListener(binding, this, 1)
        )
        // endregion

        // region Default Tab Open

        binding.tvDefaultTab.text = defaultTabName
        binding.llDefaultTabOpen.setOnClickListener(
            SettingsClickListener(this, 11)
        )
        // endregion

        // region Open Default CheckBoxes
        binding.checkboxOpenDialpadAtLaunch.isChecked = prefs(this).openDialpadAtLaunch
        binding.llOpenDefaultDialpad.setOnClickListener(
            SettingsCheckboxListener(binding, this, 4)
        )

        binding.checkboxIncomingCall.isChecked = prefs(this).incomingCallFullScreen
        binding.llIncomingCallFullScreen.setOnClickListener(
            SettingsCheckboxListener(binding, this, 3)
        )

        binding.checkboxDirectCall.isChecked = prefs(this).directCall
        binding.llDirectCall.setOnClickListener(
            SettingsCheckboxListener(binding, this, 2)
        )
        // endregion

        // region other
        binding.tvPrivacyPolicy.setOnClickListener(
            SettingsClickListener(this, 5)
        )
        binding.tvFeedback.setOnClickListener(SettingsClickListener(this, 7))

        binding.tvRateUs.setOnClickListener(SettingsClickListener(this, 4))
        binding.tvShareApp.setOnClickListener(SettingsClickListener(this, 10))
        binding.llTheme.setOnClickListener(SettingsClickListener(this, 8))
        binding.llDisplayName.setOnClickListener(SettingsClickListener(this, 9))

        // The SIM row is shown and made clickable only when `hasMultipleSim` is true. Otherwise it
        // is hidden again on each resume.
        if (hasMultipleSim(this)) {
            binding.llChangePhoneSim.show()
            binding.llChangePhoneSim.setOnClickListener(
                SettingsClickListener(this, 12)
            )
        } else binding.llChangePhoneSim.hide()
        // endregion
    }
}
