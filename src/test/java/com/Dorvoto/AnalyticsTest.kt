/*
 * Checks, from the messages logged under the FA tag, how FirebaseEvent rewrites event names and
 * parameters before logging them.
 */
package com.Dorvoto

import android.os.Bundle
import com.TelteVel.utility.FirebaseEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun eventNamesAndParamsAreCleanedBeforeLogging() {
        val params = Bundle().apply {
            putString("screen name", "call.dialog")
            putInt("count", 3) // only String, Long and Double values are sent
        }
        FirebaseEvent.logEventWithParams(RuntimeEnvironment.getApplication(), "call ended", params)
        FirebaseEvent.logEvent(RuntimeEnvironment.getApplication(), "1st_call")
        val logged = ShadowLog.getLogsForTag("FA").map { it.msg }
        // The expected list fixes that spaces become underscores, that the Int parameter is
        // dropped, and that a name starting with a digit is logged as event_error_1. Being a whole
        // list, it also fixes the order and that nothing else is logged.
        assertEquals(
            listOf("Logging event: name=call_ended, params={screen_name=call.dialog}", "Logging event: name=event_error_1, params={}"),
            logged
        )
    }
}
