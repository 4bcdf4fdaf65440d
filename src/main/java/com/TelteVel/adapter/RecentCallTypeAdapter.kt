/*
 * Shows RecentType titles as a single-choice set of tabs and highlights the one at selectedPos. A
 * tap stores the tapped position, reports that RecentType through itemClick, and redraws every
 * item. Redrawing everything clears the old highlight and draws the new one.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.databinding.ItemRecentCallTypeViewBinding
import com.TelteVel.models.RecentType

class RecentCallTypeAdapter(
    private val activity: BaseActivity,
    private val recentTypeList: ArrayList<RecentType>,
    private val itemClick: (Any) -> Unit
) :
    RecyclerView.Adapter<RecentCallTypeAdapter.RecentTypeViewHolder>() {

    /**
     * Index of the highlighted item. It starts at 0, so the first type appears selected before any
     * tap, and with an empty list no item matches it.
     */
    private var selectedPos = 0

    inner class RecentTypeViewHolder(val binding: ItemRecentCallTypeViewBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(type: RecentType, isSelected: Boolean) {
            binding.tvType.text = type.title

            if (isSelected) {
                binding.tvType.setBackgroundResource(R.drawable.bg_recent_type)
                binding.tvType.setTextColor(itemView.context.getColor(R.color.white))
            } else {
                binding.tvType.setBackgroundResource(R.drawable.bg_unselect_recent_type)
                binding.tvType.setTextColor(itemView.context.getColor(R.color.icon_unselect_color))
            }
        }
    }

    override fun getItemCount(): Int = recentTypeList.size
    override fun onBindViewHolder(holder: RecentTypeViewHolder, position: Int) {
        holder.setIsRecyclable(true)
        val recentType = recentTypeList[position]
        holder.bind(recentType, position == selectedPos)
        holder.itemView.setOnClickListener {
            // The position captured when this row was bound is stored, then notifyDataSetChanged
            // rebinds all rows so each recomputes position == selectedPos. For example, tapping
            // item 2 while item 0 is selected rebinds both, which moves the highlight from 0 to 2.
            selectedPos = position
            itemClick(recentType)
            notifyDataSetChanged()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentTypeViewHolder {
        RecentTypeViewHolder(
            ItemRecentCallTypeViewBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_recent_call_type_view, parent, false)
            )
        ).apply {
            return this
        }
    }
}
