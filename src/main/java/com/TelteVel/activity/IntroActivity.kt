/*
 * Runs an intro walkthrough: the view model's introData feeds setIntroList, which keeps the list
 * and installs a pager adapter over it, and each page selection copies that page's title and
 * description into the shared text views. Continue waits 400 ms and then advances one page, or
 * opens MainActivity from page 3. Back logs an event and returns to SplashActivity. onCreate
 * inflates binding before anything that reads it runs.
 */
package com.TelteVel.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.TelteVel.adapter.IntroPagerAdapter
import com.TelteVel.databinding.ActivityIntroBinding
import com.TelteVel.helpers.ZoomOutPageTransformer
import com.TelteVel.models.IntroModel
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.viewModels.IntroScreenViewModel
import com.TelteVel.viewModels.MyViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroBinding
    private lateinit var introViewModel: IntroScreenViewModel

    private var introList: ArrayList<IntroModel> = ArrayList()

    /**
     * Enabled from the start, so it replaces the default back action; finish() closes this screen
     * once SplashActivity is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            FirebaseEvent.logEvent(this@IntroActivity, "Intro_click_back")
            startActivity(Intent(this@IntroActivity, SplashActivity::class.java))
            finish()
        }
    }

    companion object {
        const val START_INDEX = 0
        /**
         * The adapter is built over the same list stored in introList, so the pager and
         * showPageText read identical data; it reads activity.binding, so it must only run after
         * onCreate has inflated it.
         */
        fun setIntroList(activity: IntroActivity, introList: ArrayList<IntroModel>) {
            activity.introList = introList
            val introPagerAdapter = IntroPagerAdapter(activity, introList)
            activity.binding.viewPagerIntro.adapter = introPagerAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isTiramisuOrLater()) {
            // Pads the root by the system bar insets and returns the insets unchanged for the
            // views below.
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        val application = application
        val myViewModelFactory = MyViewModelFactory(application)

        introViewModel = ViewModelProvider(this, myViewModelFactory)[IntroScreenViewModel::class]
        // The !! turns a null emission into a NullPointerException, while any non-null list, even
        // an empty one, replaces the pager contents.
        introViewModel.introData.observe(this) { list ->
            IntroActivity.setIntroList(this, list!!)
        }
        binding.viewPagerIntro.setPageTransformer(ZoomOutPageTransformer())
        introViewModel.fetchIntroData()


        binding.tvTitle.isSelected = true
        binding.tvDesc.isSelected = true

        binding.viewPagerIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageText(position)
            }
        })

        binding.btnContinue.setOnClickListener {
            // Runs in lifecycleScope, so the step is cancelled if the activity is destroyed during
            // the wait, and the page is read after the 400 ms delay rather than at tap time; an
            // index outside 0 to 3 matches no branch and the tap does nothing.
            lifecycleScope.launch {
                delay(400)
                // Pages 0 to 2 step forward, and the last page (3) opens MainActivity.
                when (binding.viewPagerIntro.currentItem) {
                    0 -> {
                        binding.viewPagerIntro.currentItem = 1
                    }
                    1 -> {
                        binding.viewPagerIntro.currentItem = 2
                    }
                    2 -> {
                        binding.viewPagerIntro.currentItem = 3
                    }
                    3 -> {
                        val toMain = Intent(this@IntroActivity, MainActivity::class.java)
                        startActivity(toMain)
                        finish()
                    }
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)


    }

    /**
     * i must be a valid index into introList or the lookup throws IndexOutOfBoundsException.
     */
    fun showPageText(i: Int) {
        binding.tvTitle.text = introList[i].title
        binding.tvDesc.text =introList[i].descr
    }

}
