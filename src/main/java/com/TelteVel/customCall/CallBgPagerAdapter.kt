/*
 * Supplies pages for a background-picker pager, each showing one image from a list of drawable
 * resource ids. One special id is loaded from the user's saved background file instead. setImages
 * rebinds every page, while updateImages rebinds only the first page through a payload.
 */
package com.TelteVel.customCall

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import java.io.File

class CallBgPagerAdapter(
  private val activity: CustomCallActivity
) : RecyclerView.Adapter<CallBgPagerAdapter.ImageViewHolder>() {

  /**
   * Replaced as a whole by setImages and updateImages; the list passed in is stored by reference.
   */
  private var images: List<Int> = mutableListOf()

  class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.imageView)
  }

  fun setImages(imageBg: List<Int>) {
    images = imageBg
    notifyDataSetChanged()
  }

  fun updateImages(imageBg: List<Int>) {
    images = imageBg
    // Only position 0 is refreshed; other pages keep their old binding until rebound, so this
    // suits changes to the first entry only.
    notifyItemChanged(0, Unit)
  }

  override fun getItemCount(): Int = images.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ImageViewHolder {
    val view = LayoutInflater
      .from(parent.context)
      .inflate(
        R.layout.page_custom_call_screen,
        parent,
        false
      )
    return ImageViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: ImageViewHolder,
    position: Int
  ) {
    bindImage(holder, position)
  }

  override fun onBindViewHolder(
    holder: ImageViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    when {
      payloads.isEmpty() -> bindImage(holder, position)
      else -> bindImage(holder, position)
    }
  }

  fun bindImage(holder: ImageViewHolder, position: Int) {
    val imageRes = images[position]
    // Cleared first so a reused holder does not keep showing the previous page's image.
    holder.imageView.setImageDrawable(null)
    // 1246 marks the user's own background image stored in the app files
    if (imageRes == 1246) {
      val call_bg_image =
        File(FileUtils.getCallBgImagePath(activity))
      holder.imageView.setImageURI(Uri.fromFile(call_bg_image))
    } else {
      holder.imageView.setImageResource(imageRes)
    }
  }
}
