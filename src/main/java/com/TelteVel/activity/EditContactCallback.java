/*
 * Single-argument callbacks into EditContactActivity: kind 0 passes the picked photo option
 * through unchanged, and any other kind passes on a permission result.
 */
package com.TelteVel.activity;

import kotlin.jvm.functions.Function1;

/** Forwards a callback result to {@link EditContactActivity}. */
public final class EditContactCallback implements Function1 {
    public final EditContactActivity activity;
    // Selects which callback is forwarded.
    public final int kind;

    public EditContactCallback(EditContactActivity editContactActivity, int i) {
        this.kind = i;
        this.activity = editContactActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EditContactActivity.onPhotoOptionSelected(this.activity, obj);
            default:
                // obj must be a non-null Boolean; null throws NullPointerException on unboxing,
                // and any other type throws ClassCastException.
                return EditContactActivity.onPermissionResult(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
