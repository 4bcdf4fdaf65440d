/*
 * A minimal BaseActivity that applies the app theme before super.onCreate and shows only an empty
 * FrameLayout with the fragment_container id, so a test can commit a fragment into it; its
 * permission callbacks do nothing.
 */
package com.TelteVel.contacts

import android.os.Bundle
import android.widget.FrameLayout
import com.TelteVel.R
import com.TelteVel.activity.BaseActivity

/** Test host: one of the app's screens holding a tab fragment, as MainActivity's fragment container does. */
class ContactsHostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_My_Dialer_App)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
    }

    override fun onPermissionNotGranted() {}

    override fun onPermissionGranted() {}

    override fun onPermissionDenied() {}
}
