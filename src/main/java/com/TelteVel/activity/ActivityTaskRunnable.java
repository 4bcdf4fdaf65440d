package com.TelteVel.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Deferred UI work for several activities. */
public final class ActivityTaskRunnable implements Runnable {
    public final AppCompatActivity activity;
    // Selects which activity task is run.
    public final int kind;

    public ActivityTaskRunnable(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The activity is cast per kind. An activity of a different class than the kind expects
        // throws ClassCastException when the runnable runs.
        switch (this.kind) {
            // Kinds 0 (BlockedNumbersActivity.updateOtherNumbersSection) and 1
            // (CallDialogActivity.onStartDelayed) named screen methods that exist nowhere, and no
            // caller creates those kinds.
            case 2:
                SelectContactActivity selectContactActivity = (SelectContactActivity) this.activity;
                int defaultCode = SelectContactActivity.DEFAULT_CODE;
                // Kind 2 installs the search field's focus listener, the FocusChangeHandler kind
                // that serves SelectContactActivity.
                selectContactActivity.getBinding().etSearch.setOnFocusChangeListener(new FocusChangeHandler(selectContactActivity, 1));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                SplashActivity.Companion companion = SplashActivity.Companion;
                // Kind 3 and every other unmatched value treat the activity as SplashActivity and
                // re-enable its permission button.
                splashActivity.getBinding().btnPermission.setEnabled(true);
                return;
        }
    }
}
