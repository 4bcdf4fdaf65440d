/*
 * A RecyclerView adapter for a dialpad search list with four kinds of row: section titles,
 * contacts, recent calls and an action row. Each item's own type picks the holder that draws it.
 * updateItems swaps in a new list and search text together, and the change is diffed against the
 * old pair. Contact and recent rows first show plain text, then start background coroutines that
 * build highlighted text and post it on the main thread. Each holder cancels its pending jobs on
 * the next bind, and every click goes to the OnItemClickListener passed in at construction.
 */
package com.TelteVel.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.TelteVel.R
import com.TelteVel.activity.DialpadActivity
import com.TelteVel.databinding.ItemDialpadContactBinding
import com.TelteVel.databinding.ItemDialpadOtherBinding
import com.TelteVel.databinding.ItemDialpadRecentBinding
import com.TelteVel.databinding.ItemDialpadTitleBinding
import com.TelteVel.diffCall.DialPadDiffCallback
import com.TelteVel.extensions.formatDateTime
import com.TelteVel.extensions.highlightDigitMatches
import com.TelteVel.extensions.highlightKeypadMatch
import com.TelteVel.extensions.highlightTextMatch
import com.TelteVel.models.DialPad
import com.TelteVel.utility.getCallTypeName
import com.TelteVel.utility.loadContactImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the hosting DialpadActivity for drawables, colours and image loading, and takes the click
 * listener it hands to each holder it creates.
 */
class DialPadAdapter(private val activity: DialpadActivity, private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list last passed to updateItems. Positions index straight into it for both view type and
     * binding, so its size is the item count.
     */
    private var dialPadItems = ArrayList<DialPad>()
    /**
     * The current search text. When empty, no highlighting is done. When it is digits only, names
     * are matched as keypad input. Anything else gets a plain text match.
     */
    private var textToHighlight = ""

    /**
     * The call-type icons are loaded once and shared by all recent rows. The `!!` throws at
     * construction if a drawable resource cannot be loaded.
     */
    private var outgoingCallIcon = activity.getDrawable(R.drawable.ic_outgoing_call)!!
    private var incomingCallIcon = activity.getDrawable(R.drawable.ic_incoming_call)!!
    private var missedCallIcon = activity.getDrawable(R.drawable.ic_missed_call)!!
    private var rejectedCallIcon = activity.getDrawable(R.drawable.ic_rejected_call)!!
    private var blockedCallIcon = activity.getDrawable(R.drawable.ic_blocked_call)!!
    private var externalAnswerCallIcon = activity.getDrawable(R.drawable.ic_externalanswer_call)!!
    private var voicemailCallIcon = activity.getDrawable(R.drawable.ic_voicemail_call)!!

    private var unknownCallIcon = activity.getDrawable(R.drawable.ic_unknown_call)!!



    // Update adapter with new item and highlight text
    fun updateItems(text: String, newItems: ArrayList<DialPad>) {
        // The diff must be computed before the fields are replaced, because the callback needs the
        // old list and the old text as well as the new ones.
        val diffResult =
            DiffUtil.calculateDiff(DialPadDiffCallback(dialPadItems, newItems, textToHighlight, text))
        dialPadItems = newItems
        textToHighlight = text
        // Dispatch runs after the assignments so that any rebind it triggers reads the new items
        // and the new highlight text.
        diffResult.dispatchUpdatesTo(this)
    }

    // Get item count
    override fun getItemCount() = dialPadItems.size

    // Get item view type
    override fun getItemViewType(position: Int): Int = dialPadItems[position].type

    // Bind view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = dialPadItems[position]

        // An OtherViewHolder matches no branch and gets no per-item data; its buttons are wired
        // once when it is created.
        when (holder) {

            is ContactViewHolder -> {
                holder.bind(activity, contact, textToHighlight)
            }
            is TitleViewHolder -> {
                holder.bind(contact)
            }
            is RecentViewHolder -> {
                // The icon is picked from the item's call type; any value outside 1 to 7 falls back
                // to the unknown icon.
                val callIcon = when (contact.callType) {
                    1 -> incomingCallIcon
                    2 -> outgoingCallIcon
                    3 -> missedCallIcon
                    4 -> voicemailCallIcon
                    5 -> rejectedCallIcon
                    6 -> blockedCallIcon
                    7 -> externalAnswerCallIcon
                    else -> unknownCallIcon
                }

                holder.bind(activity, contact, textToHighlight, callIcon)
            }
        }
    }

    // Create view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType. For example, type 2 gives a RecentViewHolder,
        // while 3 or any other unmatched value falls through to OtherViewHolder.
        return when (viewType) {
            TitleViewHolder.titleViewType -> TitleViewHolder(
                ItemDialpadTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            ContactViewHolder.contactViewType -> ContactViewHolder(
                ItemDialpadContactBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )

            RecentViewHolder.recentViewType -> RecentViewHolder(
                ItemDialpadRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )

            else -> OtherViewHolder(
                ItemDialpadOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )
        }
    }


    /**
     * The action row's three buttons are wired once at creation and report to the listener without
     * any item data.
     */
    class OtherViewHolder(binding: ItemDialpadOtherBinding,private val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {


      init {
          binding.tvCreateNewContact.setOnClickListener{
              handleCreateNewContact(this)
          }
          binding.tvAddToContact.setOnClickListener{
              handleAddToContact(this)
          }
          binding.tvSendMessage.setOnClickListener{
              handleSendMessage(this)
          }
      }

        // Handle click events
        companion object {
            /**
             * These helpers can read the holder's private listener because a companion object may
             * access private members of its enclosing class.
             */
            @JvmStatic fun handleCreateNewContact(holder: OtherViewHolder) {
                val onItemClickListener = holder.onItemClickListener
                onItemClickListener.onCreateNewContactClick()
            }
            @JvmStatic fun handleAddToContact(holder: OtherViewHolder) {
                val onItemClickListener = holder.onItemClickListener
                onItemClickListener.onAddToContactClick()
            }
            @JvmStatic fun handleSendMessage(holder: OtherViewHolder) {
                val onItemClickListener = holder.onItemClickListener
                onItemClickListener.onSendMessageClick()
            }
        }

    }



    // Title view holder
    class TitleViewHolder(private val binding: ItemDialpadTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val titleViewType = 0
        }

        /**
         * Title rows reuse the item's name field as the heading text.
         */
        fun bind(contact: DialPad) {
            binding.title.text = contact.name

        }


    }

    // Recent view holder
    class RecentViewHolder(private val binding: ItemDialpadRecentBinding, val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {

        // Initialize the view holder and set up the click listener for recent view; bind() replaces it
        init {
            binding.recentView.setOnClickListener { }
        }

        /**
         * Jobs started by the current bind. They are kept so the next bind on this recycled holder
         * can cancel them before a late result overwrites the new item's text.
         */
        private val highlightJobs = ArrayList<Job>()

        fun bind(
            activity: Activity,
            recent: DialPad,
            textToHighlight: String,
            callIcon: Drawable
        ) {
            // Set on every bind so the click reports the item now shown, not the one the holder
            // was first bound to.
            binding.root.setOnClickListener { onItemClickListener.onRecentClick(recent) }

            // Cancelling stops a pending job from the previous item. withContext checks for
            // cancellation before it runs its block, so a cancelled job does not set the text.
            highlightJobs.forEach { it.cancel() }
            highlightJobs.clear()
            binding.name.text = recent.name

            val name = binding.name
            // Three cases. Empty search text shows the plain name. Text such as "jo" gets a text
            // match. Text such as "56" is treated as keypad digits matched against the name.
            if (textToHighlight.isEmpty()) {
                name.text = recent.name
            } else if (!TextUtils.isDigitsOnly(textToHighlight)) {
                // Each job runs in a fresh scope on the Default dispatcher, not tied to any
                // lifecycle; only this holder's next bind cancels it.
                highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                    val highlightedText = highlightTextMatch(
                        activity.getColor(R.color.selectedColor),
                        recent.name,
                        textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        name.text = highlightedText

                    }
                }
            } else {
                highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                    val highlightedText = highlightKeypadMatch(
                        activity.getColor(R.color.selectedColor),
                        recent.name,
                        textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        name.text = highlightedText

                    }
                }
            }

            // When name and number are equal, the second line shows the call-type name instead of
            // repeating the number. A null callType is passed as 0.
            if (recent.name == recent.number) {
                binding.number.text = activity.getCallTypeName(recent.callType ?: 0)
            } else {
                val number = binding.number
                if (textToHighlight.isEmpty()) {
                    number.text = recent.number
                } else {
                    // The plain number is shown at once and stays until the highlighted version
                    // arrives from the background job.
                    number.text = recent.number
                    highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                        val highlightedText = highlightDigitMatches(
                            activity.getColor(R.color.selectedColor),
                            recent.number,
                            textToHighlight
                        )
                        withContext(Dispatchers.Main) {
                            number.text = highlightedText
                        }
                    }
                }
            }

            val timestamp = recent.startTS
            // startTS must be non-null or `!!` throws. Only the date half of the pair is shown;
            // the time is discarded.
            val (date, time) = formatDateTime(timestamp!!)

            binding.date.text = date
            binding.type.setImageDrawable(callIcon)

            val photoUri = recent.photoUri
            val thumb = binding.thumb
            loadContactImage(activity, photoUri, thumb, recent.name, 150, 48)

        }
        companion object {
            const val recentViewType = 2
        }
    }

    // Contact view holder
    class ContactViewHolder(private val binding: ItemDialpadContactBinding, val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {

        // Initialize the view holder and set up the click listener for root view; bind() replaces it
        init {
            binding.root.setOnClickListener { }
        }

        private val highlightJobs = ArrayList<Job>()

        fun bind(activity: Activity, contact: DialPad, textToHighlight: String) {

            // Rebound on each bind so the click carries the contact now shown in this recycled
            // holder.
            binding.root.setOnClickListener { onItemClickListener.onContactClick(contact) }

            highlightJobs.forEach { it.cancel() }
            highlightJobs.clear()

            val name = binding.name

            // Plain name and number are set first so the row is never empty while the highlighting
            // jobs run.
            name.text = contact.name
            binding.number.text = contact.number

            // The name follows the same three cases as recent rows, empty, non-digit or digits
            // only, and each non-empty case replaces the text when its job finishes.
            if (textToHighlight.isEmpty()) {
                name.text = contact.name
            } else if (!TextUtils.isDigitsOnly(textToHighlight)) {
                highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                    val highlightedText = highlightTextMatch(
                        activity.getColor(R.color.selectedColor),
                        contact.name,
                        textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        name.text = highlightedText

                    }
                }
            } else {
                highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                    val highlightedText = highlightKeypadMatch(
                        activity.getColor(R.color.selectedColor),
                        contact.name,
                        textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        name.text = highlightedText

                    }
                }
            }

            val number = binding.number
            // Unlike the name, the number is digit-matched for any non-empty search text, letters
            // included.
            if (textToHighlight.isEmpty()) {
                number.text = contact.number
            } else {
                highlightJobs += CoroutineScope(Dispatchers.Default).launch {
                    val highlightedText = highlightDigitMatches(
                        activity.getColor(R.color.selectedColor),
                        contact.number,
                        textToHighlight
                    )
                    withContext(Dispatchers.Main) {
                        number.text = highlightedText
                    }
                }
            }

            val photoUri = contact.photoUri
            val thumb = binding.thumb
            loadContactImage(activity, photoUri, thumb, contact.name, 150, 48)
        }

        companion object {
            const val contactViewType = 1
        }
    }

    // Interface for item click listener
    interface OnItemClickListener {
        /**
         * Contact and recent clicks receive the bound item. The three action callbacks take no
         * arguments because the action row carries no item.
         */
        fun onContactClick(contact: DialPad)
        fun onRecentClick(recent: DialPad)

        fun onCreateNewContactClick()
        fun onAddToContactClick()
        fun onSendMessageClick()

    }
}
