/*
 * Refreshes a showing conference-list dialog with new call pairs, or dismisses it once at most one
 * call remains.
 */
package com.TelteVel.callFun

import android.telecom.Call
import com.TelteVel.callFun.model.CallInfo

internal fun CallActivity.updateConferenceList(callList: List<Pair<Call, CallInfo>>) {
    val callDialog = getConferenceCallListDialog()
    if (callDialog != null && callDialog.isShowing()) {
        if (callList.size <= 1) {
            callDialog.dismiss()
        } else {
            callDialog.updateItems(callList)
        }
    }

}
