/*
 * Shows a searchable contact list and decides what picking a contact does from the action of the
 * launching intent. In onCreate the view model's dataContact LiveData triggers a refilter, and
 * each filtered list reaches updateSpeedDialList, which creates or reuses the adapter and hands it
 * onContactSelected as the click callback. Typing in the search box stores the query in the view
 * model's filterText and refilters. Contacts are reloaded only after requestPermissionsWithAction
 * reports a grant to onPermissionResult. onContactSelected then creates a contact, returns a
 * picked URI, adds to an existing contact or hands the contact to SpeedDialActivity.
 */
package com.TelteVel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.TelteVel.R
import com.TelteVel.Database.Contact
import com.TelteVel.adapter.SelectContactsAdapter
import com.TelteVel.databinding.ActivitySelectContactBinding
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.setVisible
import com.TelteVel.extensions.show
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.launchActivity
import com.TelteVel.utility.showToast
import com.TelteVel.viewModels.MyViewModelFactory
import com.TelteVel.viewModels.SelectContactViewModel
import kotlinx.coroutines.launch

class SelectContactActivity : BaseActivity() {
    /**
     * Starts at -1 so the first list is normally drawn; with oldSearchTextHashCode it lets
     * updateSpeedDialList skip redrawing when both the list and the query hash the same as last
     * time.
     */
    private var oldHashCode = -1
    private var isActionPick = false
    /**
     * Set only for ACTION_PICK on the phone content URI, and otherwise null; it is passed to
     * getResultUri when a contact is picked.
     */
    private var specialMimeType: String? = null
    private var selectContactViewModel: SelectContactViewModel? = null
    private var isSearchOpen = false
    lateinit var binding: ActivitySelectContactBinding
    private var oldSearchTextHashCode = -1
    /**
     * True only for ACTION_INSERT_OR_EDIT; it is forwarded to EditContactActivity as the
     * isThirdPartyIntent extra on every launch.
     */
    private var isThirdPartyAction = false

    /**
     * When EditContactActivity returns RESULT_OK this activity closes as well, and any other
     * result keeps the list open. The create-contact path with no number uses launchActivity
     * instead, so finishing that editor does not close this screen.
     */
    private val addToContactForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge and the insets padding below sit behind the same check, so the root is
        // padded by the system bars only when it is drawn under them.
        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }
        binding = ActivitySelectContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "selCont_onCreate")

        selectContactViewModel =
            ViewModelProvider(this, MyViewModelFactory(application))[SelectContactViewModel::class]
        isActionPick = intent.action == Intent.ACTION_PICK
        if (isActionPick) {
            specialMimeType = if (intent.data == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) {
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            } else null
        }
        isThirdPartyAction = intent.action == Intent.ACTION_INSERT_OR_EDIT
        // Both observers are tied to this activity's lifecycle, so callbacks stop after it is
        // destroyed.
        selectContactViewModel!!.dataContact.observe(this) { loadContacts() }
        selectContactViewModel!!.dataFilterContact.observe(this) { updateSpeedDialList(it) }

        // With search open, the first back press only closes search. Clearing the text fires the
        // TextWatcher, which resets the filter to an empty query, and the keyboard is hidden.
        // Otherwise back finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isSearchOpen) {
                    isSearchOpen = false
                    binding.etSearch.setText("")
                    binding.ivSearchMain.show()
                    binding.tvTitle.show()
                    binding.rlSearch.hide()

                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                    return
                }

                finish()
            }
        })

        binding.ivSearchMain.setOnClickListener {
            toggleSearch()
        }
        // Posted so that search opens once the app bar has been laid out. isSearchOpen starts
        // false, so toggleSearch takes its focus branch.
        binding.appBar.post {
            toggleSearch()
        }
        binding.etSearch.onFocusChangeListener = FocusChangeHandler(this, 1)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                applySearchQuery(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Goes through the dispatcher so the cancel icon behaves exactly like the back callback
        // above.
        binding.ivCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // The grant or denial arrives in onPermissionResult, and only a grant reloads the
        // contacts.
        requestPermissionsWithAction(
            arrayOf(1, 2),
            102,
            ::onPermissionResult
        )
    }

    /**
     * The query is stored before filtering, and updateSpeedDialList reads the same filterText to
     * compare hashes and to pass to the adapter.
     */
    fun applySearchQuery(query: String) {
        selectContactViewModel?.filterText = query
        selectContactViewModel?.filterContacts()
    }

    fun loadContacts() {
        selectContactViewModel!!.filterContacts()
    }

    /**
     * The cast throws if the adapter passes anything other than a Contact. Branches are tried in
     * order: the create-new entry, then ACTION_PICK, then adding to an existing contact, and
     * finally speed-dial selection.
     */
    fun onContactSelected(pickedContacts: Any) {
        pickedContacts as Contact
        // Type 3 is the entry that creates a new contact
        if (pickedContacts.nameInfo.type == 3) {
            val number = when (intent.action) {
                Intent.ACTION_INSERT_OR_EDIT -> getPhoneFromIntent(intent) ?: ""
                else -> intent.getStringExtra("phone_number_dialpad_value") ?: ""
            }
            // With no number the editor is started without waiting for a result. With a number it
            // is started through addToContactForResult, so saving also closes this list.
            if (number.isEmpty()) {
                launchActivity(this, Intent(this, EditContactActivity::class.java).apply {
                    action = "create_new_contact"
                    putExtra("isThirdPartyIntent", isThirdPartyAction)
                })
            } else {
                addToContactForResult.launch(Intent(this, EditContactActivity::class.java).apply {
                    action = "create_new_contact_with_number"
                    putExtra("phone_number_value", number)
                    putExtra("isThirdPartyIntent", isThirdPartyAction)
                })
            }

        } else if (isActionPick) {
            // Runs in a coroutine tied to the activity. If getResultUri returns null, no result is
            // set and the list stays open. Otherwise the caller receives the URI together with
            // read permission on it.
            lifecycleScope.launch {
                val selectContactViewModel = this@SelectContactActivity.selectContactViewModel ?: return@launch
                val specialMimeType = this@SelectContactActivity.specialMimeType
                val result = selectContactViewModel.getResultUri(pickedContacts, specialMimeType)
                if (result != null) {
                    setResult(RESULT_OK, Intent().apply {
                        data = result
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    })
                    finish()
                }
            }
        } else if (intent.action == Intent.ACTION_INSERT_OR_EDIT || intent.action == "add_to_a_contact_from_my_app") {
            // The number comes from the intent for ACTION_INSERT_OR_EDIT and from the dialpad
            // extra for the in-app action.
            val number =
                if (intent.action == Intent.ACTION_INSERT_OR_EDIT)
                // take the phone number from the intent
                    getPhoneFromIntent(intent) ?: ""
                else intent.getStringExtra("phone_number_dialpad_value")

            // go directly to EditContactActivity
            addToContactForResult.launch(Intent(applicationContext, EditContactActivity::class.java).apply {
                putExtra("contact_id_value", pickedContacts.contactId)
                putExtra("isThirdPartyIntent", isThirdPartyAction)
                action = "add_to_a_contact"
                if (number!!.isNotEmpty()) {
                    putExtra("phone", number)
                }
            })
        } else {
            // Requires a non-empty first phone number. For example, a contact whose only number is
            // "" gets the toast and the screen stays open. Otherwise the contact is set on
            // SpeedDialActivity and an empty RESULT_OK intent is returned.
            if (pickedContacts.phoneNumbers.isNotEmpty() && pickedContacts.phoneNumbers[0].value.length > 0) {
                SpeedDialActivity.setContact(pickedContacts)
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                val message = getString(R.string.no_any_phone_number_with_this_contact)
                showToast(this, 0, message)
            }
        }
    }

    /**
     * On denial a toast is shown and finishAffinity finishes this activity along with those below
     * it that share its affinity.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            selectContactViewModel!!.reloadContacts()
        } else {
            showToast(
                this,
                0,
                getString(R.string.no_contacts_permission)
            )
            finishAffinity()
        }
    }

    /**
     * The search bar is always shown. If search was open, the flag is cleared, the filter is reset
     * to "" and the text is emptied. Otherwise the field takes focus now and again 100 ms later
     * from the posted runnable.
     */
    fun toggleSearch() {
        binding.ivSearchMain.hide()
        binding.tvTitle.hide()
        binding.rlSearch.show()

        if (isSearchOpen) {
            isSearchOpen = false
            applySearchQuery("")
            binding.etSearch.setText("")
        } else {
            binding.etSearch.requestFocus()
            binding.etSearch.apply {
                requestFocus()
                postDelayed({
                    binding.etSearch.requestFocus()
                }, 100)
            }
        }
    }

    /**
     * Example: the same list arriving again while the query is still "" gives matching hashes, so
     * the method returns without touching the RecyclerView. The adapter is built once, with an
     * item view cache of 10, and reused afterwards. Each redraw scrolls to the top and shows
     * tvNoData only for an empty list.
     */
    fun updateSpeedDialList(contacts: ArrayList<Contact>) {
        if (oldHashCode == contacts.hashCode() && oldSearchTextHashCode == selectContactViewModel!!.filterText
                .hashCode()
        ) {
            return
        }
        val contactsSpeedDialRecyclerViewAdapter: SelectContactsAdapter = if (binding.rvSpeedDial.adapter == null) {
            binding.rvSpeedDial.setItemViewCacheSize(10)
            SelectContactsAdapter(this, ::onContactSelected).also {
                binding.rvSpeedDial.adapter = it
            }
        } else {
            binding.rvSpeedDial.adapter as SelectContactsAdapter
        }
        contactsSpeedDialRecyclerViewAdapter.updateContacts(selectContactViewModel!!.filterText, contacts)
        binding.rvSpeedDial.scrollToPosition(0)
        oldHashCode = contacts.hashCode()
        oldSearchTextHashCode = selectContactViewModel!!.filterText.hashCode()
        binding.tvNoData.setVisible(contacts.isEmpty())
    }

    /**
     * Left empty: permission outcomes reach this screen only through the onPermissionResult
     * callback.
     */
    override fun onPermissionGranted() {

    }

    override fun onPermissionNotGranted() {

    }

    /**
     * Returning false tells the base class not to show its permission dialog for this screen.
     */
    override fun getShouldShowPermissionDialog(): Boolean {
        return false
    }

    override fun onPermissionDenied() {

    }

    companion object {
        const val emptyFlags = 0
    }
    
    /**
     * Only true is applied, and false is ignored. Search is closed only by the back callback and
     * by toggleSearch.
     */
    fun setSearchOpen(it: Boolean) {
        if (it) isSearchOpen = true
    }
}
