/*
 * Decides on each launch where the app starts, and records usage. On first run it marks the intro
 * as shown and opens IntroActivity. When the intro has already been shown and the app is the
 * default dialer, it opens MainActivity. Otherwise it stays open to ask for the dialer role, and
 * SplashPermissionResultCallback handles the results. Every launch also applies the saved night
 * mode, asks the view model to refresh default messages, counts opens and logs retention
 * milestones measured from a stored install date.
 */
package com.TelteVel.activity

import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.telecom.TelecomManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.R
import com.TelteVel.databinding.ActivitySplashBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.baseConfig
import com.TelteVel.utility.isDefaultDialer
import com.TelteVel.utility.isQOrLater
import com.TelteVel.utility.logError
import com.TelteVel.utility.showToastRes
import com.TelteVel.viewModels.MyViewModelFactory
import com.TelteVel.viewModels.SplashScreenViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private lateinit var splashScreenViewModel: SplashScreenViewModel

    /**
     * Both launchers are registered at construction time; code 0 marks results from the help
     * screen and code 1 marks results from the dialer-role request.
     */
    private val startForTroubleResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SplashPermissionResultCallback(this, 0)
    )

    private val setDefaultActionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashPermissionResultCallback(this, 1)
        )

    /**
     * From Android 10 the RoleManager request is used, and nothing launches if the dialer role is
     * unavailable or already held; older versions send the change-default-dialer intent naming
     * this package.
     */
    fun requestDefaultDialer() {
        if (isQOrLater()) {
            val roleManager = getSystemService(RoleManager::class.java)
            // The !! assumes the role service exists on these versions.
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                setDefaultActionForResult.launch(intent)
            }
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                packageName
            )

            // If no app handles the intent, a toast is shown; any other failure is only logged.
            try {
                setDefaultActionForResult.launch(intent)
            } catch (e: ActivityNotFoundException) {
                showToastRes(R.string.no_app_found)
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    companion object {
        /**
         * Set to true once any SplashActivity is created and never cleared, so it holds for the
         * rest of the process.
         */
        private var appOpen = false
        fun openHelper(activity: SplashActivity) {
            val intent = Intent(activity, HelperActivity::class.java)
            // The help screen goes through the trouble launcher, so its result arrives with
            // callback code 0.
            activity.startForTroubleResult.launch(intent)
        }

        fun isAppOpen(): Boolean {
            return appOpen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appOpen = true

        // A stored mode of 16 selects light, 32 dark and -100 follow-system; any other value
        // leaves the current default night mode unchanged.
        when (baseConfig(this).screenMode) {
            16 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            32 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            -100 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        FirebaseEvent.logEvent(this, "spl_onCreate")
        val factory = MyViewModelFactory(application)
        splashScreenViewModel = ViewModelProvider(this, factory)[SplashScreenViewModel::class.java]
        // A false flag means first launch; the flag is set before the intro opens so that later
        // launches skip it.
        if (!baseConfig(this).isShowIntroScreen) {
            baseConfig(this).setShowIntroScreen()
            val intent = Intent(this, IntroActivity::class.java)
            startActivity(intent)
            finish()
        } else if (isDefaultDialer(this) && baseConfig(this).isShowIntroScreen) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            // Here the screen stays open: the button and the help link route through
            // SplashClickListener codes 0 and 1, and the help link is visible only on Android 10
            // and later.
            binding.btnPermission.setOnClickListener(SplashClickListener(this, 0))
            if (isQOrLater()) {
                binding.tvHavingTrouble.show()
            } else {
                binding.tvHavingTrouble.hide()
            }
            binding.tvHavingTrouble.setOnClickListener(SplashClickListener(this, 1))
        }
        // Calling finish() above does not stop onCreate, so everything from here runs on every
        // launch, including those that have just been redirected.
        splashScreenViewModel.updateDefaultMessagesIfLanguageChanged()
        // openCount is incremented and then read back through baseConfig; an event fires only at
        // exactly 5, 15, 25, 50 or 100 opens, so the fifth launch logs opened_5_times.
        baseConfig(this).openCount += 1
        if (baseConfig(this).openCount == 5 ||
            baseConfig(this).openCount == 15 ||
            baseConfig(this).openCount == 25 ||
            baseConfig(this).openCount == 50 ||
            baseConfig(this).openCount == 100
        ) {
            FirebaseEvent.logEvent(this, "opened_${baseConfig(this).openCount}_times")
        }
        val currentDate = LocalDate.now()
        val currentDateString = currentDate.toString()
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE

        // The install date is stored once, in the ISO yyyy-MM-dd form that LocalDate.toString
        // produces, which the parse below reads back.
        if (baseConfig(this).installDate == null) {
            baseConfig(this).installDate = currentDateString
        }
        val lastOpenedDateString = baseConfig(this).lastOpenedDate
        // Retention checks run at most once per calendar day, on the first launch whose date
        // differs from lastOpenedDate.
        if (lastOpenedDateString != currentDateString) {
            baseConfig(this).lastOpenedDate = currentDateString
            val installDateString = baseConfig(this).installDate
            if (installDateString != null) {
                val installDate = LocalDate.parse(installDateString, formatter)
                if (installDate != null) {
                    // Each milestone logs only once because of its flag, but several can fire on
                    // the same day: installed on the 1st and next opened on the 10th gives 9 days,
                    // so the 3-day and 7-day events both fire.
                    val daysBetween = ChronoUnit.DAYS.between(installDate, currentDate)
                    if (daysBetween >= 3 && !baseConfig(this).isLogged3Days) {
                        FirebaseEvent.logEvent(this, "retained_3_days")
                        baseConfig(this).setLogged3Days()
                    }
                    if (daysBetween >= 7 && !baseConfig(this).isLogged7Days) {
                        FirebaseEvent.logEvent(this, "retained_7_days")
                        baseConfig(this).setLogged7Days()
                    }
                    if (daysBetween >= 30 && !baseConfig(this).isLogged30Days) {
                        FirebaseEvent.logEvent(this, "retained_30_days")
                        baseConfig(this).setLogged30Days()
                    }
                }
            }
        }
    }
}
