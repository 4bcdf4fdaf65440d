/*
 * Lists call history entries on the contact details screen, one row per call with start time,
 * duration, a call-type icon and a type label. The eight icons are resolved once when the adapter
 * is built and are reused on every bind. updateCallHistories replaces the backing list and sends
 * DiffUtil updates. onBindViewHolder formats each entry from the list.
 */
package com.TelteVel.adapter

import android.graphics.drawable.Drawable
import android.provider.CallLog.Calls
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity
import com.TelteVel.activity.ContactDetailsActivity
import com.TelteVel.databinding.ItemCallHistoryBinding
import com.TelteVel.diffCall.CallHistoryDiffCallback
import com.TelteVel.extensions.formatDateTime
import com.TelteVel.models.CallHistory
import com.TelteVel.utility.getCallTypeName
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class CallHistoryAdapter(context: ContactDetailsActivity) :
    RecyclerView.Adapter<CallHistoryAdapter.ImageViewHolder>() {
    /**
     * The activity is kept as a BaseActivity and used for strings, Glide and getCallTypeName.
     */
    private val context: BaseActivity = context
    private val callHistories = ArrayList<CallHistory>()

    /**
     * Each icon is fetched once here; the non-null assertion makes construction throw if a
     * drawable cannot be resolved.
     */
    private val outgoingCallIcon: Drawable = context.getDrawable(R.drawable.ic_outgoing_call)!!
    private val incomingCallIcon: Drawable = context.getDrawable(R.drawable.ic_incoming_call)!!
    private val missedCallIcon: Drawable = context.getDrawable(R.drawable.ic_missed_call)!!
    private val rejectedCallIcon: Drawable = context.getDrawable(R.drawable.ic_rejected_call)!!
    private val blockedCallIcon: Drawable = context.getDrawable(R.drawable.ic_blocked_call)!!
    private val externalAnswerCallIcon: Drawable = context.getDrawable(R.drawable.ic_externalanswer_call)!!
    private val voicemailCallIcon: Drawable = context.getDrawable(R.drawable.ic_voicemail_call)!!
    private val unknownCallIcon: Drawable = context.getDrawable(R.drawable.ic_unknown_call)!!

    fun updateCallHistories(newItems: ArrayList<CallHistory>) {
        // As in the block list, the diff reads the old callHistories before they are cleared and
        // refilled.
        val diffCallback = CallHistoryDiffCallback(callHistories, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        callHistories.clear()
        callHistories.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return callHistories.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val callHistory = callHistories[position]

        val dateTime = callHistory.startTS.formatDateTime()
        // formatDateTime returns a pair, and its two parts fill the two slots of date_time_format.
        holder.binding.tvTime.text = context.getString(R.string.date_time_format, dateTime.first, dateTime.second)

        // A TextView scrolls its marquee only while selected, so this lets a marquee ellipsize
        // scroll if the layout sets one.
        holder.binding.tvDuration.isSelected = true
        // Duration as [hh:]mm:ss, hours only when at least one hour
        val duration = callHistory.duration
        val builder = StringBuilder(8)
        // Duration is treated as seconds; minutes come from the remainder after whole hours, so
        // they stay between 0 and 59.
        val hours = duration / 3600
        val minutes = duration % 3600 / 60
        val seconds = duration % 60
        // For example, 3725 gives hours 1, minutes 2 and seconds 5, so "01:02:05"; 125 skips the
        // hour part and gives "02:05". Hours are not capped, so 100 hours prints "100".
        if (duration >= 3600) {
            builder.append(String.format(Locale.getDefault(), "%02d", hours))
            builder.append(":")
        }
        builder.append(String.format(Locale.getDefault(), "%02d", minutes)).append(":")
            .append(String.format(Locale.getDefault(), "%02d", seconds))
        holder.binding.tvDuration.text = builder.toString()

        // Call log type codes pick the icon, and any code not listed falls back to the unknown
        // icon.
        val icon = when (callHistory.type) {
            Calls.INCOMING_TYPE -> incomingCallIcon
            Calls.OUTGOING_TYPE -> outgoingCallIcon
            Calls.MISSED_TYPE -> missedCallIcon
            Calls.VOICEMAIL_TYPE -> voicemailCallIcon
            Calls.REJECTED_TYPE -> rejectedCallIcon
            Calls.BLOCKED_TYPE -> blockedCallIcon
            Calls.ANSWERED_EXTERNALLY_TYPE -> externalAnswerCallIcon
            else -> unknownCallIcon
        }

        // Glide loads an in-memory drawable, so disk caching is turned off. Glide also replaces
        // any earlier request on this recycled view and cross-fades the icon in.
        Glide.with(context)
            .asDrawable()
            .load(icon)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.itemRecentsImage)

        // The label comes from the same type code that chose the icon.
        holder.binding.tvDate.text = context.getCallTypeName(callHistory.type)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemCallHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ItemCallHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
