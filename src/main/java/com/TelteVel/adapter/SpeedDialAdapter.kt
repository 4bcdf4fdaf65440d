/*
 * Shows speed-dial entries in a RecyclerView, one row per entry, and forwards taps to the
 * callbacks given at construction. setSpeedDials is the only way the list changes. It diffs the
 * old list against the new one and sends fine-grained change notifications instead of a full
 * refresh. Each bound row shows the entry's id and name. It also has a cancel icon that reports
 * the id to removeListener, and a row click that hands the whole entry to itemClick.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.databinding.ItemSpeedDialBinding
import com.TelteVel.diffCall.SpeedDialDiffCallback
import com.TelteVel.interfaces.RemoveSpeedDialListener
import com.TelteVel.models.SpeedDial

class SpeedDialAdapter(
    private val activity: BaseActivity,
    val removeListener: RemoveSpeedDialListener,
    val itemClick: (Any) -> Unit,
) :
    RecyclerView.Adapter<SpeedDialAdapter.ViewHolder>() {
    private var selectedKeys = LinkedHashSet<Int>()
    private var speedDialValues = ArrayList<SpeedDial>()

    fun setSpeedDials(newList: ArrayList<SpeedDial>) {
        // The diff is computed while speedDialValues still holds the old entries; clearing it
        // first would leave nothing to compare against.
        val diffResult = DiffUtil.calculateDiff(SpeedDialDiffCallback(speedDialValues, newList))
        speedDialValues.clear()
        speedDialValues.addAll(newList)
        // Dispatched only after the list is replaced, so the notify calls the adapter receives
        // match the new contents and item count.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return speedDialValues.size
    }

    inner class ViewHolder(val binding: ItemSpeedDialBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val speedDial = speedDialValues[position]
        holder.binding.apply {
            // Entries without a number show only their id; for example, id 3 with no number gives
            // the label "3.   " with an empty name.
            val name = (if (speedDial.hasNumber()) speedDial.displayName else "")
            speedDialLabel.text = "${speedDial.id}.   $name"
            speedDialLabel.isSelected = selectedKeys.contains(speedDial.hashCode())
            speedDialLabel.setTextColor(activity.getColor(R.color.main_text_color))
            // The cancel icon is hidden only when the name is empty, so an entry with a name but
            // no number can still be removed.
            ivCancel.visibility = if (speedDial.displayName.isEmpty()) View.GONE else View.VISIBLE

            // Listeners are set again on every bind, so a recycled row always acts on the entry
            // now at its position.
            ivCancel.setOnClickListener {
                removeListener.onRemoveSpeedDial(speedDial.id)
            }
            holder.itemView.setOnClickListener {
                itemClick.invoke(speedDial)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_speed_dial, parent, false)
        // every child view of the binding is required; the id of the first missing one is reported
        var id = R.id.iv_cancel
        val ivCancel = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (ivCancel != null) {
            id = R.id.speed_dial_label
            val speedDialLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (speedDialLabel != null) {
                id = R.id.view
                val divider = ViewBindings.findChildViewById<View>(view, id)
                if (divider != null) {
                    // The root view is cast to ConstraintLayout, so a layout whose root is another
                    // type fails here with a ClassCastException.
                    return ViewHolder(
                        ItemSpeedDialBinding(view as ConstraintLayout, ivCancel, speedDialLabel, divider)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
