/*
 * Routes clicks on ContactDetailsActivity to its handlers, one kind per view or dialog button:
 * showing block and unblock confirmations, acting on or dismissing them, SMS, calling and going
 * back. Each instance is built with a fixed kind, so one listener class serves many buttons of the
 * screen.
 */
package com.TelteVel.activity;

import android.view.View;

/** Click handling for {@link ContactDetailsActivity}. */
public final class ContactDetailsClickListener implements View.OnClickListener {
    public final ContactDetailsActivity activity;
    // Selects which click action is run.
    public final int kind;

    public ContactDetailsClickListener(ContactDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 10 each map to one handler; 11 and any unmatched value fall to the default,
        // which calls the default number.
        switch (this.kind) {
            case 0:
                ContactDetailsActivity.onSparkButtonClicked(this.activity);
                return;
            case 1:
                // Showing a confirmation (1, 2) and acting on it (5, 6, 10, or 7 to dismiss) are
                // separate kinds, so each dialog button needs its own listener.
                ContactDetailsActivity.showBlockConfirmation(this.activity);
                return;
            case 2:
                ContactDetailsActivity.showUnblockConfirmation(this.activity);
                return;
            case 3:
                ContactDetailsActivity.onBlockButtonClicked(this.activity);
                return;
            case 4:
                ContactDetailsActivity.onSmsButtonClicked(this.activity);
                return;
            case 5:
                ContactDetailsActivity.onBlockConfirmed(this.activity);
                return;
            case 6:
                ContactDetailsActivity.onBlockMultipleNumbersConfirmed(this.activity);
                return;
            case 7:
                ContactDetailsActivity.onBlockMultipleNumbersDismissed(this.activity);
                return;
            case 8:
                ContactDetailsActivity.onBlockNumberClicked(this.activity);
                return;
            case 9:
                int defaultCode = ContactDetailsActivity.DEFAULT_CODE;
                // Unlike the other kinds, this goes through the activity's back-pressed dispatcher
                // rather than a static handler.
                this.activity.getOnBackPressedDispatcher().i();
                return;
            case 10:
                ContactDetailsActivity.onUnblockMultipleNumbersConfirmed(this.activity);
                return;
            default:
                ContactDetailsActivity.callDefaultNumber(this.activity);
                return;
        }
    }
}
