/*
 * Feeds a RecyclerView with contact rows, letter section titles and banner-ad slots, and runs a
 * multi-select action mode over the contact rows. Each row's kind comes from its Contact's
 * nameInfo.itemViewType. Contact rows are drawn by setupView, which shows either the photo or a
 * selection icon and builds search highlights on a background dispatcher. A long press starts the
 * action mode, and taps then toggle rows in selectedKeys. The mode's delete, block, unblock and
 * favourite actions all work on that map, and ending the mode clears it and rebinds every row.
 */
package com.TelteVel.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.TelteVel.Database.Contact
import com.TelteVel.Database.PhoneNumber
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.databinding.ItemBannerViewBinding
import com.TelteVel.databinding.ItemContactDisplayBinding
import com.TelteVel.databinding.ItemTitleBinding
import com.TelteVel.dialogs.BlockMultipleNumberDialog
import com.TelteVel.dialogs.ConfirmationDialog
import com.TelteVel.diffCall.ContactDiffCallback
import com.TelteVel.extensions.getIndexLetter
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.highlightDigitMatches
import com.TelteVel.extensions.highlightKeypadMatch
import com.TelteVel.extensions.highlightTextMatch
import com.TelteVel.extensions.toArrayList
import com.TelteVel.fastScroller.RecyclerViewFastScroller
import com.TelteVel.helpers.ContactsHelper
import com.TelteVel.helpers.bannerAdsCall
import com.TelteVel.interfaces.AdapterClickedListener
import com.TelteVel.utility.blockNumbers
import com.TelteVel.utility.canDeleteContacts
import com.TelteVel.utility.getBlockedNumbers
import com.TelteVel.utility.loadContactImage
import com.TelteVel.utility.showToast
import com.TelteVel.utility.unblockNumbers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsAdapter(
    val activity: BaseActivity,
    private var contacts: ArrayList<Contact> = ArrayList(),
    val adapterClickListener: AdapterClickedListener?,
    private val isFavFragment: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupTextUpdate {

    /**
     * Selected contacts keyed by nameId. setItemSelected only adds rows of view type 1, and the
     * map is emptied whenever the action mode is destroyed.
     */
    val selectedKeys = HashMap<Int?, Contact>()
    private val actModeCallback = ActionModeCallBack()
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode, so finishActionMode does
     * nothing while no mode is active.
     */
    var actionMode: ActionMode? = null
    /**
     * Set by the action-mode callback; onItemClick reads it to decide between toggling a row and
     * forwarding the tap to adapterClickListener.
     */
    var isSelectionMode = false
    /**
     * Custom view placed in the action mode, holding the "selected / total" counter written by
     * updateSelectionTitle.
     */
    var actionTitle: TextView? = null
    /**
     * Current search text, where empty means no highlighting. setupView reads it on every bind,
     * and only updateContacts replaces it.
     */
    private var textToHighlight = ""

    /**
     * onCreateViewHolder maps 0 to a section title, 4 to a banner, and any other value to a
     * contact row.
     */
    override fun getItemViewType(position: Int): Int {
        return contacts[position].nameInfo.itemViewType
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun finishActionMode() {
        actionMode?.finish()
    }

    /**
     * For contact rows, bind calls back into setupView with the row's itemView, so all per-contact
     * drawing happens there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = contacts[position]

        when (holder) {
            is TitleViewHolder -> holder.bindTitle(contact)
            is BannerAdsViewHolder -> holder.loadBannerAd()
            is ContactViewHolder -> holder.bind(contact) { itemView, _ ->
                setupView(contact, itemView)
            }

        }
    }

    /**
     * Gives the fast-scroller popup the index letter of the row's displayed name, or an empty
     * string when the scroller passes a negative position.
     */
    override fun onChange(position: Int): CharSequence {
        return if (position < 0) "" else contacts[position].middleName.getIndexLetter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TitleViewHolder(
                ItemTitleBinding.inflate(
                    activity.layoutInflater,
                    parent
                )
            )

            4 -> BannerAdsViewHolder(
                ItemBannerViewBinding.bind(
                    activity.layoutInflater.inflate(R.layout.item_banner_view, parent, false)
                )
            )

            else -> ContactViewHolder(
                ItemContactDisplayBinding.bind(
                    activity.layoutInflater.inflate(
                        R.layout.item_contact_display,
                        parent,
                        false
                    )
                )
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Clearing the Glide request stops a recycled row from later receiving an image requested
        // for its previous contact. The step is skipped once the activity is destroyed, and the
        // request manager is taken from the application context.
        if (!activity.isDestroyed && holder is ContactViewHolder) {
            val layoutPosition: ContactViewHolder = holder
            val context: Context = activity.applicationContext
            Glide.with(context).clear(layoutPosition.binding.itemContactImage)
        }
    }

    /**
     * Returns null for an out-of-range position, such as a NO_POSITION (-1) from an unbound
     * holder, so callers can bail out.
     */
    fun getContactId(position: Int) = contacts.getOrNull(position)?.nameId

    inner class ContactViewHolder(val binding: ItemContactDisplayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact, callback: (View, Int) -> Unit) {
            itemView.apply {
                // The callback runs first, so the row is drawn before its listeners are
                // reattached; the click listener captures this bind's contact.
                callback(this, absoluteAdapterPosition)

                binding.itemContactFrame.setOnClickListener {
                    onItemClick(this@ContactViewHolder, contact)
                }
                // A long press always goes to startSelection and returns true, which consumes the
                // event.
                binding.itemContactFrame.setOnLongClickListener(
                    ItemLongClickListener(
                        this@ContactsAdapter,
                        this@ContactViewHolder
                    )
                )
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(contact: Contact) {
            // The section header shows the contact's firstName in upper case, using the device
            // locale.
            binding.tvName.text = contact.firstName.uppercase(Locale.getDefault())
        }
    }

    // Selected contacts in list order
    fun getSelectedContacts(): ArrayList<Contact> {
        // Walks contacts rather than the map so the result follows display order; a selected
        // contact no longer in the current list is left out.
        val contactsList = contacts.filterTo(ArrayList()) { selectedKeys.containsKey(it.nameId) }
        return contactsList
    }

    /**
     * Adds or removes one row's contact in selectedKeys. Selecting is refused for any row whose
     * view type is not 1, and selecting or deselecting an id that is already in that state is
     * ignored, so notifyItemChanged fires only on a real change. Bulk callers pass updateTitle
     * false and rewrite the counter once themselves. Removing the last key finishes the action
     * mode, and onDestroyActionMode then resets the selection state.
     */
    fun setItemSelected(holderPosition: Int, select: Boolean, updateTitle: Boolean) {

        if (select && (contacts.getOrNull(holderPosition)?.nameInfo?.itemViewType != 1)) {
            return
        }

        // A position with no contact behind it ends here.
        val id = getContactId(holderPosition) ?: return
        if (select && selectedKeys.containsKey(id)) {
            return
        }
        if (!select && !selectedKeys.containsKey(id)) {
            return
        }

        if (select) {
            selectedKeys[id] = contacts[holderPosition]
        } else {
            selectedKeys.remove(id)
        }
        notifyItemChanged(holderPosition)
        if (updateTitle) {
            updateSelectionTitle()
        }

        if (selectedKeys.isEmpty()) {
            finishActionMode()

        }
    }

    /**
     * The diff is computed against the old list and old highlight text before the list is
     * overwritten. The new items are copied into the adapter's own list. textToHighlight is set
     * before dispatch, so rows rebound by the dispatched updates use the new text.
     */
    fun updateContacts(text: String, newItems: ArrayList<Contact>) {
        val diffResult = DiffUtil.calculateDiff(
            ContactDiffCallback(
                contacts,
                newItems,
                textToHighlight,
                text
            )
        )
        contacts.clear()
        contacts.addAll(newItems)
        textToHighlight = text

        diffResult.dispatchUpdatesTo(this)
    }

    fun getContactCount(): Int {
        // Counts only selectable contact rows, leaving out titles and banners.
        return contacts.count { it.nameInfo.itemViewType == 1 }
    }


    @SuppressLint("SetTextI18n")
    fun updateSelectionTitle() {
        val contactcount = getContactCount()
        val selectedContacts = selectedKeys.size
        // With 10 contact rows and 3 keys the title reads "3 / 10". If the map holds more keys
        // than rows currently listed, for example 12 after a filter, the first figure is capped
        // and the title reads "10 / 10".
        val title =
            "${if (selectedContacts > contactcount) contactcount else selectedContacts} / $contactcount"

        // Update actionTitle if it's different from the current title
        if (actionTitle?.text != title) {
            actionTitle?.text = title

            // Invalidating makes the mode call onPrepareActionMode again, so the block and unblock
            // items are recomputed whenever the counter text changes.
            actionMode?.invalidate()


        }

    }

    inner class BannerAdsViewHolder(val binding: ItemBannerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadBannerAd() {

            // The banner request is tagged with the hosting screen, favourites or contacts; the
            // last argument is passed as null.
            val from = if (isFavFragment) "main_favFragment" else "main_contactsFragment"

            activity.bannerAdsCall(
                binding.bannerContainer,
                binding.shimmerViewContainer,
                from,
                null
            )

        }
    }

    inner class ActionModeCallBack : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Entering the mode sets the shared state that the rest of the adapter reads:
            // isSelectionMode, actionMode and the actionTitle view. The listener is then told that
            // selection has started.
            isSelectionMode = true
            actionMode = mode

            activity.menuInflater.inflate(R.menu.contact_top_menu, menu)

            actionTitle =
                activity.layoutInflater.inflate(R.layout.actionbar_title, null) as TextView
            actionTitle!!.layoutParams = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
            actionMode!!.customView = actionTitle
            adapterClickListener?.onSelectionChanged(true)

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // When no menu is passed, the mode is kept without changing any items.
            menu ?: return true
            updateMenuItems(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            handleActionItem(item.itemId)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            isSelectionMode = false
            // Ending the mode always empties the selection, refreshes the title and rebinds every
            // row so the selection icons revert.
            selectedKeys.clear()
            updateSelectionTitle()
            actionMode = null
            notifyDataSetChanged()

            // The listener is notified through runOnUiThread, after the adapter has been reset.
            activity.runOnUiThread { adapterClickListener?.onSelectionChanged(false) }

        }
    }

    // right corner option menu
    private fun updateMenuItems(menu: Menu) {
        // Block and unblock appear only when exactly one contact is selected. Each of its numbers
        // has separators stripped, and its getLastNineDigits form is looked up in the blocked map;
        // the result is written back into that PhoneNumber's isBlocked flag. Block shows if any
        // number is unblocked, and unblock shows if any is blocked. A contact with no numbers
        // makes both all() checks true, which hides both items.
        if (selectedKeys.size == 1) {
            val blockedNumbers = activity.getBlockedNumbers()

            val contact = selectedKeys.values.toArrayList().firstOrNull() ?: return
            contact.phoneNumbers.forEach { number ->
                val normalizedNumber: String = PhoneNumberUtils.stripSeparators(number.value)
                number.isBlocked = blockedNumbers.containsKey(normalizedNumber.getLastNineDigits())
            }
            val allBlocked = contact.phoneNumbers.all { it.isBlocked }
            val allUnBlocked = contact.phoneNumbers.all { !it.isBlocked }

            menu.findItem(R.id.menu_block).isVisible = !allBlocked
            menu.findItem(R.id.menu_unBlockblock).isVisible = !allUnBlocked
        } else {
            menu.findItem(R.id.menu_block).isVisible = false
            menu.findItem(R.id.menu_unBlockblock).isVisible = false
        }

        // The favourites screen offers removal and other screens offer adding. These four items
        // are kept in the overflow menu rather than shown on the bar.
        menu.findItem(R.id.menu_remove_from_favourite).isVisible = isFavFragment

        menu.findItem(R.id.menu_add_to_favourite).isVisible = !isFavFragment
        menu.findItem(R.id.menu_add_to_favourite).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        menu.findItem(R.id.menu_block).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        menu.findItem(R.id.menu_unBlockblock).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        menu.findItem(R.id.menu_remove_from_favourite)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

    }

    private fun handleActionItem(itemId: Int) {
        // Every action needs a non-empty selection.
        if (selectedKeys.isEmpty()) return

        when (itemId) {
            R.id.menu_select_all -> {
                // Select all works as a toggle: if every contact row is already selected, it ends
                // the mode, which clears the selection. Otherwise every position is tried,
                // setItemSelected skips titles, banners and ids already chosen, and the title is
                // written once at the end.
                if (getContactCount() == selectedKeys.size) {
                    finishActionMode()
                } else {
                    contacts.indices.forEach { setItemSelected(it, true, false) }
                    updateSelectionTitle()
                }
            }

            R.id.menu_delete -> {
                val count = selectedKeys.size
                val contact = getSelectedContacts().firstOrNull() ?: return
                // For a single contact the question names it in quotes. Otherwise a plural string
                // is used; for example, count 3 picks the plural resource for quantity 3 and
                // formats 3 into it.
                val itemsCnt = if (count == 1) "\"${contact.middleName}\""
                else activity.resources.getQuantityString(R.plurals.delete_contacts, count, count)

                val question = String.format(
                    activity.resources.getString(R.string.deletion_confirmation),
                    itemsCnt
                )
                // Deletion runs only from the dialog's confirm callback.
                ConfirmationDialog(
                    activity,
                    question,
                    activity.getString(R.string.title_delete_contact),
                    activity.getString(R.string.DELETE),
                    callback = {
                        deleteContacts()
                    })
            }

            R.id.menu_block -> {
                // Acts on the one selected contact, since the menu shows this item only for a
                // single selection. A blank preferredNumber shows a toast and opens no dialog.
                // Otherwise the numbers chosen in the dialog are passed on to onBlockResult.
                val contact = selectedKeys.values.toArrayList().firstOrNull() ?: return
                if (contact.preferredNumber.isNullOrBlank()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_phone_number_available),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                BlockMultipleNumberDialog(activity, contact, true) {
                    onBlockResult(true, it)
                }
            }

            R.id.menu_unBlockblock -> {
                // Same checks as blocking, with the dialog opened in unblock mode.
                val contact = selectedKeys.values.toArrayList().firstOrNull() ?: return
                if (contact.preferredNumber.isNullOrBlank()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_phone_number_available),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                BlockMultipleNumberDialog(activity, contact, false) {
                    onBlockResult(false, it)
                }
            }

            R.id.menu_add_to_favourite -> {
                if (selectedKeys.isNotEmpty()) {
                    // ContactsHelper receives a new list of the selected contacts and a
                    // ContactsAdapterAction wrapping this adapter.
                    ContactsHelper(activity).addFavorites(
                        selectedKeys.values.toCollection(ArrayList()), ContactsAdapterAction(this, 1)
                    )
                }
            }

            R.id.menu_remove_from_favourite -> {
                ContactsHelper(activity).removeFavorites(
                    selectedKeys.values.toArrayList(),
                    ContactsAdapterAction(this, 0)
                )
            }
        }
    }

    /**
     * Blocks or unblocks the numbers through the activity helpers. It then shows the success or
     * failure message that matches the direction and the returned flag, and ends selection mode
     * either way.
     */
    private fun onBlockResult(toBlock: Boolean, numbers: LinkedHashSet<PhoneNumber>) {
        val messageResId =
            if (toBlock) R.string.block_contact_fail else R.string.un_block_contact_fail
        val successResId =
            if (toBlock) R.string.block_contact_success else R.string.unblock_contact_success
        val Ok = if (toBlock) activity.blockNumbers(numbers) else activity.unblockNumbers(numbers)

        showToast(activity, if (Ok) successResId else messageResId)
        finishActionMode()
    }


    /**
     * The action mode is started only if it is not already active, so later long presses just add
     * rows. The selection icon is drawn at once, and the row is then selected with a title update.
     */
    fun startSelection(myHolder: ContactViewHolder) {
        if (!isSelectionMode) {
            activity.startActionMode(actModeCallback)
        }
        Glide.with(activity).load(R.drawable.ic_select_contact)
            .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform())
            .into(myHolder.binding.itemContactImage)

        setItemSelected(myHolder.absoluteAdapterPosition, true, true)

    }

    /**
     * In selection mode a tap toggles the row. The image is swapped first, back to the photo for a
     * selected row or to the selection icon for an unselected one, and then selectedKeys is set to
     * the opposite state. Outside selection mode the tap goes to adapterClickListener.
     */
    private fun onItemClick(holder: ContactViewHolder, contact: Contact) {

        val clickedContactId = getContactId(holder.absoluteAdapterPosition)
        val isSelected = selectedKeys.containsKey(clickedContactId)

        if (isSelectionMode) {
            if (isSelected) {
                loadContactImage(
                    activity, contact.photoUri, holder.binding.itemContactImage,
                    contact.middleName,150, 48
                )
            } else {
                Glide.with(activity).load(R.drawable.ic_select_contact)
                    .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.itemContactImage)
            }

            setItemSelected(holder.absoluteAdapterPosition, !isSelected, true)

        } else {

            adapterClickListener?.onItemClicked(contact)
        }
    }

    /**
     * A nested rather than inner class, so it holds the adapter and the holder as explicit fields.
     */
    class ItemLongClickListener(
        private val adapter: ContactsAdapter,
        private val myHolder: ContactViewHolder,
    ) : View.OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {

            adapter.startSelection(myHolder)

            return true
        }
    }

    fun setupView(contact: Contact, itemView: View) {

        // Binds to the given item view instead of the holder's own binding, so only a View is
        // needed.
        val binding: ItemContactDisplayBinding = ItemContactDisplayBinding.bind(itemView)

        // Selected contacts show the selection icon instead of their picture
        if (selectedKeys.containsKey(contact.nameId)) {
            Glide.with(activity).load(R.drawable.ic_select_contact)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform())
                .into(binding.itemContactImage)
        } else {
            loadContactImage(
                activity, contact.photoUri, binding.itemContactImage,
                contact.middleName,150, 48
            )
        }

        // Highlight text matches and set text
        val itemContactName = binding.itemContactName
        // Each bind tags the name view so a highlight built for an earlier bind is dropped.
        val highlightToken = Any()
        itemContactName.tag = highlightToken
        // An empty search prints the name directly. A query containing anything but digits uses
        // highlightTextMatch, and a digits-only query uses highlightKeypadMatch. Spans are built
        // on Dispatchers.IO and applied on Main.
        if (textToHighlight.isEmpty()) {
            itemContactName.text = contact.middleName
        } else if (!android.text.TextUtils.isDigitsOnly(textToHighlight)) {
            CoroutineScope(Dispatchers.IO).launch {
                val selectedColor = activity.getColor(R.color.selectedColor)
                val spannable = highlightTextMatch(
                    selectedColor,
                    contact.middleName, textToHighlight
                )
                withContext(Dispatchers.Main) {
                    if (itemContactName.tag === highlightToken) itemContactName.text = spannable
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val selectedColor = activity.getColor(R.color.selectedColor)
                val spannable = highlightKeypadMatch(
                    selectedColor, contact.middleName,
                    textToHighlight
                )
                withContext(Dispatchers.Main) {
                    if (itemContactName.tag === highlightToken) itemContactName.text = spannable
                }
            }
        }

        // Show the phone numbers unless the displayed name already is the number
        val phoneNumber = contact.phoneNumbers.firstOrNull()?.normalizedNumber
        // The numbers line is hidden when the shown name equals preferredNumber or the first
        // number's normalizedNumber is blank. Otherwise every number's value is listed, so "123"
        // and "456" become "123, 456".
        val displayMiddleName = contact.middleName == contact.preferredNumber
        if (displayMiddleName || phoneNumber.isNullOrBlank()) {
            binding.itemContactNumber.visibility = View.GONE
        } else {
            binding.itemContactNumber.visibility = View.VISIBLE
            val text = TextUtils.join(", ", contact.phoneNumbers.map { it.value })

            val itemContactNumber = binding.itemContactNumber
            if (textToHighlight.isEmpty()) {
                itemContactNumber.text = text
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    val selectedColor = activity.getColor(R.color.selectedColor)
                    val spannable = highlightDigitMatches(
                        selectedColor,
                        text, textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        // The numbers highlight checks the name view's tag, so both texts are
                        // dropped together once the row has been bound again.
                        if (itemContactName.tag === highlightToken) itemContactNumber.text = spannable
                    }

                }
            }
        }

        // Visibility of itemCall based on fragment type
        val isVisible = if (isFavFragment) View.VISIBLE else View.GONE
        binding.itemCall.visibility = isVisible
    }

    /**
     * Returns at once unless canDeleteContacts allows deletion and something is selected. The
     * selection is read inside the coroutine launched on Dispatchers.IO and handed to
     * deleteContactsSuspending, together with a ContactsAdapterAction wrapping this adapter.
     */
    fun deleteContacts() {
        if (!activity.canDeleteContacts() || selectedKeys.isEmpty()) {
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            val contactsToRemove = getSelectedContacts()
            val contactsHelper = ContactsHelper(activity)
            contactsHelper.deleteContactsSuspending(
                contactsToRemove,
                ContactsAdapterAction(this@ContactsAdapter, 3)
            )
        }
    }
}
