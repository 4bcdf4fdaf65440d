/*
 * Shows the saved quick messages held by QuickMsgViewModel, keeping either the list or an empty
 * placeholder on screen as the data changes. The companion functions pass add and delete requests
 * from outside the activity to that view model, and the dataQuickMsg observer then picks up the
 * result. Back, from the system or from ivBack, goes through one callback that calls showInterAds
 * before the default back handling closes the screen.
 */
package com.TelteVel.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.Database.Message
import com.TelteVel.R
import com.TelteVel.databinding.ActivityQuickdeclinemsgBinding
import com.TelteVel.helpers.showInterAds
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.viewModels.MyViewModelFactory
import com.TelteVel.viewModels.QuickMsgViewModel

class QuickMessageActivity : AppCompatActivity() {

    lateinit var binding: ActivityQuickdeclinemsgBinding
    private lateinit var quickMsgViewModel: QuickMsgViewModel

    /**
     * Runs only once: it disables itself before re-dispatching, so the second onBackPressed skips
     * this callback and reaches the default handling instead of recursing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@QuickMessageActivity.showInterAds("quickMsgActivity")
            if (isEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    companion object {
        const val START_INDEX = 0
        /**
         * quickMsgViewModel is lateinit, so calling this before onCreate throws
         * UninitializedPropertyAccessException; removeMessage has the same precondition.
         */
        fun addQuickMessage(activity: QuickMessageActivity, label: String) {
            // The label is stored exactly as given; the add dialog never passes an empty one.
            activity.quickMsgViewModel.addMessage(Message(0, label, false))
        }

        fun removeMessage(activity: QuickMessageActivity, message: Message) {
            activity.quickMsgViewModel.deleteMessage(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }


        binding = ActivityQuickdeclinemsgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

            FirebaseEvent.logEvent(this@QuickMessageActivity, "quickMsg_onCreate")
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, backPressedCallback)


        val application = application
        val myViewModelFactory = MyViewModelFactory(application)

        quickMsgViewModel =
            ViewModelProvider(this, myViewModelFactory)[QuickMsgViewModel::class]
        // Null and empty both count as no messages, so exactly one of the two views is visible;
        // for example, a list of 3 hides llEmptyView and shows recyclerView.
        quickMsgViewModel.dataQuickMsg.observe(this) { messages ->
            QuickMessageCallback(this, 0).invoke(messages)
            // Show the empty view when there are no saved messages
            binding.llEmptyView.isVisible = messages.isNullOrEmpty()
            binding.recyclerView.isVisible = !messages.isNullOrEmpty()
        }
        quickMsgViewModel.fetchQuickMsgData()

        // Routes through the dispatcher so the button takes the same path as a system back,
        // including showInterAds.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The add dialog refuses an empty message and hands the trimmed text to addQuickMessage.
        binding.ivAddNew.setOnClickListener(QuickMessageClickListener(this, 1))

    }
}
