/*
 * Builds android.telecom.Call objects for tests and plays telecom's part for them. newCall gives
 * each call an id, keeps it in a map and wires it to one shared InCallAdapter backed by a dynamic
 * proxy. Every request a call sends lands in that proxy and is appended to requests. For answer,
 * unhold, hold, disconnect and reject, the proxy also posts a setState on the main looper. The
 * state change and its callbacks therefore run only once the test idles the main looper, after the
 * request has returned.
 */
package com.TelteVel.incall

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import com.android.internal.telecom.IInCallAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.lang.reflect.Proxy

/**
 * The phone's telecom side for the in-call tests: builds android.telecom.Call objects (Robolectric's ShadowCall and
 * CallDetailsBuilder) whose requests (answer, hold, reject, ...) are recorded here and move the call's state the way
 * telecom does, on the main looper.
 */
class TelecomHost {
    /**
     * Holds one entry per adapter request, in arrival order: the method name, a space, then its
     * arguments joined with ", ".
     */
    val requests = mutableListOf<String>()
    private val calls = mutableMapOf<String, Call>()

    /**
     * Every method except asBinder is recorded. The call is found through the first argument,
     * which must be a String id present in calls. Unknown ids and other methods are only recorded.
     */
    private val adapter = InCallAdapter(Proxy.newProxyInstance(
        IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)
    ) { _, method, args ->
        if (method.name != "asBinder") {
            requests += method.name + " " + (args?.joinToString() ?: "")
            val call = (args?.firstOrNull() as? String)?.let { calls[it] }
            val next = when (method.name) {
                "answerCall", "unholdCall" -> Call.STATE_ACTIVE
                "holdCall" -> Call.STATE_HOLDING
                "disconnectCall", "rejectCall" -> Call.STATE_DISCONNECTED
                else -> null
            }
            if (call != null && next != null) Handler(Looper.getMainLooper()).post { setState(call, next) }
        }
        null
    } as IInCallAdapter)

    fun newCall(number: String, state: Int, capabilities: Int = 0): Call {
        // Ids count up from the map size, so the first call is "TC@1" and the second "TC@2".
        // Nothing is ever removed from calls, so ids stay unique.
        val id = "TC@${calls.size + 1}"
        val call = ReflectionHelpers.callConstructor(
            Call::class.java, from(Phone::class.java, null), from(String::class.java, id),
            from(InCallAdapter::class.java, adapter), from(String::class.java, "com.TelteVel"),
            from(Int::class.javaPrimitiveType, 35)
        )
        calls[id] = call
        val details = CallDetailsBuilder.newBuilder()
            .setHandle(Uri.fromParts("tel", number, null)).setState(state).build()
        // Capabilities are written into the built details by reflection, then the details and
        // state go onto the shadow.
        ReflectionHelpers.setField(details, "mCallCapabilities", capabilities)
        shadowOf(call).setDetails(details)
        shadowOf(call).setState(state)
        return call
    }

    /** Moves the call to [state] and tells its callbacks, as telecom does. */
    fun setState(call: Call, state: Int) {
        // Rebuilds the details from the current ones with the new state and copies the current
        // capabilities onto them. Details and state are set before triggerStateChanged, so
        // callbacks read the new state.
        val details = CallDetailsBuilder.newBuilder(call.details).setState(state).build()
        ReflectionHelpers.setField(details, "mCallCapabilities", call.details.callCapabilities)
        shadowOf(call).setDetails(details)
        shadowOf(call).setState(state)
        shadowOf(call).triggerStateChanged(state)
    }
}
