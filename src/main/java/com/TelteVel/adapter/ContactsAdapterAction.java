/*
 * Packages follow-up work on a ContactsAdapter as a no-argument Kotlin function. Mode 2 deletes
 * the adapter's contacts. Every other mode, 0, 1 and the default alike, finishes the adapter's
 * action mode and then posts a contacts refresh event, so those modes behave the same.
 */
package com.TelteVel.adapter;

import com.TelteVel.helpers.EventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactsAdapterAction implements Function0<Unit> {
    public final int mode;
    public final ContactsAdapter adapter;

    public ContactsAdapterAction(ContactsAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                // The order is fixed: action mode is finished first, and the refresh event is
                // broadcast after it.
                adapter.finishActionMode();
                EventsKt.postRefreshContactsEvent();
                return Unit.INSTANCE;
            case 1:
                adapter.finishActionMode();
                EventsKt.postRefreshContactsEvent();
                return Unit.INSTANCE;
            case 2:
                adapter.deleteContacts();
                return Unit.INSTANCE;
            default:
                ContactsAdapter contactsAdapter = adapter;
                contactsAdapter.finishActionMode();
                EventsKt.postRefreshContactsEvent();
                return Unit.INSTANCE;
        }
    }
}
