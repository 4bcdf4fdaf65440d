/*
 * Compares old and new DialPad lists for DiffUtil, taking the highlighted search text into
 * account.
 */
package com.TelteVel.diffCall

import androidx.recyclerview.widget.DiffUtil
import com.TelteVel.models.DialPad

/**
 * Diff of two DialPad lists shown with a highlighted search text: a row is unchanged only when it is
 * equal and the highlighted text stayed the same.
 */
class DialPadDiffCallback(
    private val oldList: List<DialPad>,
    private val newList: List<DialPad>,
    private val oldText: String,
    private val newText: String,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Type, number and name together identify a row, so a changed name makes it another item
        // and DiffUtil removes and reinserts it.
        return old.type == new.type && old.number == new.number && old.name == new.name
    }

    /**
     * A new search text rebinds every row to redraw its highlight, even when the DialPad row is
     * equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldText == newText && oldList[oldItemPosition] == newList[newItemPosition]
}
