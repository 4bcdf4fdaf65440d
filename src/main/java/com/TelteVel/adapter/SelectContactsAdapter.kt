/*
 * Shows a list of Contact rows in a RecyclerView, choosing one of three row layouts from each
 * contact's nameInfo.type: section titles, contact rows and a create-new-contact row.
 * updateContacts diffs the old list and search text against the new ones, swaps both in, then
 * dispatches the changes so the rebinds read the new state. Contact rows build highlighted name
 * and number text on a background dispatcher and keep those jobs on the holder so a later bind can
 * cancel them. It also supplies the fast scroller's popup letter for a position.
 */
package com.TelteVel.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.Database.Contact
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.SelectContactActivity
import com.TelteVel.databinding.ItemContactDisplayBinding
import com.TelteVel.databinding.ItemDialpadOtherBinding
import com.TelteVel.databinding.ItemTitleBinding
import com.TelteVel.diffCall.ContactDiffCallback
import com.TelteVel.extensions.getIndexLetter
import com.TelteVel.extensions.highlightDigitMatches
import com.TelteVel.extensions.highlightKeypadMatch
import com.TelteVel.extensions.highlightTextMatch
import com.TelteVel.extensions.hide
import com.TelteVel.fastScroller.RecyclerViewFastScroller
import com.TelteVel.utility.loadImage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectContactsAdapter(
    activity: SelectContactActivity, val itemClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupTextUpdate {
    /**
     * Used for colors, the layout inflater and image loading in every bind.
     */
    private val activity: BaseActivity = activity
    private var contacts = ArrayList<Contact>()
    /**
     * The current search query; an empty string means rows show plain text with no highlighting.
     */
    private var textToHighlight = ""


    /**
     * The diff is computed before contacts and textToHighlight are replaced, because the callback
     * compares old against new. Both are assigned before dispatchUpdatesTo, so the binds it
     * triggers see the new list and query.
     */
    fun updateContacts(text: String, newItems: ArrayList<Contact>) {
        val contactDiffCallback = ContactDiffCallback(contacts, newItems, textToHighlight, text)
        val diffResult = DiffUtil.calculateDiff(contactDiffCallback)
        this.contacts = newItems
        textToHighlight = text
        diffResult.dispatchUpdatesTo(this)
    }


    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * The value is passed straight to onCreateViewHolder: 0 gives a title row, 3 the
     * create-new-contact row, and any other value a contact row.
     */
    override fun getItemViewType(position: Int): Int {
        val contactType = contacts[position].nameInfo.type
        return contactType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val position = pos
        val contact = contacts[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bindTitle(contact)
            }

            is ContactViewHolder -> {
                // A recycled holder may still have highlight jobs running for its previous
                // contact; cancelling them stops stale text from overwriting this contact's name
                // or numbers.
                holder.nameJob?.cancel()
                holder.numberJob?.cancel()
                (holder.itemView to holder.absoluteAdapterPosition).apply contact@{
                    ItemContactDisplayBinding.bind(first).apply {
                        loadImage(
                            activity, contact.photoUri, itemContactImage, contact.middleName, 150, 48
                        )

                        // An empty query shows the plain name. A query such as "ann" goes to
                        // highlightTextMatch, while an all-digit query such as "26" goes to
                        // highlightKeypadMatch. The empty case must be tested first, because
                        // isDigitsOnly returns true for an empty string.
                        if (textToHighlight.isEmpty()) {
                            itemContactName.text = contact.middleName
                        } else if (!TextUtils.isDigitsOnly(textToHighlight)) {
                            // The highlighted text is built on Dispatchers.Default and set on
                            // Main; the stored job is the only handle used to cancel it.
                            holder.nameJob = CoroutineScope(Dispatchers.Default).launch {
                                val textToSet = highlightTextMatch(
                                    activity.getColor(R.color.selectedColor), contact.middleName, textToHighlight
                                )
                                withContext(Dispatchers.Main) {
                                    itemContactName.text = textToSet
                                }
                            }
                        } else {
                            holder.nameJob = CoroutineScope(Dispatchers.Default).launch {
                                val textToSet = highlightKeypadMatch(
                                    activity.getColor(R.color.selectedColor), contact.middleName, textToHighlight
                                )
                                withContext(Dispatchers.Main) {
                                    itemContactName.text = textToSet
                                }
                            }
                        }

                        // Only the first normalized number decides whether the number line shows.
                        // The displayed text joins the raw value of every number, so two numbers
                        // display as "first, second".
                        val phoneNumberToDisplay = contact.phoneNumbers.firstOrNull()?.normalizedNumber
                        val phoneNumbers = contact.phoneNumbers.map { "${it.value}" }
                        if (contact.middleName != contact.preferredNumber && !phoneNumberToDisplay.isNullOrBlank()) {
                            itemContactNumber.apply {
                                visibility = View.VISIBLE
                                val numberToShow = TextUtils.join(", ", phoneNumbers)

                                // Numbers are highlighted for any non-empty query, including one
                                // made of letters.
                                if (textToHighlight.isEmpty()) {
                                    text = numberToShow
                                } else {
                                    holder.numberJob = CoroutineScope(Dispatchers.Default).launch {
                                        val textToSet = highlightDigitMatches(
                                            activity.getColor(R.color.selectedColor), numberToShow, textToHighlight
                                        )
                                        withContext(Dispatchers.Main) {
                                            text = textToSet
                                        }
                                    }
                                }
                            }
                        } else {
                            // The number line is hidden when the name equals preferredNumber or
                            // when the first normalized number is null or blank.
                            itemContactNumber.visibility = View.GONE
                        }
                        // The call button is hidden on every contact row in this list.
                        itemCall.hide()

                        first.setOnClickListener {
                            itemClick(contact)
                        }
                    }
                }
            }

            is OtherViewHolder -> {
                (holder.itemView to holder.absoluteAdapterPosition).apply otherLabel@{
                    // The contact is read by the holder's absolute position and captured so the
                    // click reports the item bound here.
                    val otherContact = contacts[second]
                    ItemDialpadOtherBinding.bind(first).apply {
                        tvCreateNewContact.setOnClickListener {
                            itemClick(otherContact)
                        }
                    }
                }
            }
        }

    }

    /**
     * A negative position yields an empty popup; otherwise the popup shows the index letter of the
     * contact's middleName.
     */
    override fun onChange(position: Int): CharSequence {
        return if (position < 0) "" else contacts[position].middleName.getIndexLetter()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TitleViewHolder(ItemTitleBinding.inflate(activity.layoutInflater, parent))
            }

            3 -> {
                // The add-to-contact and send-message actions are hidden, leaving only the
                // create-new-contact action that onBindViewHolder wires to itemClick.
                OtherViewHolder(ItemDialpadOtherBinding.bind(activity.layoutInflater.inflate(R.layout.item_dialpad_other, parent, false)).apply {
                    tvAddToContact.hide()
                    tvSendMessage.hide()
                }.root)
            }

            else -> {
                ContactViewHolder(
                    ItemContactDisplayBinding.bind(
                        activity.layoutInflater.inflate(R.layout.item_contact_display, parent, false)
                    )
                )
            }
        }
    }

    /**
     * The two jobs let onBindViewHolder cancel highlight work started by an earlier bind of this
     * same view.
     */
    inner class ContactViewHolder(binding: ItemContactDisplayBinding) : RecyclerView.ViewHolder(binding.root) {
        var nameJob: Job? = null
        var numberJob: Job? = null
    }

    class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class TitleViewHolder(private val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(contact: Contact) {
            // The header text is the contact's firstName in upper case, using the default locale.
            binding.tvName.text = contact.firstName.uppercase(Locale.getDefault())
        }
    }
}
