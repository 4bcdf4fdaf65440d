/*
 * Refreshes the display-name value shown in SettingsActivity whenever the dialog closes, whether
 * by a choice, back or an outside tap.
 */
package com.TelteVel.activity;

import android.content.DialogInterface;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {

    public final SettingsActivity activity;

    public SettingsDismissListener(SettingsActivity act) {
        this.activity = act;
    }

    @Override
    public final void onDismiss(DialogInterface dIface) {
        this.activity.updateDisplayNameValue();
    }
}
