/*
 * Routes a click on the contact details screen to one of three actions by kind. Kind 0 toggles
 * favorite for a Contact payload, kind 1 calls a PhoneNumber payload, and any other kind calls the
 * payload as a String. The payload is stored as Object and cast only in onClick, so a payload
 * whose type does not match the kind fails with ClassCastException at click time, not at
 * construction.
 */
package com.TelteVel.activity;

import android.view.View;

import com.TelteVel.Database.Contact;
import com.TelteVel.Database.PhoneNumber;
import com.TelteVel.callFun.extensions.ContextKt;
import com.TelteVel.extensions.StringKt;

public final class ContactDetailsClickListener2 implements View.OnClickListener {

    public final int kind;
    public final ContactDetailsActivity activity;
    public final Object payload;

    /**
     * Shortcut for the phone-number case: it always sets kind 1, so onClick casts the payload to
     * PhoneNumber.
     */
    public ContactDetailsClickListener2(PhoneNumber number, ContactDetailsActivity act) {
        this.kind = 1;
        this.payload = number;
        this.activity = act;
    }

    public ContactDetailsClickListener2(ContactDetailsActivity act, Object data, int tag) {
        this.kind = tag;
        this.activity = act;
        this.payload = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactDetailsActivity.toggleFavorite(this.activity, (Contact) this.payload);
                break;
            case 1:
                {
                    PhoneNumber number = (PhoneNumber) this.payload;
                    // Prefer the normalized number when it is usable, otherwise fall back to the raw value
                    ContextKt.startCall(this.activity,
                            StringKt.isValidNumber(number.getNormalizedNumber()) ? number.getNormalizedNumber() : number.getValue());
                    break;
                }
            default:
                ContextKt.startCall(this.activity, (String) this.payload);
                break;
        }
    }
}
