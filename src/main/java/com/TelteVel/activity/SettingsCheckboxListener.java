/*
 * Flips one settings checkbox by kind and saves its new state to the config: 0 vibrations, 1
 * beeps, 2 direct call, 3 incoming call, and any other kind opening the dialpad at launch. Each
 * case toggles the box first and then reads isChecked, so the stored value matches what is shown.
 */
package com.TelteVel.activity;

import android.view.View;

import com.TelteVel.databinding.ActivitySettingsBinding;
import com.TelteVel.utility.ContextKt;

public final class SettingsCheckboxListener implements View.OnClickListener {

    public final int kind;
    public final ActivitySettingsBinding binding;
    public final SettingsActivity activity;

    public SettingsCheckboxListener(ActivitySettingsBinding b, SettingsActivity act, int tag) {
        this.kind = tag;
        this.binding = b;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Order matters. If the box starts unchecked, toggle checks it and true is
                // written; reading isChecked before toggling would save the old value.
                this.binding.checkboxVibrations.toggle();
                ContextKt.getConfig(this.activity).setDialpadVibration(this.binding.checkboxVibrations.isChecked());
                break;
            case 1:
                this.binding.checkboxBeeps.toggle();
                ContextKt.getConfig(this.activity).setDialpadBeeps(this.binding.checkboxBeeps.isChecked());
                break;
            case 2:
                this.binding.checkboxDirectCall.toggle();
                ContextKt.getConfig(this.activity).setDirectCall(this.binding.checkboxDirectCall.isChecked());
                break;
            case 3:
                this.binding.checkboxIncomingCall.toggle();
                ContextKt.getConfig(this.activity).setIncomingCall(this.binding.checkboxIncomingCall.isChecked());
                break;
            default:
                this.binding.checkboxOpenDialpadAtLaunch.toggle();
                ContextKt.getConfig(this.activity).setOpenDialpadAtLaunch(this.binding.checkboxOpenDialpadAtLaunch.isChecked());
                break;
        }
    }
}
