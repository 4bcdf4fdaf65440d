/*
 * Each row shows a source's public name in a checkbox, which is ticked when the source's
 * name-with-type key is in selectedKeys. A tap on the row goes to FilterSourceClickListener, which
 * gets the holder, the selection state at bind time and the source. setSourceSelected edits
 * selectedKeys and asks for the row to be rebound. That rebind is what refreshes both the checkbox
 * and the listener, since the listener only learns the state when the row is bound.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.models.ContactSource

/**
 * The rows of FilterContactDialog: one checkbox per contact source. selectedKeys holds the
 * "name:type" keys of the sources whose contacts are shown.
 */
class FilterContactSourcesAdapter(
    private val sources: List<ContactSource>,
    val selectedKeys: HashSet<String>,
) : RecyclerView.Adapter<FilterContactSourcesAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Exposed as a plain field pointing to the adapter that created this holder, so code
         * holding only the holder can reach the adapter and its selectedKeys.
         */
        @JvmField
        val adapter: FilterContactSourcesAdapter = this@FilterContactSourcesAdapter
        val checkBox: AppCompatCheckBox = view.findViewById(R.id.filter_contact_source_checkbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_filter_contact_source, parent, false)
    )

    override fun getItemCount() = sources.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val source = sources[position]
        val selected = selectedKeys.contains(source.getNameWithType())
        holder.checkBox.text = source.publicName
        holder.checkBox.isChecked = selected
        holder.itemView.setOnClickListener(FilterSourceClickListener(holder, selected, source))
    }

    companion object {
        @JvmStatic
        fun setSourceSelected(adapter: FilterContactSourcesAdapter, select: Boolean, source: ContactSource, position: Int) {
            // selectedKeys is a set, so adding a key already present, or removing one that is
            // absent, changes nothing. The set is updated even when position is NO_POSITION and no
            // row gets refreshed.
            if (select) {
                adapter.selectedKeys.add(source.getNameWithType())
            } else {
                adapter.selectedKeys.remove(source.getNameWithType())
            }
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position)
            }
        }
    }
}
