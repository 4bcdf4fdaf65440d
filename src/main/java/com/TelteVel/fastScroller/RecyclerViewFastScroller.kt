/*
 * Keeps a draggable thumb and a RecyclerView in step both ways: when not dragging, the scroll
 * listener places the thumb by the list's scroll offset; while dragging, onThumbTouch turns the
 * thumb's y into an adapter position, scrolls there and fills the popup. The shared dragging flag
 * keeps scroll events from pulling the thumb off the finger. onFinishInflate attaches the first
 * RecyclerView child of the layout; other lists need attachFastScrollerToRecyclerView.
 */
package com.TelteVel.fastScroller

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.R

/**
 * A fast scroller wrapped around the list it scrolls: the RecyclerView is its child in the layout.
 * A thumb on the right edge follows the list; dragging it scrolls the list and shows a popup with
 * the text the adapter gives for the row at the top (OnPopupTextUpdate).
 */
class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The adapter names the text shown in the popup for a position. */
    interface OnPopupTextUpdate {
        fun onChange(position: Int): CharSequence
    }

    /**
     * Null until a list is attached; the scroll and touch paths do nothing without it.
     */
    private var recyclerView: RecyclerView? = null
    private val trackView: View
    private val thumbView: ImageView
    private val popupView: TextView
    private var dragging = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!dragging) moveThumbToScroll()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        popupView = inflater.inflate(R.layout.fastscroller_text_popup, this, false) as TextView
        val track = inflater.inflate(R.layout.fastscroller_track_thumb, this, false)
        trackView = track.findViewById(R.id.trackView)
        thumbView = track.findViewById(R.id.thumbIV)
        addView(popupView)
        addView(track)
        popupView.visibility = View.GONE
        thumbView.setOnTouchListener { _, event -> onThumbTouch(event) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) {
                attachFastScrollerToRecyclerView(child)
                break
            }
        }
    }

    fun attachFastScrollerToRecyclerView(recyclerView: RecyclerView) {
        // Detaching from the previous list first keeps two lists from moving the same thumb.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // The scroller's own views stay above the list.
        popupView.bringToFront()
        (thumbView.parent as View).bringToFront()
    }

    private fun moveThumbToScroll() {
        val list = recyclerView ?: return
        // Example: content 5000 px, visible 1000 px and offset 2000 px give range 4000; with 800
        // px of free track the thumb sits at 800 × 2000 / 4000 = 400.
        val range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
        val offset = list.computeVerticalScrollOffset()
        val space = (trackView.height - thumbView.height).coerceAtLeast(0)
        // A list that fits on screen has no range, so the thumb stays at the top.
        thumbView.y = if (range <= 0) 0f else space * offset.toFloat() / range
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onThumbTouch(event: MotionEvent): Boolean {
        val list = recyclerView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                // At least 1, as it divides below.
                val space = (trackView.height - thumbView.height).coerceAtLeast(1)
                // Centres the thumb under the finger: raw screen y minus the track's screen top
                // minus half the thumb, clamped to the track.
                val y = (event.rawY - trackView.locationOnScreenY() - thumbView.height / 2f).coerceIn(0f, space.toFloat())
                thumbView.y = y
                val count = list.adapter?.itemCount ?: 0
                if (count > 0) {
                    // Linear map of track to positions: 101 items and space 500 put y = 250 at
                    // position 50 and y = 500 at the last one.
                    val position = ((count - 1) * y / space).toInt()
                    (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                        ?: list.scrollToPosition(position)
                    // Adapters without OnPopupTextUpdate give an empty text.
                    val text = (list.adapter as? OnPopupTextUpdate)?.onChange(position) ?: ""
                    popupView.text = text
                    popupView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                    // Centres the popup on the thumb, never above the top.
                    popupView.y = (y + thumbView.height / 2f - popupView.height / 2f).coerceAtLeast(0f)
                }
                // Consuming ACTION_DOWN keeps the rest of the gesture coming to the thumb.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                popupView.visibility = View.GONE
                return true
            }
        }
        return false
    }

    private fun View.locationOnScreenY(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }
}
