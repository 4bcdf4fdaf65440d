/*
 * Clears the dialpad text and returns true, so Android treats the long press as handled and skips
 * the click that would otherwise fire on release.
 */
package com.TelteVel.activity;

import android.view.View;

public final class DialpadLongClickListener implements View.OnLongClickListener {

    public final DialpadActivity activity;

    public DialpadLongClickListener(DialpadActivity act) {
        this.activity = act;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Long press clears the whole input
        this.activity.getBinding().dialpadInput.setText("");
        return true;
    }
}
