/*
 * Gives ad tests a real activity of the app's package whose whole content is one empty
 * RelativeLayout, the container ads are shown into.
 */
package com.TelteVel.adhost

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Test host: a screen of the app's own package (the ad rules count only those) holding one ad container, as the
 * app's screens do around AdsHelper.
 */
class AdHostActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate; reading it before the activity is set up throws.
     */
    lateinit var container: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when AppCompat builds the window.
        setTheme(com.TelteVel.R.style.Theme_My_Dialer_App)
        super.onCreate(savedInstanceState)
        container = RelativeLayout(this)
        setContentView(container)
    }
}
