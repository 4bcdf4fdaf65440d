package com.TelteVel.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument callback for SelectContactActivity. The kind fixes the expected type of
 * resultObj.
 */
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
                return SelectContactActivity.refreshAlphabetList(this.activity);
            case 1:
                return SelectContactActivity.onContactsLoaded(this.activity, (ArrayList) resultObj);
            // The result must be a non-null Boolean, because unboxing null throws
            // NullPointerException.
            case 2:
                Boolean bool = (Boolean) resultObj;
                return SelectContactActivity.onContactsPermissionResult(this.activity, bool.booleanValue());
            // Every tag from 3 up passes the result through without casting it.
            default:
                return SelectContactActivity.onActivityResultReceived(this.activity, resultObj);
        }
    }
}
