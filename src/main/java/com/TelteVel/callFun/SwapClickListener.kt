/*
 * callMap holds pairs whose first element is the Call. The first held call found is unheld, and
 * with no held call the tap does nothing.
 */
package com.TelteVel.callFun

import android.telecom.Call
import android.view.View
import com.TelteVel.callFun.extensions.callState
import com.TelteVel.callFun.helper.CallManagers

/**
 * With two calls, resumes the held one; telecom puts the active one on hold.
 */
class SwapClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        CallManagers.callMap.values
            .firstOrNull { it.first.callState == Call.STATE_HOLDING }
            ?.first?.unhold()
    }
}
