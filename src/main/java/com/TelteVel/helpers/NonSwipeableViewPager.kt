package com.TelteVel.helpers

import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager protected constructor() : ViewPager(null) {

    /**
     * Both handlers return false, ignoring all touches, so pages change only programmatically,
     * such as via setCurrentItem.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
