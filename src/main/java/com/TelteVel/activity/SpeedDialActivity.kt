/*
 * Shows the speed-dial list and lets the user put a contact's number into a slot. Tapping a slot
 * stores it in clickedContact and launches SelectContactActivity. The result comes back through
 * ActivityResultDispatcher to onContactSelected, which reads the contact stored earlier with
 * setContact. It then either adds that contact's only number or opens a number chooser whose
 * choice reaches onNumberChosen. The view model's LiveData drives updateSpeedDialList, which
 * clears both pending selections and refreshes the adapter, and onStop saves the list as JSON in
 * the config.
 */
package com.TelteVel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.adapter.SpeedDialAdapter
import com.TelteVel.databinding.ActivitySpeedDialBinding
import com.TelteVel.dialogs.NumberChooseDialog
import com.TelteVel.helpers.showInterAds
import com.TelteVel.interfaces.RemoveSpeedDialListener
import com.TelteVel.models.SpeedDial
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.baseConfig
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.viewModels.MyViewModelFactory
import com.TelteVel.viewModels.SpeedDialViewModel
import com.google.gson.Gson

class SpeedDialActivity : BaseActivity(), RemoveSpeedDialListener {
    /**
     * Removal is by list position and is delegated entirely to the view model.
     */
    override fun onRemoveSpeedDial(position: Int) {
        speedDialViewModel.removeSpeedDialContact(position)
    }

    lateinit var binding: ActivitySpeedDialBinding
    private lateinit var speedDialViewModel: SpeedDialViewModel
    /**
     * Slot the user tapped, held from the picker launch until the number is added;
     * updateSpeedDialList resets it to null.
     */
    private var clickedContact: SpeedDial? = null
    /**
     * On back, showInterAds is called first; the callback then disables itself and re-dispatches
     * the back press, so the default handling runs instead of looping back into this callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@SpeedDialActivity.showInterAds("spdActivity")
            if (isEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    public override fun onPermissionNotGranted() {

    }

    /**
     * Denied permission finishes this activity and those below it in the task with the same
     * affinity.
     */
    override fun onPermissionDenied() {
        finishAffinity()
    }

    /**
     * The list is reloaded as soon as permission is granted.
     */
    override fun onPermissionGranted() {
        speedDialViewModel.fetchSpeedDialData()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }
        binding = ActivitySpeedDialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isTiramisuOrLater()) {
            // On Android 13 and later the layout is drawn edge to edge, so the system-bar insets
            // become padding to keep content clear of the bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }

        }
        FirebaseEvent.logEvent(this, "spd_onCreate")
        val factory = MyViewModelFactory(application)
        speedDialViewModel = ViewModelProvider(this,factory)[SpeedDialViewModel::class.java]
        speedDialViewModel.fetchSpeedDialData()
        // Each list emission goes through SpeedDialCallback with code 0, and the observer is tied
        // to this activity's lifecycle.
        speedDialViewModel.dataSpeedDial.observe(this,SpeedDialCallback(this,0))
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.ivBack.setOnClickListener(ActivityClickListener(this,2))
    }

    /**
     * This is registered in a property initializer, before the activity is created, as the
     * Activity Result API requires; code 2 makes ActivityResultDispatcher hand results to
     * onContactSelected.
     */
    private val startForResult =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(this, 2)
        )


    override fun onStop() {
        super.onStop()
        val config = baseConfig(this)
        val gson = Gson()
        // The current list is saved on every stop; Gson writes a null value as the string "null".
        val json = gson.toJson(speedDialViewModel.dataSpeedDial.value)
        config.speedDial = json
    }

    companion object {
        /**
         * Contact chosen in the picker, held in the companion so it is shared by all instances;
         * setContact fills it and updateSpeedDialList clears it.
         */
        private var contact: Contact? = null

        fun setContact(contact: Contact?){
            Companion.contact = contact
        }
        /**
         * Receives the number picked in NumberChooseDialog; the value must be a String, and both
         * clickedContact and contact must still be set, or the cast or a !! throws.
         */
        fun onNumberChosen(activity: SpeedDialActivity, it: Any?) {
            activity.speedDialViewModel.addSpeedDialContact(
                activity.clickedContact!!.id,
                contact!!.middleName,
                it as String
            )
        }
        fun onContactSelected(activity: SpeedDialActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing happens if no contact was stored or if it has no numbers.
                contact?.let { selectedContact ->
                    if (selectedContact.phoneNumbers.isNotEmpty()) {
                        // a contact with several numbers lets the user pick one
                        if (selectedContact.phoneNumbers.size > 1) {
                            // The user's choice comes back through SpeedDialCallback with code 2.
                            NumberChooseDialog(
                                activity,
                                selectedContact.phoneNumbers,
                                activity.getString(R.string.select_number_to_speed_dial),
                                SpeedDialCallback(activity, 2)
                            )
                        } else {
                            // With exactly one number, its normalized form is added directly,
                            // together with the slot id and the contact's middleName.
                            activity.speedDialViewModel.addSpeedDialContact(
                                activity.clickedContact!!.id, selectedContact.middleName, selectedContact.phoneNumbers.first().normalizedNumber
                            )
                        }

                    }
                }
            }
        }
        /**
         * The tapped item must be a SpeedDial; it is saved before launching so the result handler
         * knows which slot to fill.
         */
        fun onSpeedDialItemClicked(activity: SpeedDialActivity, it: Any?) {
            activity.clickedContact = it as SpeedDial
            activity.startForResult.launch(
                Intent(
                    activity,
                    SelectContactActivity::class.java
                )
            )
        }
        fun updateSpeedDialList(activity: SpeedDialActivity,it: ArrayList<SpeedDial>) {
            // Clearing both pending selections means any new list ends an assignment that was left
            // unfinished.
            contact = null
            activity.clickedContact = null
            // The adapter is created on the first list and reused afterwards; its item clicks come
            // back via SpeedDialCallback code 1.
            val adapter = activity.binding.rvSpeedDial.adapter as SpeedDialAdapter? ?: SpeedDialAdapter(
                activity,
                activity,
                SpeedDialCallback(activity, 1)
            ).also {
                activity.binding.rvSpeedDial.adapter = it
            }
            adapter.setSpeedDials(it)
        }
    }
}
