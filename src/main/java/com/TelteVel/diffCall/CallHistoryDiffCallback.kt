/*
 * Compares an old and a new CallHistory list for DiffUtil, so the adapter hears only of rows
 * inserted, removed, moved or changed instead of rebinding the whole list.
 */
package com.TelteVel.diffCall

import androidx.recyclerview.widget.DiffUtil
import com.TelteVel.models.CallHistory

/** Diff of two CallHistory lists: rows are the same item when their ids match, unchanged when equal. */
class CallHistoryDiffCallback(private val oldList: List<CallHistory>, private val newList: List<CallHistory>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Uses CallHistory's equals; DiffUtil asks this only for pairs that areItemsTheSame matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
