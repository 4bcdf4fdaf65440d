/*
 * Polling helpers shared by the customcall tests. waitFor advances the main looper's clock by 20
 * ms per round and sleeps 10 ms of real time so other threads can progress. It fails after the
 * limit and includes the latest toast text. firstBackgroundShown idles the looper once and reads
 * the bitmap shown by the first holder of the background pager's inner RecyclerView.
 */
package com.TelteVel.customcall

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.TelteVel.customCall.CallBgPagerAdapter
import com.TelteVel.customCall.CustomCallActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock) until the condition holds: image work and HTTP run on other threads. */
internal fun waitFor(what: String, seconds: Long = 60, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})")
        // idleFor moves the looper clock forward, so messages posted with a delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The picture on the background pager's first page, once the screen has drawn it. */
internal fun firstBackgroundShown(custom: CustomCallActivity): Bitmap {
    shadowOf(Looper.getMainLooper()).idle()
    // The pager's first child is treated as its RecyclerView. If page 0 is not bound, the holder
    // is null and the cast throws.
    val page = (custom.binding.viewPagerBg.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)
    return ((page as CallBgPagerAdapter.ImageViewHolder).imageView.drawable as BitmapDrawable).bitmap
}
