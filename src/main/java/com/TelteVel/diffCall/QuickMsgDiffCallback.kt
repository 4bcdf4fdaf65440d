/*
 * Compares an old and a new Message list for DiffUtil, so the adapter hears only of rows inserted,
 * removed, moved or changed.
 */
package com.TelteVel.diffCall

import androidx.recyclerview.widget.DiffUtil
import com.TelteVel.Database.Message

/** Diff of two Message lists: rows are the same item when their ids match, unchanged when equal. */
class QuickMsgDiffCallback(private val oldList: List<Message>, private val newList: List<Message>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Uses Message's equals; DiffUtil asks this only for pairs that areItemsTheSame matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
