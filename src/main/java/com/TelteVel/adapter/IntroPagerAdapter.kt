/*
 * Supplies one intro page per IntroModel to a RecyclerView-backed pager, and each page shows only
 * that model's image. RecyclerView asks getItemCount for the page count. It then calls
 * onCreateViewHolder to inflate item_intro_screen and wrap it in a view binding, and
 * onBindViewHolder to set the image for a given position.
 */
package com.TelteVel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.IntroActivity
import com.TelteVel.databinding.ItemIntroScreenBinding
import com.TelteVel.models.IntroModel

class IntroPagerAdapter(
    private var activity: IntroActivity,
    private val introList: ArrayList<IntroModel>
) :
    RecyclerView.Adapter<IntroPagerAdapter.IntroPageViewHolder>() {

    class IntroPageViewHolder(val binding: ItemIntroScreenBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return introList.size
    }

    override fun onBindViewHolder(holder: IntroPageViewHolder, position: Int) {
        val introModel = introList[position]
        holder.binding.imageView.setImageResource(introModel.imageResId)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder {
        IntroPageViewHolder(
            ItemIntroScreenBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_intro_screen, parent, false)
            )
        ).apply {
            // The return inside apply exits onCreateViewHolder itself, handing back the newly
            // built holder.
            return this
        }
    }

}
