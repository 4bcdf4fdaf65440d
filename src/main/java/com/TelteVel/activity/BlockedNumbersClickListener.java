package com.TelteVel.activity;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.TelteVel.utility.ContextKt;

/** Click handling for {@link BlockedNumbersActivity}. */
public final class BlockedNumbersClickListener implements View.OnClickListener {
    public final BlockedNumbersActivity activity;
    // Selects which click action is run.
    public final int kind;

    public BlockedNumbersClickListener(BlockedNumbersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls onBackPressed() on the back-pressed dispatcher. Any other kind opens settings, so a new
        // action needs its own case rather than a new kind value.
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultCode = BlockedNumbersActivity.REQUEST_NONE;
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int defaultCode2 = BlockedNumbersActivity.REQUEST_NONE;
                ContextKt.openSettings(componentActivity);
                return;
        }
    }
}
