/*
 * Serves as the Kotlin one-argument callback for several results on the contact selection screen,
 * choosing the handler by kind and always returning Unit. Kind 0 reloads contacts without reading
 * the list it is given, kind 1 passes the list to updateSpeedDialList, and kind 2 unboxes a
 * Boolean permission result. Any other kind hands the raw object to onContactSelected.
 */
package com.TelteVel.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectContactCallback implements Function1 {

    public final int kind;
    public final SelectContactActivity activity;

    public SelectContactCallback(SelectContactActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object resultObj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) resultObj;
                this.activity.loadContacts();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.activity.updateSpeedDialList((ArrayList) resultObj);
                return kotlin.Unit.INSTANCE;
            case 2:
                // A null result throws NullPointerException when unboxed on the next line.
                Boolean bool = (Boolean) resultObj;
                this.activity.onPermissionResult(bool.booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.onContactSelected(resultObj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
