/*
 * Feeds a RecyclerView with a mixed list of title rows, banner ad rows and recent call rows, and
 * runs a multi-select action mode over the call rows. updateItems replaces the list and the
 * highlight text, and each call row is drawn by setupRecentCallView from that list and from
 * selectedKeys. A long press starts the action mode, whose callback sets isSelectionMode and owns
 * actionMode and actionTitle. Taps then add or remove ids in selectedKeys, and each change rebinds
 * the row and refreshes the selected / total title. Deleting, blocking and unblocking each wait
 * for a confirmation dialog, then call RecentCallHelper or the blocking helpers on the IO
 * dispatcher.
 */
package com.TelteVel.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.CallLog.Calls
import android.text.SpannableString
import android.text.format.DateFormat
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.text.isDigitsOnly
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.activity.EditContactActivity
import com.TelteVel.databinding.ItemBannerViewBinding
import com.TelteVel.databinding.ItemRecentCallBinding
import com.TelteVel.databinding.ItemTitleBinding
import com.TelteVel.dialogs.BlockUnBlockDialog
import com.TelteVel.dialogs.ConfirmationDialog
import com.TelteVel.diffCall.RecentDiffCallback
import com.TelteVel.extensions.highlightKeypadMatch
import com.TelteVel.extensions.highlightTextMatch
import com.TelteVel.extensions.getLastNineDigits
import com.TelteVel.extensions.setVisible
import com.TelteVel.helpers.RecentCallHelper
import com.TelteVel.helpers.bannerAdsCall
import com.TelteVel.interfaces.AdapterClickedListener
import com.TelteVel.models.RecentCall
import com.TelteVel.utility.blockNumber
import com.TelteVel.utility.getBlockedNumbers
import com.TelteVel.utility.getConfig
import com.TelteVel.utility.isMultiSimDevice
import com.TelteVel.utility.isNumberBlocked
import com.TelteVel.utility.loadContactImage
import com.TelteVel.utility.sendSms
import com.TelteVel.utility.sendWhatsApp
import com.TelteVel.utility.showToast
import com.TelteVel.utility.unblockNumber
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * activity supplies the inflater, resources, menu inflater and action mode. When
 * adapterClickListener is null, item clicks, selection changes and clear requests are simply not
 * reported.
 */
class RecentCallsAdapter(
    val activity: BaseActivity,
    val adapterClickListener: AdapterClickedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Query that names are matched against; empty means names are shown plain. It is replaced only
     * by updateItems.
     */
    private var textToHighlight = ""
    private var actModeCallback: ActionMode.Callback = ActionModeCallBack()
    /**
     * Backing list for every position-based lookup; it is only cleared and refilled, never
     * reassigned.
     */
    private var recentCalls = ArrayList<RecentCall>()
    /**
     * True from onCreateActionMode until onDestroyActionMode; while it is set, rows hide their
     * overflow icon and taps toggle selection instead of opening the call.
     */
    var isSelectionMode = false
    var actionMode: ActionMode? = null
    var actionTitle: TextView? = null
    /**
     * Selected call rows keyed by RecentCall.id, so a selection follows the call rather than its
     * position. Only rows with itemType 2 are ever added.
     */
    val selectedKeys = HashMap<Int, RecentCall>()
    /**
     * Each icon is loaded once here, and the same Drawable instance is shared by every row that
     * shows that call type.
     */
    private val outgoingCallIcon = activity.getDrawable(R.drawable.ic_outgoing_call)!!
    private val incomingCallIcon = activity.getDrawable(R.drawable.ic_incoming_call)!!
    private val missedCallIcon = activity.getDrawable(R.drawable.ic_missed_call)!!
    private val rejectedCallIcon = activity.getDrawable(R.drawable.ic_rejected_call)!!
    private val blockedCallIcon = activity.getDrawable(R.drawable.ic_blocked_call)!!
    private val externalAnswerCallIcon = activity.getDrawable(R.drawable.ic_externalanswer_call)!!
    private val voicemailCallIcon = activity.getDrawable(R.drawable.ic_voicemail_call)!!
    private val unknownCallIcon = activity.getDrawable(R.drawable.ic_unknown_call)!!

    /**
     * View type 0 gets a title row and 4 a banner row; any other value, including 2 used for
     * calls, gets a call row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TitleViewHolder(ItemTitleBinding.inflate(activity.layoutInflater, parent))
            }
            4 -> {
                val binding = ItemBannerViewBinding.bind(
                    activity.layoutInflater.inflate(
                        R.layout.item_banner_view,
                        parent,
                        false
                    )
                )
                BannerAdsViewHolder(binding)
            }
            else -> {
                val binding = ItemRecentCallBinding.bind(
                    activity.layoutInflater.inflate(
                        R.layout.item_recent_call,
                        parent,
                        false
                    )
                )
                RecentViewHolder(binding)
            }
        }
    }

    /**
     * Binds one call row from recentCalls[position]: photo or checkmark, name with optional
     * subtitle, count and highlight, name colour, time, SIM badge and call-type icon. It is
     * invoked through the callback passed to RecentViewHolder.bindView.
     */
    fun setupRecentCallView(itemView: View, position: Int) {
        val binding = ItemRecentCallBinding.bind(itemView)
        val call = recentCalls[position]
        val isSelected = selectedKeys.containsKey(getKeyAt(position))

        binding.apply {
            overflowMenuIcon.visibility = if (isSelectionMode) View.INVISIBLE else View.VISIBLE

            // A selected row shows the checkmark drawable instead of the caller's photo; an
            // unselected row gets its photo back through loadContactImage.
            if (isSelected) {
                Glide.with(activity)
                    .load(R.drawable.ic_select_contact)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.fitCenterTransform())
                    .into(itemRecentsImage)
            } else {
                activity.loadContactImage(
                    call.photoUri,
                    itemRecentsImage,
                    call.name,
                    150,
                    48
                )
            }

            var callerName = SpannableString(call.name)
            if (call.subtitle.isNotEmpty()) {
                val nameString = "${call.name} - ${call.subtitle}"
                callerName = SpannableString(nameString)
            }

            // A grouped row shows the group size, which is the duplicates plus the row itself.
            // Name Home, subtitle Mobile and two duplicate ids give Home - Mobile (3).
            if (call.duplicateIds.isNotEmpty()) {
                val duplicateCount = call.duplicateIds.size + 1
                val nameWithCount = "$callerName ($duplicateCount)"
                callerName = SpannableString(nameWithCount)
            }

            // Each bind tags the name view so a highlight built for an earlier bind is dropped.
            val highlightToken = Any()
            binding.itemRecentsName.tag = highlightToken
            if (textToHighlight.isEmpty()) {
                binding.itemRecentsName.text = callerName
            } else {
                // A digits-only query such as 25 is matched with highlightKeypadMatch; any other
                // query uses highlightTextMatch. Both run on the default dispatcher and post the
                // result back to the main thread.
                if (textToHighlight.isDigitsOnly()) {
                    CoroutineScope(Dispatchers.Default).launch {
                        val highlightedText = highlightKeypadMatch(
                            activity.getColor(R.color.selectedColor),
                            callerName.toString(),
                            textToHighlight
                        )
                        withContext(Dispatchers.Main) {
                            if (binding.itemRecentsName.tag === highlightToken) {
                                binding.itemRecentsName.text = highlightedText
                            }
                        }
                    }

                } else {
                    CoroutineScope(Dispatchers.Default).launch {
                        val highlightedText = highlightTextMatch(
                            activity.getColor(R.color.selectedColor),
                            callerName.toString(),
                            textToHighlight
                        )
                        withContext(Dispatchers.Main) {
                            if (binding.itemRecentsName.tag === highlightToken) {
                                binding.itemRecentsName.text = highlightedText
                            }
                        }
                    }

                }
            }

            // Missed calls draw the name in red. Every other type resets the colour, so a recycled
            // row does not keep the red.
            if (call.callType == Calls.MISSED_TYPE) {
                binding.itemRecentsName.setTextColor(activity.getColor(R.color.text_red))
            } else {
                binding.itemRecentsName.setTextColor(activity.getColor(R.color.main_text_color))
            }

            // The call date is stored in seconds
            val context = binding.itemRecentsDateTime.context
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            // Converts seconds to milliseconds, so a stored 90 becomes 90000. Only the time of day
            // is shown, for example 14:05 when use24HourFormat is set.
            calendar.timeInMillis = call.date * 1000L
            val timePattern = if (context.getConfig().use24HourFormat) "HH:mm" else "hh:mm a"
            binding.itemRecentsDateTime.text = DateFormat.format(timePattern, calendar).toString()

            // The SIM badge and its number show only on multi-SIM devices when the call has a SIM
            // id other than -1. Otherwise both are hidden and the old number text is left in
            // place.
            binding.callSimImage.setVisible(activity.isMultiSimDevice && call.simId != -1)
            binding.callSimId.setVisible(activity.isMultiSimDevice && call.simId != -1)
            if (activity.isMultiSimDevice && call.simId != -1) binding.callSimId.text =
                call.simId.toString()

            val callType = call.callType
            // Any call type not listed here falls back to the unknown icon.
            val icon = when (callType) {
                Calls.OUTGOING_TYPE -> outgoingCallIcon
                Calls.INCOMING_TYPE -> incomingCallIcon
                Calls.MISSED_TYPE -> missedCallIcon
                Calls.REJECTED_TYPE -> rejectedCallIcon
                Calls.BLOCKED_TYPE -> blockedCallIcon
                Calls.ANSWERED_EXTERNALLY_TYPE -> externalAnswerCallIcon
                Calls.VOICEMAIL_TYPE -> voicemailCallIcon
                else -> unknownCallIcon
            }
            itemRecentCallImg.setImageDrawable(icon)
        }
    }

    /**
     * Builds the overflow menu for one row. For a hidden number the number-based items are hidden,
     * and create new contact is offered only when the stored name equals the number.
     */
    private fun showPopupMenu(view: View, call: RecentCall) {
        val contextTheme = ContextThemeWrapper(activity, R.style.PopUpThemeForRecent)

        // Read once, so the block and unblock checks both use the same list. For a number that is
        // not hidden, exactly one of the two items is visible.
        val blockedNumbers = activity.getBlockedNumbers()

        val popupMenu = PopupMenu(contextTheme, view, Gravity.END)
        popupMenu.inflate(R.menu.menu_recent_item_options)

        popupMenu.menu.apply {

            findItem(R.id.menu_send_sms).isVisible = !call.isHidden

            findItem(R.id.menu_view_details).isVisible = !call.isHidden

            findItem(R.id.menu_create_new_number).isVisible =
                !call.isHidden && call.number == call.name

            findItem(R.id.menu_copy_number).isVisible = !call.isHidden

            findItem(R.id.menu_block).isVisible =
                !call.isHidden && !activity.isNumberBlocked(call.number, blockedNumbers)

            findItem(R.id.menu_unBlock).isVisible =
                !call.isHidden && activity.isNumberBlocked(call.number, blockedNumbers)

        }

        // Each branch acts on this row's call. The listener returns true for every item, so each
        // click counts as handled.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_send_sms -> activity.sendSms(call.number)
                R.id.menu_view_details -> {
                    val intent = Intent(activity, ContactDetailsActivity::class.java)
                    intent.putExtra("Screen", "Recent")
                    intent.putExtra("phoneNumber", call.number)
                    activity.startActivity(intent)
                }
                R.id.menu_create_new_number -> {
                    val intent = Intent(activity, EditContactActivity::class.java)
                    intent.action = "create_new_contact_with_number"
                    intent.putExtra("phone_number_value", call.number)
                    activity.startActivity(intent)
                }
                // Delete is not gated by isHidden above, so hidden calls can still be removed
                // through the confirmation dialog.
                R.id.menu_delete_single -> confirmDelete(true, call)
                R.id.menu_copy_number -> {
                    // The clip is labelled with the app name and holds the raw number, which the
                    // toast also shows.
                    val clip = ClipData.newPlainText(activity.getString(R.string.app_name), call.number)
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(clip)
                    activity.showToast(
                        0,
                        String.format(activity.getString(R.string.value_copied_to_clipboard_show), call.number)
                    )
                }
                R.id.menu_send_WhatsApp -> activity.sendWhatsApp(call.number)
                R.id.menu_block -> tryBlocking(call)
                // Unblocking asks for confirmation first; blocking does the same inside
                // tryBlocking.
                R.id.menu_unBlock -> {
                    val message = String.format(
                        activity.resources.getString(R.string.unblock_confirmation),
                        call.number
                    )
                    BlockUnBlockDialog(
                        activity,
                        activity.getString(R.string.unblock_contact),
                        message,
                        "",
                        activity.getString(R.string.btn_UNBLOCK)
                    ) {
                        unBlockNumbers(call)
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Returns the call id at position, or null when the position is outside the list;
     * selectedKeys.containsKey(null) is then false.
     */
    fun getKeyAt(position: Int): Int? {
        val item = recentCalls.getOrNull(position)
        return item?.id
    }

    /**
     * Adds or removes one row in selectedKeys, rebinds it, optionally refreshes the title, and
     * ends action mode once the last selection is removed.
     */
    fun setItemSelected(position: Int, isSelected: Boolean, updateTitle: Boolean) {
        // Early exit: only call items can be selected
        if (isSelected && recentCalls.getOrNull(position)?.itemType != 2) return

        val key = getKeyAt(position) ?: return

        // Early exit: no change
        if ((isSelected && selectedKeys.containsKey(key)) ||
            (!isSelected && !selectedKeys.containsKey(key))
        ) return

        if (isSelected) selectedKeys[key] =
            recentCalls[position]
        else selectedKeys.remove(key)

        // The rebind makes setupRecentCallView draw the checkmark or the photo for the new state.
        notifyItemChanged(position)

        if (updateTitle) updateActionTitle()

        // Finishing the mode with nothing selected also runs onDestroyActionMode, which resets
        // isSelectionMode.
        if (selectedKeys.isEmpty()) finishActionMode()
    }

    /**
     * Works as a toggle. When every call row is already selected, action mode ends and all
     * selections are cleared. Otherwise each index goes to setItemSelected, which skips non-call
     * rows and rows already selected, and the title is refreshed once at the end instead of per
     * row.
     */
    fun selectAll() {
        val totalCallCount = countCallItems()
        val selectedCallCount = selectedKeys.size

        if (totalCallCount == selectedCallCount) {
            finishActionMode()
        } else {
            for (index in recentCalls.indices) {
                setItemSelected(index, true, false)
            }
            updateActionTitle()
        }
    }

    /**
     * Shows selected over call rows, for example 3 / 10. The count is clamped to the total, so ids
     * kept after the list shrank never show a number above it. The menu is invalidated only when
     * the text actually changes.
     */
    fun updateActionTitle() {
        val totalCount = countCallItems()
        val selectedCount = selectedKeys.size.coerceAtMost(totalCount)
        val newTitle = "$selectedCount / $totalCount"

        if (actionTitle?.text != newTitle) {
            actionTitle?.text = newTitle
            actionMode?.invalidate()
        }
    }

    override fun getItemCount() = recentCalls.size

    /**
     * The view type is the item's own itemType, so onCreateViewHolder, setItemSelected and
     * countCallItems all rely on the same numbering.
     */
    override fun getItemViewType(position: Int): Int {
        return recentCalls[position].itemType
    }

    /**
     * Has no effect when no action mode is active.
     */
    fun finishActionMode() {
        actionMode?.finish()
    }

    /**
     * Cancels any pending Glide load into a call row's image, so a recycled view does not receive
     * a late photo. The step is skipped once the activity is destroyed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (!activity.isDestroyed && holder is RecentViewHolder) {
            val context = activity.applicationContext
            Glide.with(context).clear(holder.getBinding().itemRecentsImage)
        }
    }

    inner class ActionModeCallBack() : ActionMode.Callback {
        /**
         * Every action needs at least one selected call; with none, the click is consumed and
         * ignored.
         */
        override fun onActionItemClicked(actionMode: ActionMode, menu: MenuItem): Boolean {
            // Early exit if nothing is selected
            if (selectedKeys.isEmpty()) return true

            when (menu.itemId) {
                R.id.menu_select_all -> selectAll()
                // Bulk delete covers every id in selectedKeys.
                R.id.menu_delete -> confirmDelete(false, null)
                else -> return true
            }
            return true
        }

        /**
         * Enters selection mode and keeps the mode so other methods can finish or invalidate it. A
         * full-width TextView is installed as the title, and updateActionTitle fills it.
         */
        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            isSelectionMode = true
            this@RecentCallsAdapter.actionMode = actionMode
            activity.menuInflater.inflate(R.menu.recent_top_menu, menu)

            // Inflate and configure the custom title view
            actionTitle = activity.layoutInflater.inflate(R.layout.actionbar_title, null) as TextView
            actionTitle!!.layoutParams = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT)
            this@RecentCallsAdapter.actionMode!!.customView = actionTitle

            adapterClickListener?.onSelectionChanged(true)

            return true
        }

        /**
         * The order matters. Selection is cleared and the title updated before actionMode is
         * nulled, then every row is rebound so checkmarks and overflow icons revert, and the
         * listener is told that selection mode ended.
         */
        override fun onDestroyActionMode(p0: ActionMode) {
            isSelectionMode = false
            selectedKeys.clear()
            updateActionTitle()
            actionMode = null
            activity.runOnUiThread(RecentCallsRefresher(this@RecentCallsAdapter, 1))
        }

        override fun onPrepareActionMode(p0: ActionMode, p1: Menu) = true
    }

    /**
     * Rebinds every row without computing a diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyRecentItemDataSetChanged() {
        notifyDataSetChanged()
    }

    /**
     * The diff is computed against the old list and old highlight before the list is replaced.
     * RecentDiffCallback receives the same recentCalls reference that is cleared next, and
     * calculateDiff finishes synchronously, so the result stays valid. The listener's
     * onClearRequested runs after every update.
     */
    fun updateItems(highlightText: String, newItems: ArrayList<RecentCall>) {
        val diffResult = DiffUtil.calculateDiff(
            RecentDiffCallback(recentCalls, newItems, textToHighlight, highlightText)
        )

        recentCalls.clear()
        recentCalls.addAll(newItems)
        textToHighlight = highlightText
        diffResult.dispatchUpdatesTo(this)

        adapterClickListener?.onClearRequested()
    }

    /**
     * Shows a confirmation dialog, and nothing is deleted unless its confirm action runs
     * deleteRecentCalls. singleCall is used only when isSingleDelete is true.
     */
    fun confirmDelete(isSingleDelete: Boolean, singleCall: RecentCall?) {
        ConfirmationDialog(
            activity,
            activity.getString(R.string.remove_confirmation),
            activity.getString(R.string.title_confirm_delete),
            activity.getString(R.string.DELETE)
        ) {
            deleteRecentCalls(isSingleDelete, singleCall)
        }
    }

    // Grouped calls are removed together with their duplicates
    private fun deleteRecentCalls(isSingleDelete: Boolean, singleCall: RecentCall?) {
        // A call with id 7 and duplicates 8 and 9 sends the ids 7, 8 and 9 to RecentCallHelper.
        if (isSingleDelete) {
            if (singleCall != null) {
                val idsToRemove = ArrayList<Int>()
                idsToRemove.add(singleCall.id)
                for (duplicateId in singleCall.duplicateIds) {
                    idsToRemove.add(duplicateId)
                }
                RecentCallHelper(activity).removeRecentCalls(idsToRemove) {
                    // Drops the call from any current selection so the title count stays right.
                    selectedKeys.remove(singleCall.id)
                    updateActionTitle()
                }
            }
        } else if (selectedKeys.isNotEmpty()) {
            // Calls are taken from the current list, so selected ids no longer present in it are
            // not deleted.
            val selectedCalls = recentCalls.filter { selectedKeys.containsKey(it.id) }
            val idsToRemove = ArrayList<Int>()
            for (selectedCall in selectedCalls) {
                idsToRemove.add(selectedCall.id)
                for (duplicateId in selectedCall.duplicateIds) {
                    idsToRemove.add(duplicateId)
                }
            }
            RecentCallHelper(activity).removeRecentCalls(idsToRemove) {
                // Action mode is finished on the UI thread, which clears the selection through
                // onDestroyActionMode.
                activity.runOnUiThread {
                    finishActionMode()
                }
            }
        }
    }

    /**
     * Asks for confirmation, then blocks the number on the IO dispatcher; no row is rebound here.
     */
    private fun tryBlocking(call: RecentCall) {
        val message = String.format(
            activity.resources.getString(R.string.block_confirmation),
            call.number
        )
        BlockUnBlockDialog(
            activity,
            activity.getString(R.string.block_contact),
            message,
            "",
            activity.getString(R.string.BLOCK)
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                activity.blockNumber(call.number)
            }
        }
    }

    /**
     * Looks up the blocked entry by the last nine digits of the call number and unblocks the
     * number as it is stored in that entry. When no entry matches, nothing happens.
     */
    private fun unBlockNumbers(recentCall: RecentCall) {
        CoroutineScope(Dispatchers.IO).launch {
            val blockedNumber =
                activity.getBlockedNumbers()[recentCall.number.getLastNineDigits()] ?: return@launch
            activity.unblockNumber(blockedNumber.number)
        }
    }

    /**
     * Counts only rows with itemType 2, the same rows that can be selected, so the title and
     * select-all ignore title and banner rows.
     */
    fun countCallItems(): Int {
        return recentCalls.filter { it.itemType == 2 }.size
    }

    inner class TitleViewHolder(private val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Title rows show only the item's title text.
         */
        fun bind(call: RecentCall) {
            binding.tvName.text = call.title
        }
    }

    inner class BannerAdsViewHolder(private val binding: ItemBannerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Banner rows only request an ad into their container, passing the shimmer view and a
         * fixed placement key.
         */
        fun loadBannerAd() {
            activity.bannerAdsCall(
                binding.bannerContainer,
                binding.shimmerViewContainer,
                "main_recentFragment",
                null,
            )
        }
    }

    inner class RecentViewHolder(private val binding: ItemRecentCallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the callback first, which draws the row, then reads the selection state at bind
         * time. The click listener captures that value, and the rebind after each selection change
         * refreshes it.
         */
        fun bindView(call: RecentCall, callback: (itemView: View, adapterPosition: Int) -> Unit) {
            callback(itemView, absoluteAdapterPosition)
            val isSelected = selectedKeys.containsKey(getKeyAt(absoluteAdapterPosition))

            binding.overflowMenuIcon.setOnClickListener {
                onOverflowClick(this@RecentViewHolder, call)
            }

            binding.itemRecentsHolder.setOnClickListener {
                onItemClick(isSelected, call, this@RecentViewHolder)
            }

            binding.itemRecentsHolder.setOnLongClickListener {
                onItemLongClick(this@RecentViewHolder)
                true
            }
        }

        fun getBinding(): ItemRecentCallBinding {
            return binding
        }

        fun onOverflowClick(holder: RecentViewHolder, call: RecentCall) {
            val popUpIcon = binding.overflowMenuIcon
            showPopupMenu(popUpIcon, call)
        }

        /**
         * Outside selection mode the tap goes to the listener. Inside it, the image is swapped at
         * once and the selection flips; the rebind from setItemSelected then draws the same state.
         */
        fun onItemClick(isSelected: Boolean, call: RecentCall, holder: RecentViewHolder) {
            if (!isSelectionMode) adapterClickListener?.onItemClicked(call)
            else {
                if (isSelected) {
                    activity.loadContactImage(
                        call.photoUri,
                        binding.itemRecentsImage,
                        call.name,
                        150,
                        48
                    )
                } else {
                    Glide.with(activity)
                        .load(R.drawable.ic_select_contact)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(RequestOptions.fitCenterTransform())
                        .into(binding.itemRecentsImage)
                }
                setItemSelected(holder.absoluteAdapterPosition, !isSelected, true)
            }
        }

        /**
         * Starts action mode only if none is running and selects this row. It then sends payload
         * true to every row, so the overflow icons hide without a full rebind.
         */
        fun onItemLongClick(holder: RecentViewHolder) {
            if (!isSelectionMode) activity.startActionMode(actModeCallback)
            Glide.with(activity)
                .load(R.drawable.ic_select_contact)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.fitCenterTransform())
                .into(binding.itemRecentsImage)
            setItemSelected(holder.absoluteAdapterPosition, true, true)
            notifyItemRangeChanged(
                0,
                recentCalls.size,
                true
            )
        }
    }

    /**
     * Reads the call at the holder's current adapter position and dispatches by holder type; call
     * rows are drawn through setupRecentCallView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val call = recentCalls[holder.absoluteAdapterPosition]
        when (holder) {
            is TitleViewHolder -> holder.bind(call)
            is BannerAdsViewHolder -> holder.loadBannerAd()
            is RecentViewHolder -> holder.bindView(call) { itemView, _ ->
                setupRecentCallView(itemView, position)
            }
        }
    }

    /**
     * Only the first payload is read, and a Boolean true hides the overflow icon on call rows. An
     * empty payload list falls through to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is RecentViewHolder -> {
                    (payloads[0] as? Boolean)?.let { isSelecting ->
                        holder.getBinding().apply {
                            if (isSelecting) {
                                overflowMenuIcon.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

}
