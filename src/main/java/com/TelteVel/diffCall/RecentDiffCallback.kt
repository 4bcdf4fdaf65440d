/*
 * Compares old and new RecentCall lists for DiffUtil, taking the highlighted search text into
 * account.
 */
package com.TelteVel.diffCall

import androidx.recyclerview.widget.DiffUtil
import com.TelteVel.models.RecentCall

/**
 * Diff of two RecentCall lists shown with a highlighted search text: a row is unchanged only when it is
 * equal and the highlighted text stayed the same.
 */
class RecentDiffCallback(
    private val oldList: List<RecentCall>,
    private val newList: List<RecentCall>,
    private val oldText: String,
    private val newText: String,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Ids alone cannot tell a header or the banner from a call, since rows built with defaults
        // all have id 0, so itemType and title must match too.
        return old.id == new.id && old.itemType == new.itemType && old.title == new.title
    }

    /**
     * A new search text rebinds every row to redraw its highlight.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldText == newText && oldList[oldItemPosition] == newList[newItemPosition]
}
