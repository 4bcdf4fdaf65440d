/*
 * Event codes plus helpers that post Events objects on the default EventBus, reaching subscribers
 * registered there.
 */
@file:JvmName("EventsKt")

package com.TelteVel.helpers

import org.greenrobot.eventbus.EventBus

const val EVENT_CALLLOG_REFRESH = 4
const val EVENT_CONTACT_DETAILS_FINISH = 2
const val EVENT_CONTACT_DETAILS_REFRESH = 1

fun postRefreshContactsEvent() {
    EventBus.getDefault().post(Events.RefreshContacts())
}

/**
 * Subscribers distinguish requests by eventType, such as EVENT_CALLLOG_REFRESH.
 */
fun postRefreshIntEvent(eventType: Int) {
    EventBus.getDefault().post(Events.RefreshIntEvent(eventType))
}
