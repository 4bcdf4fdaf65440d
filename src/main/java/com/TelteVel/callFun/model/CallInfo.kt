/*
 * name, number, thumb and simIndex are fixed at creation, and simIndex may be null. The two body
 * fields start as an empty string and 0.
 */
package com.TelteVel.callFun.model

import java.io.Serializable

/**
 * The caller shown on the call screen, in the notification and in the after-call dialog. It travels
 * in intent extras ("call_info_model"), so it is Serializable. disconnectReason and connectTime are
 * filled in when the call is removed.
 */
class CallInfo(
    val name: String,
    val number: String,
    val thumb: String,
    val simIndex: Int?
) : Serializable {
    var disconnectReason: String = ""
    var connectTime: Long = 0L
}
