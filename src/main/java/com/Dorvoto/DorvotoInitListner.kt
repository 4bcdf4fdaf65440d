/*
 * Receives init progress as free text, failures as a DorvotoInitErrors value, and a final
 * completion call.
 */
package com.Dorvoto

interface DorvotoInitListner {
    fun onSubSdkInitUpdate(message: String)
    fun onInitFailed(errorType: DorvotoInitErrors)
    fun onInitComplete()
}
