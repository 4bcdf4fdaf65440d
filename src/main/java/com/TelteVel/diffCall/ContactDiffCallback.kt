/*
 * Compares old and new Contact lists for DiffUtil, taking the highlighted search text into
 * account.
 */
package com.TelteVel.diffCall

import androidx.recyclerview.widget.DiffUtil
import com.TelteVel.Database.Contact

/**
 * Diff of two Contact lists shown with a highlighted search text: a row is unchanged only when it is
 * equal and the highlighted text stayed the same.
 */
class ContactDiffCallback(
    private val oldList: List<Contact>,
    private val newList: List<Contact>,
    private val oldText: String,
    private val newText: String,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A changed view type or display name makes it another item, so DiffUtil removes and
        // reinserts the row rather than rebinding it.
        return old.nameInfo.id == new.nameInfo.id && old.nameInfo.itemViewType == new.nameInfo.itemViewType && old.nameInfo.displayName == new.nameInfo.displayName
    }

    /**
     * A new search text rebinds every row to redraw its highlight, even when the contact is equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldText == newText && oldList[oldItemPosition] == newList[newItemPosition]
}
