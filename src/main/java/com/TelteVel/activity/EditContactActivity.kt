/*
 * Provides a screen that creates a new device contact or edits an existing one, with name fields,
 * a growing list of phone rows, a photo and a target account. onCreate picks a mode from the
 * intent action, seeds the phone rows and may load an existing contact into the form through
 * fillContactFields, while account sources are loaded and filtered into filteredList. On save,
 * submitContactForm rebuilds contact_edit from the views and collectPhoneNumbers, then
 * saveContactInBackground either inserts a new raw contact or rewrites the existing one's data
 * rows through one ContentProvider batch. Photo choices come back through the camera, picker and
 * crop result handlers into currentContactPhotoPath and contact_edit's photoUri, which the save
 * compares against the photo the contact was loaded with.
 */
package com.TelteVel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.RawContacts
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.TelteVel.Database.Contact
import com.TelteVel.Database.NameInfo
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.customCall.CustomCropActivity
import com.TelteVel.databinding.ActivityEditContactBinding
import com.TelteVel.databinding.ListItemPhoneBinding
import com.TelteVel.dialogs.RadioGroupDialog
import com.TelteVel.extensions.getIntByColumn
import com.TelteVel.extensions.getTrimmedText
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.normalizePhoneNumber
import com.TelteVel.extensions.show
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.helpers.showInterAds
import com.TelteVel.models.ContactSource
import com.TelteVel.models.RadioItem
import com.TelteVel.utility.FirebaseEvent
import com.TelteVel.utility.getPhoneTypeLabel
import com.TelteVel.utility.isTiramisuOrLater
import com.TelteVel.utility.loadImage
import com.TelteVel.utility.showToast
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import kotlinx.coroutines.launch

/**
 * Holds the form state shared by the permission callback, the result handlers and the save thread.
 * contact_edit is read with !! by every save path, so it is created in the permission callback
 * before any listener that can reach it is set.
 */
class EditContactActivity : BaseActivity() {
    lateinit var binding: ActivityEditContactBinding
    /**
     * Working copy of the contact. A nameId of 0 marks a contact that was never loaded and makes
     * saveContactInBackground insert; any other value is used as the raw contact id whose rows are
     * rewritten.
     */
    private var contact_edit: Contact? = null
    /**
     * Id read from the intent extra in edit and add modes; the save paths use the loaded contact's
     * own ids instead.
     */
    private var contactId = 0
    /**
     * True while the prefix, middle name and suffix rows are shown; it is flipped only at the end
     * of toggleNameExpansion.
     */
    private var isExpanded = false
    /**
     * Set when another app opened the screen with an insert or edit intent, or when the extra flag
     * is passed; maybeShowAd checks it.
     */
    private var isThirdPartyIntent = false
    /**
     * Absolute path of the latest temp file made by createImageFile, which onCameraCaptured turns
     * into the crop source and destination.
     */
    private var currentPhotoPath = ""
    /**
     * Photo URI string chosen in this session, where empty means no photo. It is copied into
     * NameInfo on submit, and a non-empty value alone lets submitContactForm accept an otherwise
     * empty form.
     */
    private var currentContactPhotoPath = ""
    /**
     * Account sources that passed filterAccountSources; assigned on the loader thread and read by
     * updateAccountLabel and showStoragePopup.
     */
    private var filteredList: List<ContactSource> = mutableListOf()
    /**
     * Account the contact is saved to, written into RawContacts.ACCOUNT_TYPE and ACCOUNT_NAME. It
     * is set by updateAccountLabel, fillContactFields or onStorageSelected, whichever runs last.
     */
    private var accountType: String = ""
    private var accountName: String = ""
    /**
     * Photo URI the contact had when it was loaded. saveContactInBackground compares it with the
     * submitted photoUri to decide whether to add, delete, replace or keep the photo row.
     */
    private var getContactCurrentPhotoUri = ""
    /**
     * Substrings, matched without regard to case, that decide which account sources are offered
     * for saving.
     */
    private val allowedKeywords = listOf("com.google", "sim", "phone")

    /**
     * Everything except the back callback is set up inside the permission result. No field or
     * listener exists before access is granted, and a refusal shows a toast and closes the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge and the inset padding below are applied only on Tiramisu or later, so older
        // releases keep the default window layout.
        if (isTiramisuOrLater()) {
            enableEdgeToEdge()
        }
        binding = ActivityEditContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isTiramisuOrLater()) {
            // Pads the root by the system bar insets so that content is not drawn under the bars
            // once edge-to-edge is on.
            ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        FirebaseEvent.logEvent(this, "editCont_onCreate")
        requestPermissionsWithAction(arrayOf(1, 2), 102) {
            if (it) {
                // Starts from a blank contact with nameId 0 and one empty PhoneNumber, so a save
                // with no loaded contact takes the insert path. The edit modes replace this copy
                // after loading.
                if (contact_edit == null) {
                    contact_edit = Contact(
                        NameInfo(0, 0, "", "", "", "", "", "", "", "", "", null),
                        arrayListOf(PhoneNumber(0, 0, "", 0, "", "", false))
                    )
                }
                val action = intent.action
                // Any one of the three conditions marks the launch as external, which suppresses
                // the interstitial in maybeShowAd.
                isThirdPartyIntent =
                    intent.getBooleanExtra("isThirdPartyIntent", false)
                            || action == Intent.ACTION_INSERT
                            || action == Intent.ACTION_EDIT

                // For an insert intent with extras, a supplied number becomes the first row,
                // followed by a trailing blank row; without a number only the blank row is shown.
                // The number is also added to contact_edit, but submit rebuilds the list from the
                // rows anyway.
                if (action == Intent.ACTION_INSERT && intent.extras != null) {
                    val phone = getPhoneFromIntent(intent)
                    if (phone != null) {
                        contact_edit?.phoneNumbers?.add(
                            PhoneNumber(
                                contact_edit!!.nameId,
                                contact_edit!!.contactId,
                                phone,
                                0,
                                "",
                                phone.normalizePhoneNumber(),
                                false
                            )
                        )
                        addPhoneNumberField(phone)
                        addPhoneNumberField("")
                    } else {
                        addPhoneNumberField("")
                    }
                } else if (action == Intent.ACTION_INSERT || action == Intent.ACTION_EDIT) {
                    addPhoneNumberField("")
                }
                // Adds to an existing contact: the contact is loaded by id and fillContactFields
                // appends any number from the intent. Once loading ends the title is set to
                // edit_contact, replacing add_to_existing_contact.
                if (action == "add_to_a_contact") {
                    contactId = intent.getIntExtra("contact_id_value", 0)
                    binding.title.setText(R.string.add_to_existing_contact)
                    // lifecycleScope is bound to the activity's lifecycle, so its work is
                    // cancelled when the activity is destroyed.
                    lifecycleScope.launch {
                        val c = ContactsHelper(this@EditContactActivity).getContactFromID(contactId)
                        // The loaded contact replaces the blank working copy only when it is
                        // found. Otherwise the blank copy with nameId 0 stays, and a later save
                        // inserts a new contact.
                        if (c != null) {
                            contact_edit = c
                            runOnUiThread {
                                fillContactFields()
                            }
                        }
                        binding.title.setText(R.string.edit_contact)
                    }
                }
                if (action == "create_new_contact") {
                    addPhoneNumberField("")
                    binding.title.setText(R.string.add_new_contact)
                }
                // Clears any row added earlier, then shows the given number followed by a blank
                // row.
                if (action == "create_new_contact_with_number") {
                    val phoneNumberValue = intent.getStringExtra("phone_number_value")
                    binding.llPhoneNumber.removeAllViews()
                    addPhoneNumberField(phoneNumberValue)
                    addPhoneNumberField("")
                    binding.title.setText(R.string.add_new_contact)
                }
                // Edit mode removes existing rows before filling, because fillContactFields adds
                // one row per distinct number plus a blank one.
                if (action == "edit_contact") {
                    contactId = intent.getIntExtra("contact_id_value", 0)
                    lifecycleScope.launch {
                        val c = ContactsHelper(this@EditContactActivity).getContactFromID(contactId)
                        if (c != null) {
                            contact_edit = c
                            runOnUiThread {
                                binding.llPhoneNumber.removeAllViews()
                                fillContactFields()
                            }
                        }
                        binding.title.setText(R.string.edit_contact)
                    }
                }
                // filterAccountSources posts its label update with runOnUiThread, so the label is
                // set on the main thread from either branch below.
                val contactsHelper = ContactsHelper(this)
                val loadSources = {
                    filterAccountSources(action, ArrayList(contactsHelper.getContactSources()))
                }
                // the contact sources are read off the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Thread { loadSources() }.start()
                } else {
                    loadSources()
                }
                // The form starts collapsed, with prefix, middle name and suffix hidden until
                // toggleNameExpansion shows them. ivNameImage is INVISIBLE rather than gone, so it
                // keeps its space in the layout.
                binding.namePrefixInputLayout.hide()
                binding.llMiddleName.hide()
                binding.llNameSuffix.hide()
                binding.ivNameImage.visibility = View.INVISIBLE
                // The toolbar back button may show an ad and then goes through the dispatcher, so
                // it also reaches backPressedCallback like a system back press.
                binding.ivBack.setOnClickListener {
                    maybeShowAd()
                    onBackPressedDispatcher.onBackPressed()
                }
                // The first name field's end icon only expands and the prefix field's end icon
                // only collapses, so each icon acts in just one state.
                binding.firstNameInputLayout.setEndIconOnClickListener {
                    if (!isExpanded) {
                        toggleNameExpansion()
                    }
                }
                binding.namePrefixInputLayout.setEndIconOnClickListener {
                    if (isExpanded) {
                        toggleNameExpansion()
                    }
                }
                // Pressing next on the surname or suffix keyboard toggles the extra name rows.
                // Returning true marks the action as handled, so focus is not advanced as well.
                binding.etSurname.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        toggleNameExpansion()
                        true
                    } else false
                }
                binding.etNameSuffix.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        toggleNameExpansion()
                        true
                    } else false
                }
                binding.llSavingContact.setOnClickListener { view ->
                    showStoragePopup(view)
                }
                binding.ivContactImage.setOnClickListener {
                    showPhotoOptionsDialog()
                }
                // Saving reads every value from the views at the moment of the tap.
                binding.ivSave.setOnClickListener { submitContactForm() }
            } else {
                showToast(R.string.no_contacts_permission)
                finish()
            }
        }
        // Registered outside the permission callback, so back handling is in place even while the
        // request is pending or after a refusal.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Logs every source to Crashlytics, then keeps a source when one of the keywords appears in
     * its type, or in its publicName when the type is empty. For example, a source whose type
     * contains sim is kept, while a typed source with none of the keywords in its type is dropped
     * even if its name contains one.
     */
    fun filterAccountSources(action: String?, contactSources: ArrayList<ContactSource>) {
        contactSources.forEach { contactSource -> Firebase.crashlytics.log("$contactSource") }
        filteredList = contactSources.filter { contactSource ->
            if (contactSource.type.isEmpty()) {
                allowedKeywords.any { keyword -> contactSource.publicName.contains(keyword, ignoreCase = true) }
            } else {
                allowedKeywords.any { keyword -> contactSource.type.contains(keyword, ignoreCase = true) }
            }
        }
        runOnUiThread { updateAccountLabel(action) }
    }
    fun updateAccountLabel(action: String?) {
        // An edited or extended contact keeps the account set by fillContactFields; every other
        // action defaults to the first filtered source.
        if (filteredList.isNotEmpty() && action != "edit_contact" && action != "add_to_a_contact") {
            // A source with an empty name shows its publicName instead. The first source's type
            // and name become the save account until the user picks another.
            if (filteredList[0].name == "") binding.tvSavingContact.setText(filteredList[0].publicName)
            else binding.tvSavingContact.setText(filteredList[0].name)
            accountType = filteredList[0].type
            accountName = filteredList[0].name
        }
    }
    /**
     * Inflates one phone row and appends it to llPhoneNumber, then fills it and attaches its
     * listeners in a post so they run after the row is attached. Both arguments default to null,
     * which gives an empty mobile row.
     */
    fun addPhoneNumberField(phoneNumber: String? = null, type: Int? = null) {
        val holder = ListItemPhoneBinding.inflate(layoutInflater, binding.llPhoneNumber, false)
        binding.llPhoneNumber.addView(holder.root)

        holder.root.post {
            holder.contactNumberType.text =
                getPhoneTypeLabel(type ?: CommonDataKinds.Phone.TYPE_MOBILE, "")
            // The text is set before the watcher is attached, so a prefilled number does not
            // trigger PhoneNumberTextWatcher's remove or add-row logic.
            holder.itemEditText.setText(phoneNumber)
            holder.itemEditText.addTextChangedListener(PhoneNumberTextWatcher(this, holder))
            holder.itemEditText.setOnEditorActionListener(PhoneNumberEditorActionListener(this, holder))
            // The clear icon removes its row with the fade; the last row is only cleared.
            holder.ivPhoneClear.setOnClickListener {
                if (binding.llPhoneNumber.childCount > 1) removeAnimation(binding.llPhoneNumber, holder.root)
                else holder.itemEditText.setText("")
            }
            // Picking a type writes its label text into the row. collectPhoneNumbers later maps
            // that text back to a Phone.TYPE constant, so the strings used here and there must
            // match.
            holder.contactNumberType.setOnClickListener {
                val items = arrayListOf(
                    RadioItem(1, getString(R.string.mobile)),
                    RadioItem(2, getString(R.string.home)),
                    RadioItem(3, getString(R.string.work)),
                    RadioItem(4, getString(R.string.main_number)),
                    RadioItem(5, getString(R.string.work_fax)),
                    RadioItem(6, getString(R.string.home_fax)),
                    RadioItem(7, getString(R.string.pager)),
                    RadioItem(8, getString(R.string.other))
                )

                RadioGroupDialog(this, items) { selected ->
                    val newLabel = when (selected) {
                        1 -> getString(R.string.mobile)
                        2 -> getString(R.string.home)
                        3 -> getString(R.string.work)
                        4 -> getString(R.string.main_number)
                        5 -> getString(R.string.work_fax)
                        6 -> getString(R.string.home_fax)
                        7 -> getString(R.string.pager)
                        8 -> getString(R.string.other)
                        else -> ""
                    }
                    holder.contactNumberType.text = newLabel
                }
            }
            // Runs after the row's text is set, so the icons reflect the new row and the new row
            // count.
            updateClearIcons()
        }
    }

    /**
     * Accepts the form when any name or company field, the photo or a non-blank phone row has
     * content; otherwise it only shows fields_empty. The rebuilt Contact keeps nameId, contactId
     * and ringtone from contact_edit and takes the text fields, the photo and the chosen account
     * from the activity.
     */
    private fun submitContactForm() {
        val editTexts = arrayListOf(
            binding.etNamePrefix,
            binding.etFirstName,
            binding.etMiddleName,
            binding.etSurname,
            binding.etNameSuffix,
            binding.etCompanyName,
            binding.etCompanyTitle
        )
        // The hidden prefix, middle name and suffix fields still count here, because hiding a
        // field keeps its text.
        if (editTexts.any { it.text.toString().length != 0 } || currentContactPhotoPath.isNotEmpty() || collectPhoneNumbers().isNotEmpty()) {
            val phoneNumbers = collectPhoneNumbers()
            contact_edit = Contact(
                with(contact_edit!!) {
                    NameInfo(
                        this.nameId,
                        this.contactId,
                        binding.etNamePrefix.getTrimmedText(),
                        binding.etFirstName.getTrimmedText(),
                        binding.etMiddleName.getTrimmedText(),
                        binding.etSurname.getTrimmedText(),
                        binding.etNameSuffix.getTrimmedText(),
                        binding.etCompanyName.getTrimmedText(),
                        binding.etCompanyTitle.getTrimmedText(),
                        currentContactPhotoPath,
                        this.nameInfo.ringtone,
                        this@EditContactActivity.accountName,
                        this@EditContactActivity.accountType
                    )
                },

                phoneNumbers
            )
            // the contact is written off the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The worker thread reports back through runOnUiThread, so this method returns
                // before the save finishes.
                Thread { saveContactInBackground() }.start()
                return
            }
            saveContactInBackground()
            return
        } else {
            showToast(R.string.fields_empty)
        }
    }

    // saving contact in a background thread
    private fun saveContactInBackground() {
        // A nameId of 0 means the contact was never loaded, so a new raw contact is inserted.
        // Otherwise the existing raw contact's rows are rewritten in the else branch.
        if (contact_edit!!.nameId == 0) {
            val contact = contact_edit!!
            val accountType = contact.nameInfo.accountType
            val accountName = contact.nameInfo.accountName
            val ops = ArrayList<ContentProviderOperation>()

            // This is index 0 in the batch. Each later insert refers to it through a back
            // reference, so the data rows attach to the raw contact that the same batch creates.
            // The raw contact insert must stay first, because result 0 is parsed for the new id.
            val rawContactInsertIndex = ops.size
            ops.add(
                ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, accountType)
                    .withValue(RawContacts.ACCOUNT_NAME, accountName)
                    .build()
            )

            // Insert name data
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.DISPLAY_NAME,
                        contact.nameInfo.displayName
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.GIVEN_NAME,
                        contact.nameInfo.firstName
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.MIDDLE_NAME,
                        contact.nameInfo.middleName
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.FAMILY_NAME,
                        contact.nameInfo.surname
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.PREFIX,
                        contact.nameInfo.prefix
                    )
                    .withValue(
                        CommonDataKinds.StructuredName.SUFFIX,
                        contact.nameInfo.suffix
                    )

                    .build()
            )

            // Insert phone numbers
            contact.phoneNumbers.forEach { phoneNumber ->
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                            CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactInsertIndex
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.Phone.NUMBER, phoneNumber.value)
                        .withValue(CommonDataKinds.Phone.TYPE, phoneNumber.type)
                        .withValue(CommonDataKinds.Phone.LABEL, phoneNumber.label)
                        .withValue(
                            CommonDataKinds.Phone.NORMALIZED_NUMBER,
                            phoneNumber.normalizedNumber
                        )
                        .withValue(
                            CommonDataKinds.Phone.IS_PRIMARY,
                            phoneNumber.isPrimary
                        )
                        .build()
                )
            }

            // A photo that fails to load or encode is logged and skipped, and the contact is still
            // saved without it.
            val uri = contact.nameInfo.photoUri
            if (!uri.isNullOrEmpty()) {
                try {
                val resizedBitmap: Bitmap
                // The image is scaled so that its longer side is at most 500 px, then JPEG-encoded
                // at quality 80 and stored as the photo blob.
                val photoResolver = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(contact.nameInfo.photoUri))
                resizedBitmap = scaleBitmapToLimit(photoResolver)
                val photoStream = ByteArrayOutputStream()
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, photoStream)
                val scaledPhotoBytes = photoStream.toByteArray()
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            rawContactInsertIndex
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.Photo.PHOTO, scaledPhotoBytes)
                        .build()
                )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // An organization row is added only when the company or the job title has text.
            if (!contact.nameInfo.company.isNullOrEmpty() || !contact.nameInfo.jobTitle.isNullOrEmpty()){
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                            CommonDataKinds.Organization.RAW_CONTACT_ID,
                            rawContactInsertIndex
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            CommonDataKinds.Organization.COMPANY,
                            contact.nameInfo.company
                        )
                        .withValue(
                            CommonDataKinds.Organization.TITLE,
                            contact.nameInfo.jobTitle
                        )
                        .build()
                )
            }
            try {
                // All rows are written in one batch. Any failure in it, or in the lookups after
                // it, lands in the catch, shows error_creating_contact and leaves the screen open.
                val contentProviderResults = contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                // The first result is the raw contact insert, whose URI ends in the new raw id.
                // getContactIdForRawContact maps that id to the aggregate contact id, and returns
                // 0 when no name or organization row is found, in which case the ringtone update
                // is skipped.
                val rawId = ContentUris.parseId(contentProviderResults.get(0).uri)
                val contactId = getContactIdForRawContact(rawId)
                if (contactId != 0){
                    val selectedUri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_URI, contactId.toString()
                    )
                    // CUSTOM_RINGTONE is set on the aggregate contact URI, which is why the
                    // contact id is needed rather than the raw id.
                    val values = ContentValues(2).apply { put(ContactsContract.PhoneLookup.CUSTOM_RINGTONE, contact.nameInfo.ringtone) }
                    contentResolver.update(selectedUri, values, null, null)
                }
                runOnUiThread {
                    showToast(R.string.contact_created_successfully)
                    finish()
                }
            } catch (_: Exception) {
                runOnUiThread {
                    showToast(R.string.error_creating_contact)
                }
            }
        } else {
            // The URI captured when the contact was loaded, used as the baseline for the photo
            // comparison below.
            val getCurrentPhotoUri =  getContactCurrentPhotoUri

            val contact = contact_edit!!

            // For example, a contact loaded without a photo that now has one gives case 1. Two
            // different non-empty URIs give case 3, and equal strings give case 4, which adds no
            // photo operation.
            val nPhotoUri = contact.nameInfo.photoUri

            // 1 = photo added, 2 = photo removed, 3 = photo replaced, 4 = photo unchanged
            val photoChangeCase = if (getCurrentPhotoUri.isEmpty() && nPhotoUri.isNotEmpty()){
                1
            }else if (getCurrentPhotoUri.isNotEmpty() && nPhotoUri.isEmpty()){
                2
            }else if (getCurrentPhotoUri != nPhotoUri){
                3
            }else{
                4
            }

            val operations = ArrayList<ContentProviderOperation>()

            // Everything from here runs in one try. A failed query, a photo problem other than an
            // IOException, or a failed batch shows error_updating_contact and leaves the screen
            // open.
            try {
                // Update the account of the contact's raw contacts
                val nameIdString = contact.contactId.toString()
                // Moves every raw contact of the aggregate contact to the chosen account,
                // selecting them by contact id rather than by nameId.
                val updateOp = ContentProviderOperation.newUpdate(RawContacts.CONTENT_URI)
                    .withSelection(RawContacts.CONTACT_ID + " = ?", arrayOf(nameIdString))
                    .withValue(RawContacts.ACCOUNT_TYPE, contact.nameInfo.accountType)
                    .withValue(RawContacts.ACCOUNT_NAME, contact.nameInfo.accountName)

                operations.add(updateOp.build())

                // Check if a name record already exists
                val nameUri = ContactsContract.Data.CONTENT_URI
                val selectionArgs = arrayOf(nameIdString, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                // The lookup and the update select by CONTACT_ID, so every structured name row
                // across the contact's raw contacts is updated. The insert branch instead attaches
                // one new row to raw contact nameId.
                val cursor = contentResolver.query(
                    nameUri, null,
                    ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    selectionArgs, null
                )

                val nameOp: ContentProviderOperation
                if (cursor != null && cursor.moveToFirst()) {
                    // Name record exists, perform an update
                    nameOp = ContentProviderOperation.newUpdate(nameUri)
                        .withSelection(
                            ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                    ContactsContract.Data.MIMETYPE + " = ?",
                            selectionArgs
                        )
                        .withValue(CommonDataKinds.StructuredName.PREFIX, contact.nameInfo.prefix)
                        .withValue(CommonDataKinds.StructuredName.GIVEN_NAME, contact.nameInfo.firstName)
                        .withValue(CommonDataKinds.StructuredName.MIDDLE_NAME, contact.nameInfo.middleName)
                        .withValue(CommonDataKinds.StructuredName.FAMILY_NAME, contact.nameInfo.surname)
                        .withValue(CommonDataKinds.StructuredName.SUFFIX, contact.nameInfo.suffix)
                        .withValue(CommonDataKinds.StructuredName.DISPLAY_NAME, contact.nameInfo.displayName)
                        .build()
                } else {
                    // Name record doesn't exist, perform an insert
                    nameOp = ContentProviderOperation.newInsert(nameUri)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.nameId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.StructuredName.PREFIX, contact.nameInfo.prefix)
                        .withValue(CommonDataKinds.StructuredName.GIVEN_NAME, contact.nameInfo.firstName)
                        .withValue(CommonDataKinds.StructuredName.MIDDLE_NAME, contact.nameInfo.middleName)
                        .withValue(CommonDataKinds.StructuredName.FAMILY_NAME, contact.nameInfo.surname)
                        .withValue(CommonDataKinds.StructuredName.SUFFIX, contact.nameInfo.suffix)
                        .withValue(CommonDataKinds.StructuredName.DISPLAY_NAME, contact.nameInfo.displayName)
                        .build()
                }

                // Close the cursor if it was opened
                cursor?.close()
                operations.add(nameOp)

                // Clear existing phone numbers for the contact
                val phoneUri = ContactsContract.Data.CONTENT_URI
                // Phones are replaced, not merged. Every phone row of raw contact nameId is
                // deleted and the collected list is inserted again in the same batch, so a row
                // removed in the form disappears from the contact. Batch operations run in order,
                // so the delete must stay before the inserts.
                val phoneop = ContentProviderOperation.newDelete(phoneUri)
                    .withSelection(
                        CommonDataKinds.Phone.RAW_CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        arrayOf(contact.nameId.toString(), CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    )
                    .build()
                operations.add(phoneop)

                // Insert phone numbers
                for (number in contact.phoneNumbers) {
                    // Each inserted row carries the type, custom label and normalized form from
                    // collectPhoneNumbers, with IS_PRIMARY always false.
                    val phoneInsertOp = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.nameId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.Phone.NUMBER, number.value)
                        .withValue(CommonDataKinds.Phone.NORMALIZED_NUMBER, number.normalizedNumber)
                        .withValue(CommonDataKinds.Phone.TYPE, number.type)
                        .withValue(CommonDataKinds.Phone.LABEL, number.label)
                        .withValue(CommonDataKinds.Phone.IS_PRIMARY, number.isPrimary)
                        .build()
                    operations.add(phoneInsertOp)
                }
                // Clear the existing organization record
                val organizationUri = ContactsContract.Data.CONTENT_URI
                // The organization row is likewise deleted, then inserted again only if company or
                // title has text, so clearing both fields removes it.
                val workerauth = ContentProviderOperation.newDelete(organizationUri)
                    .withSelection(
                        CommonDataKinds.Organization.RAW_CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        arrayOf(contact.nameId.toString(), CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    )
                    .build()
                operations.add(workerauth)

                if (contact.nameInfo.company.length > 0 || contact.nameInfo.jobTitle.length > 0) {

                    // Insert the new organization record
                    val organizationOp = ContentProviderOperation.newInsert(organizationUri)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.nameId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE, CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.Organization.COMPANY, contact.nameInfo.company)
                        .withValue(CommonDataKinds.Organization.TYPE, 1)
                        .withValue(CommonDataKinds.Organization.TITLE, contact.nameInfo.jobTitle)
                        .withValue(CommonDataKinds.Organization.TYPE, 1)
                        .build()
                    operations.add(organizationOp)
                }

                // update ringtone for a particular contact
                val selectedUri = Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_URI, contact.contactId.toString()
                )
                // This update runs at once through contentResolver, outside the batch, so the
                // ringtone is written even when applyBatch below throws.
                val values = ContentValues(2).apply { put(ContactsContract.PhoneLookup.CUSTOM_RINGTONE, contact.nameInfo.ringtone) }
                contentResolver.update(selectedUri, values, null, null)

                // Cases 1 and 3 add an update or insert of the photo blob, and case 2 deletes
                // every photo row of raw contact nameId. Case 4 adds nothing, leaving the photo as
                // it is.
                when(photoChangeCase){
                    1 -> addPhotoOperation(contact, operations)
                    2 -> addPhotoDeleteOperations(contact, operations)
                    3 -> addPhotoOperation(contact, operations)
                }
                // Apply the batch operations
                contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
                // A caller that started this screen with "add_to_a_contact" (the contact picker)
                // receives RESULT_OK, so it closes too.
                runOnUiThread {
                    showToast(R.string.contact_updated_successfully)
                    if (intent.action == "add_to_a_contact") setResult(RESULT_OK)
                    finish()
                }
            } catch (e: Exception) {
                runOnUiThread { showToast(R.string.error_updating_contact) }
            }
        }
    }
    // adding photo Operation to a list if needed
    private fun addPhotoOperation(contact: Contact, operations: ArrayList<ContentProviderOperation>){
        // Loads the image at photoUri, scales and encodes it, then adds either an update of the
        // raw contact's existing photo row found by _ID or an insert when there is none. Only
        // IOException is caught and skipped here; other exceptions reach the caller's catch. An
        // empty photoUri adds nothing.
        if (contact.nameInfo.photoUri.isNotEmpty()){
            try{
                val selectedImageUri = Uri.parse(contact.nameInfo.photoUri)
                val resizedBitmap: Bitmap
                val photoResolver = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                resizedBitmap = scaleBitmapToLimit(photoResolver)
                val photoStream = ByteArrayOutputStream()
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, photoStream)
                val scaledPhotoBytes = photoStream.toByteArray()

                val photoUri = ContactsContract.Data.CONTENT_URI
                val photoCursor = contentResolver.query(photoUri, arrayOf(ContactsContract.Data._ID),
                    ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    arrayOf(contact.nameId.toString(), CommonDataKinds.Photo.CONTENT_ITEM_TYPE), null
                )

                val photoOp: ContentProviderOperation
                // When several photo rows match, only the first one found is updated.
                if (photoCursor != null && photoCursor.moveToFirst()) {
                    // Photo record exists, perform an update
                    val dataId = photoCursor.getLong(photoCursor.getColumnIndexOrThrow(ContactsContract.Data._ID))
                    photoOp = ContentProviderOperation.newUpdate(photoUri)
                        .withSelection(
                            ContactsContract.Data._ID + " = ?",
                            arrayOf(dataId.toString())
                        )
                        .withValue(CommonDataKinds.Photo.PHOTO, scaledPhotoBytes)
                        .build()
                } else {
                    // Photo record doesn't exist, perform an insert
                    photoOp = ContentProviderOperation.newInsert(photoUri)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.nameId)
                        .withValue(
                            ContactsContract.Data.MIMETYPE, CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        .withValue(CommonDataKinds.Photo.PHOTO, scaledPhotoBytes)
                        .build()
                }
                operations.add(photoOp)
                photoCursor?.close() // Close the cursor if it was opened
                // The bitmaps are recycled after their bytes have been copied into the operation,
                // so they cannot be drawn or reused afterwards.
                photoStream.close()
                resizedBitmap.recycle()
                photoResolver.recycle()
            }catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    // deleting photo Operation to a list if needed
    private fun addPhotoDeleteOperations(contact: Contact, operations:ArrayList<ContentProviderOperation>){
        // Adds one delete per photo data row of raw contact nameId; nothing is added when the
        // query finds no row.
        val photoCursor: Cursor? = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data._ID),
            ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(contact.nameId.toString(), CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
            null
        )
        if (photoCursor != null && photoCursor.moveToFirst()) {
            do {
                val dataId = photoCursor.getLong(photoCursor.getColumnIndexOrThrow(ContactsContract.Data._ID))

                val photoOp: ContentProviderOperation = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.Data._ID + " = ?",
                        arrayOf(dataId.toString())
                    )
                    .build()

                operations.add(photoOp)
            } while (photoCursor.moveToNext())

            photoCursor.close()
        }
    }


    // Function to scale the bitmap down if a side is more than 500
   private fun scaleBitmapToLimit(bitmap: Bitmap): Bitmap {
        // Keeps the aspect ratio while capping the longer side at 500 px, and truncates the other
        // side to an int. For example, 1000x800 has ratio 1.25 and becomes 500x400, 600x1200 has
        // ratio 0.5 and becomes 250x500, and 400x300 keeps its size. A square over 500 px takes
        // the second branch and becomes 500x500.
        val width = bitmap.width
        val height = bitmap.height
        val maxSize = 500

        val (newWidth, newHeight) = if (width > maxSize || height > maxSize) {
            val ratio = width.toFloat() / height
            if (width > height) {
                maxSize to (maxSize / ratio).toInt()
            } else {
                (maxSize * ratio).toInt() to maxSize
            }
        } else {
            width to height
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        return scaledBitmap
    }

    /**
     * Reads each phone row in view order and turns the non-blank ones into PhoneNumber objects
     * tied to contact_edit's ids. The type comes from matching the row's label text against the
     * strings the type picker uses. An unmatched label gives type 0 and is kept as a custom label;
     * a matched label is stored as empty.
     */
    private fun collectPhoneNumbers(): ArrayList<PhoneNumber> {
        val phoneNumbers = arrayListOf<PhoneNumber>()
        binding.llPhoneNumber.children.forEach { child ->
            val itemListBinding = ListItemPhoneBinding.bind(child)
            val number = itemListBinding.itemEditText.text.toString()
            val numberType =itemListBinding.contactNumberType.text.toString()
            val type = when {
                numberType == getString(R.string.mobile) -> {
                    CommonDataKinds.Phone.TYPE_MOBILE
                }

                numberType == getString(R.string.home) -> {
                    CommonDataKinds.Phone.TYPE_HOME
                }

                numberType == getString(R.string.work) -> {
                    CommonDataKinds.Phone.TYPE_WORK
                }

                numberType == getString(R.string.main_number) -> {
                    CommonDataKinds.Phone.TYPE_MAIN
                }

                numberType == getString(R.string.work_fax) ->{
                    CommonDataKinds.Phone.TYPE_FAX_WORK
                }

                numberType == getString(R.string.home_fax) -> {
                    CommonDataKinds.Phone.TYPE_FAX_HOME
                }

                numberType == getString(R.string.pager) -> {
                    CommonDataKinds.Phone.TYPE_PAGER
                }

                numberType == getString(R.string.other) -> {
                    CommonDataKinds.Phone.TYPE_OTHER
                }

                else ->{
                    0
                }

            }

            // The label is filled only for type 0, so standard types are saved without label text.
            val label = if (type == 0) itemListBinding.contactNumberType.text.toString() else ""
            if (number.isNotBlank()) {
                val normalizedNumber = number.normalizePhoneNumber()
                // The row's tag, when present, is read as a normalized number. When
                // PhoneNumberUtils.compare judges it to be the same number as the typed text, that
                // stored form is kept; otherwise the freshly normalized text is used.
                val normalizedNumberString = itemListBinding.itemEditText.tag?.toString().orEmpty()
                val normalizedNumberCompare = number.normalizePhoneNumber()

                val finalNormalizedNumber =
                    if (PhoneNumberUtils.compare(
                            normalizedNumberCompare, normalizedNumberString
                        )
                    ) normalizedNumberString else normalizedNumber
                phoneNumbers.add(
                    PhoneNumber(
                        contact_edit!!.nameId, contact_edit!!.contactId, number, type,
                        label, finalNormalizedNumber, false
                    )
                )
            }
        }
        return phoneNumbers
    }

    /**
     * Looks up the raw contact's data rows with a name or organization mime type and returns
     * CONTACT_ID from the first one. It returns 0 when the query yields no row, and reads no other
     * column from the wide projection.
     */
    private fun getContactIdForRawContact(rawId: Long): Int {
        val uri = ContactsContract.Data.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.Data.MIMETYPE, ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.RAW_CONTACT_ID, CommonDataKinds.Email.DATA4, CommonDataKinds.Email.DATA2,
            CommonDataKinds.Email.DATA5, CommonDataKinds.Email.DATA3, CommonDataKinds.Email.DATA6,
            CommonDataKinds.Email.PHOTO_URI, CommonDataKinds.Email.PHOTO_THUMBNAIL_URI,
            CommonDataKinds.Email.STARRED, "custom_ringtone",
            RawContacts.ACCOUNT_NAME, RawContacts.ACCOUNT_TYPE
        )

        val selection = "(" +
                ContactsContract.Data.MIMETYPE + " = ? OR " +
                ContactsContract.Data.MIMETYPE + " = ?" +
                ") AND " +
                ContactsContract.Data.RAW_CONTACT_ID + " = ?"

        val selectionArgs = arrayOf(
            CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
            rawId.toString()
        )

        contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getIntByColumn(ContactsContract.Data.CONTACT_ID)
            }
        }
        return 0
    }

    /**
     * Creates a .jpg in cacheDir and records its absolute path. createTempFile adds random
     * characters after the timestamp prefix, so two calls in the same millisecond still get
     * different names.
     */
    fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = cacheDir
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * These hooks do nothing; the permission outcome is handled in onCreate's callback.
     */
    override fun onPermissionNotGranted() {}

    override fun onPermissionGranted() {}

    override fun onPermissionDenied() {}

    override fun getShouldShowPermissionDialog(): Boolean = false

    /**
     * Take and choose are always offered. Remove is offered only when a photo is set in this
     * session or on the loaded contact. The selected id goes to onPhotoOptionSelected.
     */
    private fun showPhotoOptionsDialog() {
        val takePhotoText = getString(R.string.take_photo)
        val choosePhotoText = getString(R.string.choose_photo)
        val items = arrayListOf(RadioItem(1, takePhotoText), RadioItem(2, choosePhotoText))

        if (currentContactPhotoPath.isNotEmpty() || contact_edit!!.nameInfo.photoUri != "") {
            val removePhotoText = getString(R.string.remove_photo)
            items.add(RadioItem(3, removePhotoText))
        }

        RadioGroupDialog(this, items) {
            onPhotoOptionSelected(it)
        }
    }

    // Register ActivityResult handler
    private val cameraActionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditContactResultCallback(this, 0))

    /**
     * These are registered as property initializers, so they exist before the activity starts, as
     * the result API requires. Each launcher gets its own EditContactResultCallback with a
     * different number.
     */
    private val customCropActionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditContactResultCallback(this, 1))

    /**
     * Launches the crop screen with a fixed aspect ratio; its result comes back through
     * customCropActionForResult.
     */
    fun startCustomCrop(sourceUri: Uri, destinationUri: Uri) {
        val intent = Intent(this, CustomCropActivity::class.java).apply {
            putExtra("sourceUri", sourceUri)
            putExtra("destinationUri", destinationUri)
            putExtra("isFixAspectRatio", true)
        }
        customCropActionForResult.launch(intent) // Use the specific result handler
    }

    // A picked image goes through the crop too, saved to a new file in the cache.
    private val imagePickActionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditContactResultCallback(this, 2))

    /**
     * Static result handlers that take the activity as a parameter and run with it as receiver, so
     * they can read and write its private state.
     */
    companion object {
        @JvmStatic
        fun onCameraCaptured(activity: EditContactActivity, result: ActivityResult) = with(activity) {
            // A cancelled capture does nothing. On success, the temp file from createImageFile is
            // cropped in place, because the source and destination are the same URI.
            if (result.resultCode == RESULT_OK) {
                val currentImagePath = Uri.fromFile(File(currentPhotoPath))
                startCustomCrop(currentImagePath, currentImagePath)
            }
        }

        @JvmStatic
        fun onImagePicked(activity: EditContactActivity, result: ActivityResult) = with(activity) {
            // Only a successful result replaces the path. The next line copies
            // currentContactPhotoPath into contact_edit in either case, so a cancelled pick keeps
            // the photo chosen before.
            if (result.resultCode == RESULT_OK) currentContactPhotoPath =
                result.data?.data.toString()
            contact_edit!!.nameInfo.photoUri = currentContactPhotoPath
            // Shows the placeholder when no photo is set; otherwise loadImage draws the URI at the
            // img_size_120 dimension, converted from a float pixel size to an int.
            val imgSizeFloat = resources.getDimension(R.dimen.img_size_120)
            val photoUri = contact_edit?.nameInfo?.photoUri
            if (photoUri.isNullOrEmpty()){
                binding.ivContactImage.setImageResource(R.drawable.ic_add_profile_pic)
            }else{
                loadImage(
                    photoUri,
                    binding.ivContactImage,
                    contact_edit!!.middleName,
                    imgSizeFloat.toInt()
                )
            }
        }
    }

    /**
     * A lone row never shows its clear icon. With more than one row, each row shows its icon only
     * while it has text.
     */
    fun updateClearIcons() {
        val childCount = binding.llPhoneNumber.childCount
        if (childCount == 1) {
            val view = ListItemPhoneBinding.bind(binding.llPhoneNumber.getChildAt(0))
            view.ivPhoneClear.hide()
            return
        }
        for (i in 0 until childCount) {
            val itemBinding = ListItemPhoneBinding.bind(binding.llPhoneNumber.getChildAt(i))
            if (itemBinding.itemEditText.text.toString().isEmpty()) {
                itemBinding.ivPhoneClear.hide()
            } else {
                itemBinding.ivPhoneClear.show()
            }
        }
    }

    /**
     * Fades the row to transparent over 300 ms and removes it from the layout only when the
     * animation ends. Until then the row still counts in childCount and is still read by
     * collectPhoneNumbers.
     */
    fun removeAnimation(llPhoneNumber: LinearLayoutCompat, childToRemove: LinearLayoutCompat) {
        val fadeOut = ObjectAnimator.ofFloat(childToRemove, "alpha", 1.0f, 0.0f)
        fadeOut.duration = 300
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                llPhoneNumber.removeView(childToRemove)
            }
        })
        fadeOut.start()
    }

    /**
     * Copies the loaded contact into the form, the account fields and the photo fields.
     * getContactCurrentPhotoUri and currentContactPhotoPath both start as the loaded photo, so an
     * untouched photo gives case 4 on save. One row is added per distinct normalizedNumber,
     * keeping the first occurrence.
     */
    private fun fillContactFields() = with(binding) {
        etFirstName.setText(contact_edit!!.nameInfo.firstName)
        etMiddleName.setText(contact_edit!!.nameInfo.middleName)
        etSurname.setText(contact_edit!!.nameInfo.surname)
        etNamePrefix.setText(contact_edit!!.nameInfo.prefix)
        etNameSuffix.setText(contact_edit!!.nameInfo.suffix)
        etCompanyName.setText(contact_edit!!.nameInfo.company)
        etCompanyTitle.setText(contact_edit!!.nameInfo.jobTitle)
        // An empty accountName shows phone_storage as the label, while the stored type and name
        // are still copied as they are.
        if (contact_edit!!.nameInfo.accountName.isEmpty()) {
            tvSavingContact.setText(getString(R.string.phone_storage))
        } else {
            tvSavingContact.setText(contact_edit!!.nameInfo.accountName)
        }
        accountType = contact_edit!!.nameInfo.accountType
        accountName =  contact_edit!!.nameInfo.accountName
        if (contact_edit!!.nameInfo.photoUri.isEmpty()) {
            binding.ivContactImage.setImageResource(R.drawable.ic_add_profile_pic)
        } else {
            val uri = contact_edit!!.nameInfo.photoUri
            loadImage(uri, binding.ivContactImage, contact_edit!!.middleName, 800)
        }
        getContactCurrentPhotoUri =  contact_edit!!.nameInfo.photoUri
        currentContactPhotoPath =  contact_edit!!.nameInfo.photoUri
        // In add_to_a_contact mode, the number from the intent is appended as a mobile number
        // before the rows are built. It gets its own row unless an existing number has the same
        // normalized form.
        if (intent.action == "add_to_a_contact") {
            getPhoneFromIntent(intent)?.let { phone ->
                contact_edit?.phoneNumbers?.add(
                    PhoneNumber(
                        contact_edit!!.nameId,
                        contact_edit!!.contactId,
                        phone,
                        CommonDataKinds.Phone.TYPE_MOBILE,
                        "",
                        phone.normalizePhoneNumber(),
                        false
                    )
                )
            }
        }
        contact_edit!!.phoneNumbers
            .asSequence()
            .distinctBy { it.normalizedNumber }
            .forEach { number ->
                addPhoneNumberField(number.value, number.type)
            }
        // A trailing blank row is kept for a new number, as in the other modes.
        addPhoneNumberField("")
        updateClearIcons()
    }

    /**
     * Each direction starts a 300 ms fade-and-bounds transition on the root before changing
     * visibility, so the changes animate. ivImage and ivNameImage swap visibility, and the first
     * name end icon is shown only while the form is collapsed.
     */
    private fun toggleNameExpansion() {
        if (!isExpanded) {
            // Animate expansion if not already expanded
            val transitionSet = TransitionSet().apply {
                addTransition(Fade(Fade.IN).apply { duration = 300 })
                addTransition(ChangeBounds().apply { duration = 300 })
            }
            TransitionManager.beginDelayedTransition(
                binding.root, transitionSet
            )
            binding.namePrefixInputLayout.show()
            binding.llMiddleName.show()
            binding.llNameSuffix.show()
            binding.ivImage.visibility = View.INVISIBLE
            binding.ivNameImage.visibility = View.VISIBLE
            binding.firstNameInputLayout.isEndIconVisible = false
        } else {
            // Animate collapse if already expanded
            val transitionSet = TransitionSet().apply {
                addTransition(Fade(Fade.OUT).apply { duration = 300 })
                addTransition(ChangeBounds().apply { duration = 300 })
            }
            TransitionManager.beginDelayedTransition(
                binding.root, transitionSet
            )
            binding.namePrefixInputLayout.hide()
            binding.llMiddleName.hide()
            binding.llNameSuffix.hide()
            binding.ivImage.visibility = View.VISIBLE
            binding.ivNameImage.visibility = View.INVISIBLE
            binding.firstNameInputLayout.isEndIconVisible = true
        }

        // Toggle the expanded state
        isExpanded = !isExpanded
    }

    /**
     * Builds a dropdown with one row per filtered source, and tapping a row goes to
     * onStorageSelected. An empty filteredList gives an empty popup.
     */
    private fun showStoragePopup(v: View) {
        val contactSources = filteredList
        val inflater = LayoutInflater.from(v.context)
        val popupView = inflater.inflate(R.layout.popup_custom_layout, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val container = popupView.findViewById<ViewGroup>(R.id.popup_layout)
        contactSources.forEach { source ->
            val childView =
                inflater.inflate(R.layout.item_phone_storage, container, false)
            val ivStorage = childView.findViewById<AppCompatImageView>(R.id.iv_storage)
            val tvMainTitle = childView.findViewById<AppCompatTextView>(R.id.tv_main_title)

            // A source without a type shows its publicName and a typed source shows its name. The
            // when below may still replace the title with phone_storage.
            if (source.type.isEmpty()){
                tvMainTitle.setText(source.publicName)
            }else{
                tvMainTitle.setText(source.name)
            }
            tvMainTitle.isSelected = true
            // Set an icon based on the storage type
            when {
                // The first matching branch wins, so the sim2 check must come before the plain sim
                // check, which would also match sim2. For example, a type containing sim2 gets
                // ic_sim2, while a type containing only sim gets ic_sim1.
                source.type.contains("com.google", ignoreCase = true) -> ivStorage.setImageResource(R.drawable.ic_google_account)
                source.type.contains("sim2", ignoreCase = true) || source.name.contains("USIM2", ignoreCase = true) -> ivStorage.setImageResource(R.drawable.ic_sim2)
                source.type.contains("sim", ignoreCase = true) || source.name.contains("USIM1", ignoreCase = true) -> ivStorage.setImageResource(R.drawable.ic_sim1)
                source.type.contains("phone", ignoreCase = true) -> ivStorage.setImageResource(R.drawable.ic_phone_storage)
                // Reached only by an untyped source whose name matches neither USIM1 nor USIM2.
                source.type.isEmpty() ->{
                    ivStorage.setImageResource(R.drawable.ic_phone_storage)
                    tvMainTitle.setText(getString(R.string.phone_storage))
                }
            }
            // Set a click listener for each item
            childView.setOnClickListener {
                onStorageSelected(popupWindow, source)
            }
            container.addView(childView)
        }
        // Gravity.END lines the popup's end edge up with the end of the tapped view.
        popupWindow.showAsDropDown(v, 0, 0, Gravity.END)
    }

    /**
     * Handles the photo dialog id. Id 1 opens the camera, writing to a new cache file shared
     * through FileProvider; id 2 opens a picker limited to JPEG and PNG; any other id removes the
     * photo from the form. The argument must be an Int, or the cast throws.
     */
    fun onPhotoOptionSelected(option: Any) {
        when (option as Int) {
            1 -> {
                val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val photoFile = createImageFile()
                val photoURI = FileProvider.getUriForFile(
                    this, "$packageName.provider", photoFile
                )
                // The camera writes to EXTRA_OUTPUT, so onCameraCaptured reads currentPhotoPath
                // instead of image data in the result.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Launching throws when no app can handle the capture intent, and that case is
                // reported with a toast.
                try {
                    cameraActionForResult.launch(takePhotoIntent)
                } catch (_: Exception) {
                    Toast.makeText(
                        this,
                        getString(R.string.no_camera_app_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val pickPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
                pickPhotoIntent.type = "image/*"
                pickPhotoIntent.addCategory(Intent.CATEGORY_OPENABLE)
                pickPhotoIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png")
                )
                imagePickActionForResult.launch(
                    Intent.createChooser(pickPhotoIntent, getString(R.string.title_select_picture))
                )
            }

            else -> {
                binding.ivContactImage.setImageResource(R.drawable.ic_add_profile_pic)
                currentContactPhotoPath = ""
                // Clearing both values makes the save see an empty photoUri, which is case 2, a
                // delete, when the contact was loaded with a photo.
                contact_edit?.nameInfo?.photoUri = ""
            }
        }
    }

    /**
     * Dismisses the popup and stores the source as the save account. Here an untyped source is
     * labeled by its publicName, whereas the popup row showed phone_storage.
     */
    fun onStorageSelected(popupWindow: PopupWindow, source: ContactSource) {
        popupWindow.dismiss()
        if (source.type.isEmpty()){
            binding.tvSavingContact.setText(source.publicName)
        }else{
            binding.tvSavingContact.setText(source.name)
        }
        accountType = source.type
        accountName = source.name
    }
    // Handle Back Press with OnBackPressedCallback
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Shows the ad if allowed, then disables this callback and dispatches again, so the next
        // handler runs the usual back action. Once disabled, the callback is skipped on later back
        // presses.
        override fun handleOnBackPressed() = with(this@EditContactActivity) {
            maybeShowAd()
            if (isEnabled) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
    /**
     * The interstitial is shown only for launches from inside the app; external insert and edit
     * intents never show it.
     */
    private fun maybeShowAd() {
        if (!isThirdPartyIntent) {
           showInterAds("editContActivity")
        }
    }
}
