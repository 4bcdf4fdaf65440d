/*
 * Lists Message items as tappable text rows, each with a delete icon that can be shown or hidden,
 * and passes taps back through the two callbacks. updateMessages diffs the current list against
 * the new one, replaces the backing list's contents, then dispatches the computed changes so
 * RecyclerView updates only the rows that differ.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.Database.Message
import com.TelteVel.R
import com.TelteVel.databinding.ItemQuickMessageBinding
import com.TelteVel.diffCall.QuickMsgDiffCallback

class QuickDeclineMsgAdapter(
    private val messagesList: ArrayList<Message> = ArrayList(),
    private val isDeleteVisible: Boolean = false,
    val onClick: (String) -> Unit,
    val onDeleteClicked: (Message) -> Unit
) : RecyclerView.Adapter<QuickDeclineMsgAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemQuickMessageBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    fun updateMessages(it: List<Message>) {
        /**
         * calculateDiff runs immediately and reads the old contents, so it has to happen before
         * messagesList is cleared and refilled.
         */
        val diffResult = DiffUtil.calculateDiff(QuickMsgDiffCallback(messagesList, it))
        messagesList.clear()
        messagesList.addAll(it)
        diffResult.dispatchUpdatesTo(this@QuickDeclineMsgAdapter)
    }

    override fun getItemCount(): Int = messagesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = messagesList[position]
        holder.binding.apply {
            tvMessage.text = item.key
            // A row tap reports only the message key, while the delete icon reports the whole
            // Message.
            root.setOnClickListener {
                onClick(item.key)
            }
            ivDelete.setOnClickListener {
                onDeleteClicked(item)

            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows lay out the same whether
            // or not deletion is shown.
            if (isDeleteVisible) {
                ivDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.INVISIBLE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ViewHolder(
            ItemQuickMessageBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_quick_message, parent, false)
            )
        ).apply {
            return this
        }
    }
}
