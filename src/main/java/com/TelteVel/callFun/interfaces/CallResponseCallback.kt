/*
 * Three hooks, one per button: answer, decline, or reply with a message.
 */
package com.TelteVel.callFun.interfaces

/**
 * The incoming-call controls (ResponseStyle1) report the user's choice through this.
 */
interface CallResponseCallback {
    fun acceptCall()
    fun rejectCall()
    fun sendMessage()
}
