/*
 * Listener that initDorvoto passes to Dorvoto.initialize; its progress, failure and completion
 * callbacks all do nothing.
 */
package com.TelteVel.helpers

import com.Dorvoto.DorvotoInitErrors
import com.Dorvoto.DorvotoInitListner

class DorvotoInitCallback : DorvotoInitListner {
    override fun onSubSdkInitUpdate(message: String) {
    }

    override fun onInitFailed(errorType: DorvotoInitErrors) {
    }

    override fun onInitComplete() {

    }
}
