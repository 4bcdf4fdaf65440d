/*
 * Builds CustomCallActivity, moves its background and button pagers directly, presses Done, and
 * then reads baseConfig to see what was saved. The main looper is idled after the page changes so
 * the screen's page callbacks run before Done is pressed.
 */
package com.TelteVel.customcall

import android.os.Looper
import android.view.View
import com.TelteVel.R
import com.TelteVel.customCall.CustomCallActivity
import com.TelteVel.utility.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The custom call screen saves the chosen background under the name the call screen reads. */
@RunWith(RobolectricTestRunner::class)
class CustomCallScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun doneSavesTheChosenBackgroundForTheCallScreen() {
        val activity = Robolectric.buildActivity(CustomCallActivity::class.java).setup().get()
        // first run: the swipe hint runs until the background pager is swiped
        activity.binding.viewPagerBg.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Swiping the background pager turns off the background animation flag in baseConfig and
        // hides the top swipe thumb.
        assertFalse(app.baseConfig.isBgAnimationOn)
        assertEquals(View.GONE, activity.binding.imgSwipeThumbTop.visibility)

        activity.binding.btnDone.performClick()

        // CallActivity shows baseConfig.selectedBgId behind the call
        assertEquals(R.drawable.call_bg_4, app.baseConfig.selectedBgId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPaidButtonStyleAtDoneOpensTheProDialogAndSavesNothing() {
        val activity = Robolectric.buildActivity(CustomCallActivity::class.java).setup().get()
        // Background page 5 is paired with button page 2, which this test expects to be a paid
        // style. Done must then show the pro dialog instead of saving.
        activity.binding.viewPagerBg.setCurrentItem(5, false)
        activity.binding.viewPagerButton.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // selectedBgId still holds call_bg_1, so no part of the choice was saved, and the screen
        // stays open.
        assertEquals(R.drawable.call_bg_1, app.baseConfig.selectedBgId)
        assertFalse(activity.isFinishing)
    }
}
