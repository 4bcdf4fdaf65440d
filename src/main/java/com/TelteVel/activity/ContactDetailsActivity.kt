/*
 * Shows one contact or one recent caller and lets the user call, message, open WhatsApp, edit,
 * favorite, delete, block or unblock from it. The "Screen" extra picks the mode: "Contact" loads
 * by contact id, and any other value loads by the "phoneNumber" extra and narrows the lists to
 * that number. The ContactDetailsViewModel does the loading and writing, and LiveData observers
 * set up in onCreate redraw the views whenever its data changes. Loading runs on every onResume,
 * and refresh events from the event bus can reload the screen or close it.
 */
package com.TelteVel.activity

import android.content.Intent
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.TelteVel.R
import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.adapter.CallHistoryAdapter
import com.TelteVel.callFun.extensions.startCallWithSimChoice
import com.TelteVel.databinding.ActivityContactDetailsBinding
import com.TelteVel.databinding.ItemSeparatorBinding
import com.TelteVel.databinding.ItemViewPhoneNumberBinding
import com.TelteVel.dialogs.BlockMultipleNumberDialog
import com.TelteVel.dialogs.BlockUnBlockDialog
import com.TelteVel.dialogs.CallDefaultDialog
import com.TelteVel.dialogs.ConfirmationDialog
import com.TelteVel.dialogs.NumberChooseDialog
import com.TelteVel.dialogs.SetDefaultPhoneNoDialog
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.isStarHashCode
import com.TelteVel.extensions.show
import com.TelteVel.helpers.Events
import com.TelteVel.helpers.bannerAdsCall
import com.TelteVel.helpers.postRefreshIntEvent
import com.TelteVel.helpers.showInterAds
import com.TelteVel.models.BlockedNumber
import com.TelteVel.models.CallHistory
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.blockNumber
import com.TelteVel.utility.getBlockedNumbers
import com.TelteVel.utility.hasBlockedNumberPermission
import com.TelteVel.utility.hasReadPermission
import com.TelteVel.utility.hasWritePermission
import com.TelteVel.utility.isNumberBlocked
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.loadContactImage
import com.TelteVel.utility.openWhatsApp
import com.TelteVel.utility.phoneTypeLabel
import com.TelteVel.utility.queryCursor
import com.TelteVel.utility.sendSmsTo
import com.TelteVel.utility.showToast
import com.TelteVel.utility.unblockNumber
import com.TelteVel.viewModels.ContactDetailsViewModel
import com.TelteVel.viewModels.MyViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactDetailsActivity : BaseActivity() {


    /**
     * Call history rows as last delivered by the view model; delete-all in recent mode removes
     * exactly this list.
     */
    private var groupedCallHistoryList = arrayListOf<CallHistory>()
    /**
     * Mode string from the "Screen" extra; only the exact value "Contact" selects contact mode,
     * and null or any other value means recent mode.
     */
    private var screenType: String? = null
    private var contactDetailsViewModel: ContactDetailsViewModel? = null
    /**
     * The contact currently drawn; it stays null for an unknown number in recent mode, which makes
     * the action handlers fall back to recentPhoneNumber.
     */
    private var contact: Contact? = null
    /**
     * Number this screen was opened for in recent mode; it stays empty in contact mode.
     */
    private var recentPhoneNumber: String = ""
    lateinit var binding: ActivityContactDetailsBinding
    private val eventBus: EventBus? = EventBus.getDefault()

    /**
     * Shows an interstitial on back, then disables itself and dispatches back again so the next
     * handler in the chain, normally the default finish, runs instead of this one.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showInterAds("detailActivity")
            if (isEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge and the inset padding below apply only on Tiramisu and later, so older
        // versions keep the default window layout.
        if (isTiramisuOrLater()) enableEdgeToEdge()

        binding = ActivityContactDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isTiramisuOrLater()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Pads the root by the system bar insets so content is not drawn under the status
                // and navigation bars.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "detail_onCreate")
        screenType = intent.getStringExtra("Screen")
        val factory = MyViewModelFactory(application)
        // The factory takes the Application, so the view model is built with it and survives
        // configuration changes.
        contactDetailsViewModel = ViewModelProvider(this, factory)[ContactDetailsViewModel::class]
        // Registered here and unregistered in onDestroy, so refresh events reach this screen for
        // its whole lifetime.
        eventBus!!.register(this)

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.llMessage.setOnClickListener { onMessageClicked() }
        binding.llCall.setOnClickListener { onCallClicked() }
        binding.llWp.setOnClickListener { onWhatsAppClicked() }
        binding.menuContactDelete.setOnClickListener { onDeleteClicked() }
        binding.menuContactShare.setOnClickListener { contactDetailsViewModel!!.shareContact(contact, recentPhoneNumber) }
        binding.menuContactEdit.setOnClickListener { onEditClicked() }
        bannerAdsCall(binding.bannerContainer, binding.shimmerViewContainer, "detailActivity", binding.adsHolder)
        // Registered after the click listeners; the callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)

        // The observers run once the view model publishes data, which starts in loadContactDetails
        // from onResume.
        contactDetailsViewModel?.contactLiveData?.observe(this, ::onContactChanged)
        contactDetailsViewModel!!.contactDisplayName.observe(this, ::onDisplayNameChanged)
        contactDetailsViewModel!!.companyName.observe(this, ::onCompanyNameChanged)
        contactDetailsViewModel?.dataCallHistory?.observe(this, ::onCallHistoryChanged)
        contactDetailsViewModel!!.contactPhoneNumbers.observe(this, ::onPhoneNumbersChanged)
    }

    /**
     * Always reports the menu as shown, but inflates items only in contact mode, so recent mode
     * gets an empty menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true.also {
        if (screenType == "Contact") menuInflater.inflate(R.menu.contact_detail_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_contact_set_default -> {
                setupCallDefaultMenu()
                true
            }
            android.R.id.home -> { onBackPressedDispatcher.onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The set-default item is shown only when the contact has more than one number; a null
        // contact or null list hides it.
        menu?.findItem(R.id.menu_contact_set_default)?.let { item ->
            item.isVisible = contact?.phoneNumbers?.let { it.size > 1 } ?: false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPermissionNotGranted() { showPermissionDialog(this) }
    override fun onPermissionDenied() { finishAffinity() }
    /**
     * Once permission is granted, the same load as onResume runs.
     */
    override fun onPermissionGranted() { loadContactDetails() }

    /**
     * Reloads on each resume so edits made in other screens, such as EditContactActivity, show up
     * on return.
     */
    override fun onResume() { super.onResume(); loadContactDetails() }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshContactDetails(event: Events.RefreshIntEvent) {
        // Event type 1 reloads the data, 2 closes the screen and 4 refreshes only the call
        // history; any other type is ignored.
        when (event.eventType) {
            1 -> loadContactDetails()
            2 -> finish()
            4 -> contactDetailsViewModel?.setRecentList(recentPhoneNumber)
        }
    }

    private fun onContactChanged(contact: Contact?) {
        // Unknown-number path: shows a single row for recentPhoneNumber, swaps the favorite button
        // for add-to-contact and hides edit.
        if (contact == null) {
            binding.tvContactName.text = getString(R.string.unknown_caller)
            binding.ivMenuFav.setImageDrawable(getDrawable(R.drawable.ic_addtocontact))
            binding.menuContactFav.setOnClickListener { onAddContactClicked() }
            binding.menuContactEdit.hide()
            loadContactImage("", binding.ivContactImage, "", 800, 48)
            val number = recentPhoneNumber
            val blockedCache = getBlockedNumbers()
            binding.contactNumbersHolder.removeAllViews()
            val rowView = ItemViewPhoneNumberBinding.inflate(layoutInflater, binding.contactNumbersHolder)
            binding.contactNumbersHolder.addView(rowView.root)
            rowView.contactNumber.text = number
            // Block state comes from the blocked-number cache read just above.
            if (isNumberBlocked(number, blockedCache)) rowView.ivBlock.show() else rowView.ivBlock.hide()
            rowView.contactNumberType.hide()
            rowView.root.setOnClickListener { startCallWithSimChoice(number) }
            setUpBlockUnBlockInRecent()
        } else if (this.contact?.hashCode() != contact.hashCode()) {
            this.contact = contact
            // Hands the contact to the view model, which then publishes the name, company and
            // numbers observed above.
            contactDetailsViewModel?.initContactData(contact)
            if (screenType == "Contact") {
                showContactNumbers(contact) { true }
            }
            binding.ivMenuFav.setOnClickListener { toggleFavorite(contact) }
            // The tag holds the favorite flag; 1 means favorite, and toggleFavorite reads it to
            // decide the new value.
            binding.ivMenuFav.tag = contact.nameInfo.isFavorite
            binding.ivMenuFav.setImageDrawable(getDrawable(if (binding.ivMenuFav.tag == 1) R.drawable.ic_fav_fill_black else R.drawable.ic_fav_black))
            // Block and unblock are both shown only when the contact has a non-blank preferred
            // number; onPhoneNumbersChanged later refines them from each number's blocked flag.
            binding.menuContactBlock.visibility = if (!contact.preferredNumber.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.menuContactUnBlock.visibility = if (contact.preferredNumber.isNullOrBlank()) View.GONE else View.VISIBLE
            loadContactImage(contact.photoUri, binding.ivContactImage, contact.displayName, 800, 48)
            if (screenType == "Contact") binding.llRecentInfo.hide()
            else {
                binding.llRecentInfo.show()
                val number = recentPhoneNumber
                // Recent mode lists only the contact's numbers that PhoneNumberUtils.compare
                // treats as equal to the opened number, so "+1 555 123 4567" still matches
                // "5551234567" under its loose comparison.
                showContactNumbers(contact) { PhoneNumberUtils.compare(it.value, number) }
            }
            // Forces onPrepareOptionsMenu to run again so the set-default item tracks the new
            // number count.
            invalidateOptionsMenu()
        }
    }

    private fun onDisplayNameChanged(displayName: String?) { binding.tvContactName.text = displayName ?: getString(R.string.unknown_caller) }
    /**
     * The company line is hidden when the name is null or empty.
     */
    private fun onCompanyNameChanged(companyName: String?) { binding.tvCompanyName.text = companyName; binding.tvCompanyName.isVisible = companyName.isNullOrEmpty().not() }

    private fun onCallHistoryChanged(treeMap: ArrayList<CallHistory>) {
        groupedCallHistoryList = treeMap
        // Creates the adapter on the first delivery and reuses it afterwards, so only its data is
        // replaced.
        val adapter = binding.rvRecentList.run {
            if (this.adapter == null) CallHistoryAdapter(this@ContactDetailsActivity).also { this.adapter = it }
            else this.adapter as CallHistoryAdapter
        }
        adapter.updateCallHistories(groupedCallHistoryList)
    }

    private fun onPhoneNumbersChanged(phoneNumbers: LinkedHashSet<PhoneNumber>) {
        // An empty set leaves the current rows and buttons as they are.
        if (phoneNumbers.isNotEmpty()) {
            if (screenType == "Contact") {
                contact?.let { showContactNumbers(it) { true } }
                contact?.also { curContact ->
                    val isAllBlocked = curContact.phoneNumbers.all { it.isBlocked }
                    val isAnyBlocked = curContact.phoneNumbers.none { it.isBlocked }
                    binding.menuContactBlock.visibility = if (isAllBlocked) View.GONE else View.VISIBLE
                    binding.menuContactUnBlock.visibility = if (isAnyBlocked) View.GONE else View.VISIBLE
                    // In contact mode block and unblock open a dialog to pick several numbers,
                    // replacing the listeners set elsewhere.
                    binding.menuContactBlock.setOnClickListener { showBlockMultipleNumberDialog(true) }
                    binding.menuContactUnBlock.setOnClickListener { showBlockMultipleNumberDialog(false) }
                }
            } else {
                // This branch needs the contact to be set by onContactChanged before the numbers
                // arrive.
                val curContact = contact!!
                val number = recentPhoneNumber
                showContactNumbers(curContact) { PhoneNumberUtils.compare(it.value, number) }
                setUpBlockUnBlockInRecent()
            }
        }
    }

    private fun loadContactDetails() {
        if (hasReadPermission(this)) {
            // A missing "contact_id" extra falls back to id 0.
            if (screenType == "Contact") contactDetailsViewModel?.fetchDataFromContactId(intent.getIntExtra("contact_id", 0))
            else {
                recentPhoneNumber = "${intent.getStringExtra("phoneNumber")}"
                contactDetailsViewModel?.getContactFromNumber(recentPhoneNumber)
            }
            // Runs in both modes; in contact mode recentPhoneNumber is still its initial empty
            // value.
            contactDetailsViewModel?.setRecentList(recentPhoneNumber)
        }
    }

    private fun setupCallDefaultMenu() {
        // Gives the dialog a copy of the contact, so choices made in it do not touch the shown
        // contact until the view model saves the default.
        CallDefaultDialog(this, contact?.copy()) { selectedNumbers ->
            contactDetailsViewModel?.setContactDefaultNumber(selectedNumbers)
        }
    }

    private fun onMessageClicked() {
        if (contact != null && screenType == "Contact") {
            val phoneNumbers = contact!!.phoneNumbers
            // One number is used directly and several open a chooser; a contact with no numbers
            // does nothing.
            if (phoneNumbers.size == 1) {
                sendSmsTo(phoneNumbers.first().value)
                return
            }
            if (phoneNumbers.size > 1) {
                // The chooser hands back its choice as Any, so it is cast to String before
                // sending.
                NumberChooseDialog(this, phoneNumbers, getString(R.string.choose_number_to_send_sms)) { number -> sendSmsTo(number as String) }
            }
            return
        }
        // Recent mode, or no contact loaded, uses the opened number.
        sendSmsTo(recentPhoneNumber)
    }

    private fun onWhatsAppClicked() {
        if (contact != null && screenType == "Contact") {
            val phoneNumbers = contact!!.phoneNumbers
            if (phoneNumbers.size == 1) {
                openWhatsApp(phoneNumbers.first().value)
                return
            }
            if (phoneNumbers.size > 1) {
                NumberChooseDialog(this, phoneNumbers, getString(R.string.choose_number_to_wp)) { number -> openWhatsApp(number as String) }
            }
            return
        }
        openWhatsApp(recentPhoneNumber)
    }

    private fun onCallClicked() {
        if (contact != null && screenType == "Contact") {
            val phoneNumbers = contact!!.phoneNumbers
            if (phoneNumbers.isEmpty()) {
                showToast(R.string.no_phone_number_available)
                return
            }
            if (phoneNumbers.size == 1) {
                val number = phoneNumbers.first()
                // Star/hash service codes are dialed as typed, and ordinary numbers use the
                // normalized form.
                startCallWithSimChoice(if (number.value.isStarHashCode()) number.value else number.normalizedNumber)
                return
            }
            // With several numbers and a saved default, that default is called without asking.
            if (phoneNumbers.any { it.isPrimary }) {
                callPrimaryNumber(phoneNumbers)
                return
            }
            // No default number yet: let the user pick one, once or permanently
            SetDefaultPhoneNoDialog(
                this,
                contact?.copy(),
                getString(R.string.choose_phone_number),
                getString(R.string.just_once),
                getString(R.string.always),
                { selectedNumbers -> callPrimaryNumber(selectedNumbers) },
                { selectedNumbers ->
                    contactDetailsViewModel?.setContactDefaultNumber(selectedNumbers)
                    // The "always" choice saves the default first, so the next call takes the
                    // primary-number branch above.
                    callPrimaryNumber(selectedNumbers)
                }
            )
            return
        }
        startCallWithSimChoice(recentPhoneNumber)
    }

    private fun callPrimaryNumber(phoneNumbers: Iterable<PhoneNumber>) {
        // Takes the first number flagged primary; when none is flagged, an empty string is passed
        // to the call helper.
        val primaryNumber = phoneNumbers.firstOrNull { it.isPrimary }
        startCallWithSimChoice(primaryNumber?.let { if (it.value.isStarHashCode()) it.value else it.normalizedNumber } ?: "")
    }

    private fun onDeleteClicked() {
        if (contact != null && screenType == "Contact") {
            val curContact = contact!!
            // Inserts the quoted display name into the confirmation text, for example "John"
            // becomes "\"John\"".
            val message = String.format(resources.getString(R.string.deletion_confirmation), "\"${curContact.displayName}\"")
            ConfirmationDialog(this, message, getString(R.string.title_delete_contact), getString(R.string.DELETE)) {
                // Deletion goes through handleCallPermissionResult, which deletes only if write
                // permission is held.
                handleCallPermissionResult(this, curContact)
            }
            return
        }
        ConfirmationDialog(
            this,
            getString(R.string.remove_all_call_history),
            getString(R.string.title_delete_call_history),
            getString(R.string.DELETE)
        ) {
            // Passes a new ArrayList, so the view model works on its own list rather than the one
            // held here.
            contactDetailsViewModel!!.deleteRecentCalls(ArrayList(groupedCallHistoryList))
        }
    }

    private fun onEditClicked() {
        if (contact != null) {
            // Opens the editor with the "edit_contact" action and the contact's id.
            val intent = Intent(this, EditContactActivity::class.java)
            intent.action = "edit_contact"
            intent.putExtra("contact_id_value", contact!!.id)
            startActivity(intent)
        }
    }

    private fun onAddContactClicked() {
        val intent = Intent(this, EditContactActivity::class.java)
        // Opens the editor in create mode with the unknown number filled in.
        intent.action = "create_new_contact_with_number"
        intent.putExtra("phone_number_value", recentPhoneNumber)
        startActivity(intent)
    }

    private fun toggleFavorite(contact: Contact) {
        // Sends the opposite of the current tag: tag 1 sends 0 and any other tag sends 1.
        val isFavorite = if (binding.ivMenuFav.tag != 1) 1 else 0
        contactDetailsViewModel?.removeContacts(isFavorite, arrayListOf(contact))
    }

    private fun showBlockMultipleNumberDialog(isBlock: Boolean) {
        // Needs a loaded contact with a non-blank preferred number; otherwise only a toast is
        // shown.
        if (!contact!!.preferredNumber.isNullOrBlank()) {
            val curContact = contact!!
            BlockMultipleNumberDialog(this, curContact, isBlock) { selectedNumbers ->
                if (isBlock) {
                    // The toast reports whether the view model's block call succeeded, and the
                    // blocked flags are then reloaded so the rows and buttons update.
                    showToast(if (contactDetailsViewModel?.blockNumbers(selectedNumbers) == true) R.string.block_contact_success else R.string.block_contact_fail)
                    contactDetailsViewModel?.refreshBlockedStatus(curContact)
                } else {
                    showToast(if (contactDetailsViewModel?.unblockNumbers(selectedNumbers) == true) R.string.unblock_contact_success else R.string.un_block_contact_fail)
                    contactDetailsViewModel?.refreshBlockedStatus(curContact)
                }
            }
            return
        }
        Toast.makeText(this, getString(R.string.no_phone_number_available), Toast.LENGTH_SHORT).show()
    }

    // Shows the contact's numbers that match the predicate, marking blocked and default ones
    private fun showContactNumbers(contact: Contact, predicate: (PhoneNumber) -> Boolean) {
        // Clears and rebuilds the rows on every call, so repeated calls never stack rows.
        val phoneNumbers = contact.phoneNumbers.filter(predicate)
        binding.contactNumbersHolder.removeAllViews()
        // Hides the whole numbers section when nothing matches the predicate.
        binding.llContactInfo.visibility = if (phoneNumbers.isEmpty()) View.GONE else View.VISIBLE
        phoneNumbers.forEachIndexed { index, number ->
            val rowView = ItemViewPhoneNumberBinding.inflate(layoutInflater, binding.contactNumbersHolder)
            binding.contactNumbersHolder.addView(rowView.root)
            rowView.contactNumber.text = number.value
            if (screenType == "Contact") {
                // Contact mode trusts each number's stored blocked flag.
                if (number.isBlocked) rowView.ivBlock.show() else rowView.ivBlock.hide()
            } else {
                // Recent mode queries the system blocked-number provider again for each row, and
                // only when the app has that permission; without it no row is marked blocked.
                val normalized = PhoneNumberUtils.stripSeparators(number.value)
                val blockedNumbers = ArrayList<BlockedNumber>()
                if (hasBlockedNumberPermission(this)) {
                    val uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI
                    val projection = arrayOf("_id", "original_number", "e164_number")
                    queryCursor(uri, projection) { cursor ->
                        val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                        val originalNumber = cursor.getString(cursor.getColumnIndexOrThrow("original_number")) ?: ""
                        // When the E.164 column is null, the original number is used in its place.
                        val e164Number = cursor.getString(cursor.getColumnIndexOrThrow("e164_number")) ?: originalNumber
                        blockedNumbers.add(BlockedNumber(id, originalNumber, e164Number, e164Number.getLastNineDigits(), null))
                    }
                }
                val lastNineDigits = normalized.getLastNineDigits()
                // Marks the row blocked if the last nine digits match either stored form of an
                // entry, or if the full number with separators stripped (for example "+1 (555)
                // 123-4567" becomes "+15551234567") matches its normal form.
                if (blockedNumbers.any {
                        lastNineDigits == it.numberToCompare || lastNineDigits == it.normalNumber ||
                            PhoneNumberUtils.stripSeparators(normalized) == it.normalNumber
                    }) rowView.ivBlock.show() else rowView.ivBlock.hide()
            }
            // The phone icon and the default suffix appear on the primary number or on a lone
            // number; other rows keep the icon's space but hide it.
            if (!number.isPrimary && phoneNumbers.size != 1) {
                rowView.ivPhone.isInvisible = true
                rowView.contactNumberType.text = phoneTypeLabel(number.type, number.label)
            } else {
                rowView.ivPhone.show()
                rowView.contactNumberType.text = phoneTypeLabel(number.type, number.label) + getString(R.string.phone_default)
            }
            rowView.root.setOnClickListener { startCallWithSimChoice(number.value) }
            // Separators go only between rows, so three numbers get two separators.
            if (index < phoneNumbers.size - 1) {
                val separatorBinding = ItemSeparatorBinding.inflate(layoutInflater, binding.contactNumbersHolder, false)
                binding.contactNumbersHolder.addView(separatorBinding.root)
            }
        }
    }

    private fun setUpBlockUnBlockInRecent() {
        // The blocked-number map is keyed by last nine digits, so block shows when no entry is
        // found and unblock when one is.
        if (getBlockedNumbers()[recentPhoneNumber.getLastNineDigits()] != null) {
            binding.menuContactBlock.isVisible = false
            binding.menuContactUnBlock.isVisible = true
        } else {
            binding.menuContactBlock.isVisible = true
            binding.menuContactUnBlock.isVisible = false
        }
        binding.menuContactBlock.setOnClickListener {
            val message = String.format(resources.getString(R.string.block_confirmation), recentPhoneNumber)
            BlockUnBlockDialog(this, getString(R.string.block_contact), message, "", getString(R.string.BLOCK)) {
                // Blocking runs off the main thread; refresh event 1 then reloads the screen,
                // which switches these visibilities.
                lifecycleScope.launch(Dispatchers.IO) {
                    blockNumber(recentPhoneNumber)
                    postRefreshIntEvent(1)
                }
            }
        }
        binding.menuContactUnBlock.setOnClickListener {
            val message = String.format(resources.getString(R.string.unblock_confirmation), recentPhoneNumber)
            BlockUnBlockDialog(this, getString(R.string.unblock_contact), message, "", getString(R.string.btn_UNBLOCK)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The map is read again on the IO thread; if the entry is gone by now the
                    // coroutine stops without unblocking or posting a refresh.
                    val blockedNumber = getBlockedNumbers()[recentPhoneNumber.getLastNineDigits()]
                        ?: return@launch
                    // Unblocks by the number stored in the entry, which can be written differently
                    // from recentPhoneNumber.
                    unblockNumber(blockedNumber.number)
                    // Event 1 reaches refreshContactDetails, which reloads the data and redraws
                    // these buttons.
                    postRefreshIntEvent(1)
                }
            }
        }
    }

    companion object {
        const val initialFlag = 0

        @JvmStatic
        fun handleCallPermissionResult(activity: ContactDetailsActivity, contact: Contact) {
            if (hasWritePermission(activity)) {
                activity.contactDetailsViewModel?.deleteContact(arrayListOf(contact))
            }
        }
    }
}
