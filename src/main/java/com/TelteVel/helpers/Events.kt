/*
 * Holds the event types posted on EventBus to request refreshes.
 */
package com.TelteVel.helpers

class Events {
    class RefreshIntEvent(val eventType: Int)

    class RefreshContacts
}
