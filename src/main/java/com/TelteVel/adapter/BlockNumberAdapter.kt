/*
 * Shows the blocked numbers in a RecyclerView and lets the user unblock one after confirming in a
 * dialog. updateBlockList is the only place blockList changes; it swaps in a new list and sends
 * DiffUtil updates. Tapping a row's cancel icon calls showUnblockConfirmation, and the dialog's
 * lambda calls unBlockNumbers. That method deletes the entry off the main thread, then filters
 * blockList and sends the result back through updateBlockList.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.BlockedNumbersActivity
import com.TelteVel.databinding.ItemBlockNumberBinding
import com.TelteVel.dialogs.BlockUnBlockDialog
import com.TelteVel.diffCall.BlockedNumbersDiffCallback
import com.TelteVel.extensions.hide
import com.TelteVel.extensions.show
import com.TelteVel.extensions.toArrayList
import com.TelteVel.models.BlockedNumber
import com.TelteVel.utility.deleteBlockedNumber
import com.TelteVel.utility.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockNumberAdapter(val activity: BlockedNumbersActivity) :
    RecyclerView.Adapter<BlockNumberAdapter.ViewHolder>() {
    private val blockList = ArrayList<BlockedNumber>()
    fun updateBlockList(it: ArrayList<BlockedNumber>) {
        // The diff is computed before blockList is cleared and refilled, so it compares the old
        // contents against the new list.
        val diffCallback = BlockedNumbersDiffCallback(blockList, it)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        blockList.clear()
        blockList.addAll(it)
        // Updates are dispatched only after blockList holds the new items, so getItemCount already
        // matches what the notifications describe.
        diffResult.dispatchUpdatesTo(this)
    }


    inner class ViewHolder(val binding: ItemBlockNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return blockList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val blockNumber = blockList[position]
        // With a contact name, the name is the title and the number shows below it; with no name,
        // the number becomes the title and the second line is hidden.
        if (blockNumber.contactName != null) {
            holder.binding.tvBlockNoName.text = blockNumber.contactName
            holder.binding.itemContactNumber.text = blockNumber.number
            holder.binding.itemContactNumber.show()
        } else {
            holder.binding.tvBlockNoName.text = blockNumber.number
            holder.binding.itemContactNumber.hide()
        }

        holder.binding.ivCancel.setOnClickListener {
            // The listener captures this row's BlockedNumber, so a recycled holder always acts on
            // the item it was last bound to.
            showUnblockConfirmation(this, blockNumber)
        }
    }

    // Removes the number from the block list in the background, then refreshes the list on the main thread
    private fun unBlockNumbers(blockNumberModel: BlockedNumber) {
        CoroutineScope(Dispatchers.IO).launch {
            val isDeleted = activity.deleteBlockedNumber(blockNumberModel.id)
            withContext(Dispatchers.Main) {
                if (isDeleted) {
                    // The list is rebuilt from the current blockList by id, for example ids [1, 2,
                    // 3] after deleting 2 become [1, 3], and updateBlockList then dispatches a
                    // single removal.
                    val newList = blockList.filter {
                        it.id != blockNumberModel.id
                    }.toArrayList()

                    updateBlockList(newList)
                } else {
                    activity.showToast(0, activity.getString(R.string.str_error_wrong))
                }
            }
        }
    }

    companion object {
        /**
         * This is a static helper, so the adapter is passed in explicitly to reach its activity
         * and its private unBlockNumbers.
         */
        @JvmStatic fun showUnblockConfirmation(
            adapter: BlockNumberAdapter,
            number: BlockedNumber
        ) {
            val message: String
            // The contact name is used as the format argument when present; otherwise the raw
            // number is used.
            if (number.contactName != null) {
                message = String.format(
                    adapter.activity.resources.getString(R.string.unblock_confirmation), number.contactName
                )
            } else {
                message = String.format(
                    adapter.activity.resources.getString(R.string.unblock_confirmation), number.number
                )
            }
            // In the shown code, the lambda given to this dialog is the only path to
            // unBlockNumbers.
            BlockUnBlockDialog(
                adapter.activity,
                adapter.activity.getString(R.string.title_remove_from_block),
                message,
                "",
                adapter.activity.getString(R.string.btn_UNBLOCK)
            ) {
                adapter.unBlockNumbers(number)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = ItemBlockNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
}
