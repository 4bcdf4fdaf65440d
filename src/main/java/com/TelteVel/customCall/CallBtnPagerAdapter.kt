/*
 * Shows a fixed list of call-button styles as pager pages, each page displaying the drawable of
 * one CallBtnStyleModel; the list is taken at construction and there is no method to replace it.
 */
package com.TelteVel.customCall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R

class CallBtnPagerAdapter(private val images: List<CallBtnStyleModel>) :
  RecyclerView.Adapter<CallBtnPagerAdapter.ImageViewHolder>() {
  override fun getItemCount(): Int {
    return images.size
  }

  override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
    val model = images[position]
    // Only resourceId is used; the model's id plays no part in binding.
    holder.imageView.setImageResource(model.resourceId)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.page_custom_call_screen_bottom, parent, false)
    return ImageViewHolder(view)
  }

  class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.imageView)
  }
}
