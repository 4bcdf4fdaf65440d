/*
 * Sends the bound contact to the adapter's item-click callback when its row is tapped. Mode 0 and
 * every other mode invoke the same callback with the same contact.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.Database.Contact;

public final class SelectContactClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectContactsAdapter adapter;
    public final Contact contact;

    public SelectContactClickListener(SelectContactsAdapter adapter, Contact contact, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                adapter.getItemClick().invoke(contact);
                break;
            default:
                adapter.getItemClick().invoke(contact);
                break;
        }
    }
}
