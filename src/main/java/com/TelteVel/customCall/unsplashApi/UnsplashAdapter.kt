/*
 * Shows a paged list of photos, each with an attribution line in which the photographer name and
 * the Unsplash text are tappable links that open in a browser, and tracks one highlighted row. A
 * tap on a row stores its position in selectedPosition, redraws the old and new rows, and passes
 * the photo to onImageClick. bind compares each row's position with selectedPosition to show or
 * hide the selection border. resetSelectedPosition clears the highlight, and DiffCallback lets the
 * paging library match items across pages.
 */
package com.TelteVel.customCall.unsplashApi

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.databinding.ItemPhotoBinding
import com.TelteVel.utility.localized
import com.bumptech.glide.Glide
import java.net.URLEncoder

class UnsplashAdapter(
    private val onImageClick: (UnsplashPhotoResponse) -> Unit
) : PagingDataAdapter<UnsplashPhotoResponse, UnsplashAdapter.PhotoViewHolder>(DiffCallback()) {

    /**
     * Adapter position of the highlighted row; -1 equals RecyclerView.NO_POSITION and means no row
     * is selected.
     */
    private var selectedPosition = -1

    /**
     * The field is cleared before the redraw, so when the previous row rebinds it compares against
     * NO_POSITION and hides its border.
     */
    fun resetSelectedPosition() {
        val previous = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        if (previous != RecyclerView.NO_POSITION) {
            notifyItemChanged(previous)
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = getItem(position)
        // getItem can return null for a placeholder row; such a row is left as it is.
        photo?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context.localized()), parent, false)
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or its
                // position is not yet settled, so such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val previous = selectedPosition
                    selectedPosition = position
                    // Both rows are redrawn so the old one drops its border and the new one gains
                    // it in bind.
                    notifyItemChanged(previous)
                    notifyItemChanged(selectedPosition)
                    getItem(position)?.let { onImageClick(it) }
                }
            }
        }

        fun bind(photo: UnsplashPhotoResponse) {
            val appName = itemView.context.getString(R.string.app_name)
            val encodedAppName = URLEncoder.encode(appName, "UTF-8")

            val photographerName = photo.user.name
            // Adds referral parameters with the URL-encoded app name, so spaces or symbols in the
            // name don't break the query string.
            val photographerProfileUrl = photo.user.links?.html + "?utm_source=" + encodedAppName + "&utm_medium=referral"
            val photographerName1 = itemView.context.getString(R.string.photographerName, photographerName)
            val unsplashLink = itemView.context.getString(R.string.unsplash)

            val spannableString = SpannableString(photographerName1)

            val photographerClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) { openLink(photographerProfileUrl) }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = itemView.context.getColor(R.color.white)
                    ds.isUnderlineText = true
                }
            }

            // Only the substring holding the name becomes a link; if the formatted resource text
            // doesn't contain the name, no span is set.
            val startName = photographerName1.indexOf(photographerName)
            if (startName != -1) {
                spannableString.setSpan(
                    photographerClickableSpan,
                    startName,
                    startName + photographerName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val unsplashClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val unsplashUrl = "https://unsplash.com/?utm_source=$encodedAppName&utm_medium=referral"
                    openLink(unsplashUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = itemView.context.getColor(R.color.white)
                    ds.isUnderlineText = true
                }
            }

            // The Unsplash link is found the same way inside the formatted text and is skipped if
            // that text isn't present.
            val unsplashStart = photographerName1.indexOf(unsplashLink)
            if (unsplashStart != -1) {
                spannableString.setSpan(
                    unsplashClickableSpan,
                    unsplashStart,
                    unsplashStart + unsplashLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.userNameText.visibility = View.VISIBLE
            binding.userNameText.text = spannableString
            // ClickableSpan taps only register on a TextView that uses LinkMovementMethod.
            binding.userNameText.movementMethod = LinkMovementMethod.getInstance()

            Glide.with(itemView)
                .asDrawable()
                .load(photo.urls.regular)
                .into(binding.imageView)

            // Reads the shared selectedPosition, so every rebind after a tap or reset reflects the
            // current selection.
            val isSelected = bindingAdapterPosition == selectedPosition
            binding.selectionBorder.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
        private fun openLink(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets the intent start from whatever context the item view holds, even
                // one that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            itemView.context.startActivity(intent)
        }
    }

    /**
     * Items match by id, and contents match by data class equality across all fields.
     */
    class DiffCallback : DiffUtil.ItemCallback<UnsplashPhotoResponse>() {
        override fun areItemsTheSame(
            oldItem: UnsplashPhotoResponse,
            newItem: UnsplashPhotoResponse
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: UnsplashPhotoResponse,
            newItem: UnsplashPhotoResponse
        ): Boolean = oldItem == newItem
    }
}
