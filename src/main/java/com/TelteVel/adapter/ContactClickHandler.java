/*
 * Wraps ContactsAdapter.setupView for one contact as a two-argument Kotlin function, so code that
 * expects a Function2 can trigger it.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.Database.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactClickHandler implements Function2 {
    public final ContactsAdapter adapter;
    public final Contact contact;

    public ContactClickHandler(ContactsAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be a View; the second is ignored. Unit is
        // returned to satisfy the Kotlin function contract.
        adapter.setupView(contact, (View) obj);
        return Unit.INSTANCE;
    }
}
