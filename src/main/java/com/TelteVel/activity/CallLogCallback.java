/*
 * Refresh and save callbacks as Function0: kind 0 refreshes recents and 1 contacts on a
 * MainActivity, and any other value saves the edited contact on an EditContactActivity, returning
 * whatever that method returns.
 */
package com.TelteVel.activity;

import kotlin.jvm.functions.Function0;

/** Callbacks of {@link MainActivity} and {@link EditContactActivity}. */
public final class CallLogCallback implements Function0 {
    public final BaseActivity activity;
    // Selects which callback is run.
    public final int kind;

    public CallLogCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 must be built with a MainActivity, or this cast throws
                // ClassCastException.
                return MainActivity.refreshRecents((MainActivity) this.activity);
            case 1:
                return MainActivity.refreshContacts((MainActivity) this.activity);
            default:
                return EditContactActivity.saveUpdatedContact((EditContactActivity) this.activity);
        }
    }
}
