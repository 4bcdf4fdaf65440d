/*
 * Maps call-log call types to the display strings for a call's direction or outcome, counting a
 * call answered on another device as incoming.
 */
@file:JvmName("ContextKt")
@file:JvmMultifileClass
package com.TelteVel.utility

import android.content.Context
import android.provider.CallLog.Calls
import com.TelteVel.R

/**
 * The label of a CallLog.Calls type, as the call history and the dialpad's recent rows show it; "" for a type that
 * has no label.
 */
fun Context.getCallTypeName(type: Int): String = when (type) {
    Calls.INCOMING_TYPE, Calls.ANSWERED_EXTERNALLY_TYPE -> getString(R.string.incoming_call)
    Calls.OUTGOING_TYPE -> getString(R.string.outgoing_call)
    Calls.MISSED_TYPE -> getString(R.string.missed_call)
    Calls.REJECTED_TYPE -> getString(R.string.rejected_call)
    Calls.BLOCKED_TYPE -> getString(R.string.blocked_call)
    else -> ""
}
