/*
 * Applies a choice from a settings radio dialog: kind 0 picks the app theme and any other kind
 * picks the name order. Each case maps the checked id to a value and keeps the stored value for an
 * unknown id. It writes the value and refreshes the shown setting only when the value changed,
 * then dismisses the dialog. The theme case also reapplies AppCompat's default night mode after
 * every selection, even when nothing changed.
 */
package com.TelteVel.activity;

import android.app.Dialog;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.TelteVel.R;
import com.TelteVel.utility.ContextKt;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final SettingsActivity activity;
    public final Dialog dialog;

    public SettingsRadioListener(SettingsActivity act, Dialog d, int tag) {
        this.kind = tag;
        this.activity = act;
        this.dialog = d;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                {
                    // Stored theme values: 16 light, 32 dark, -100 follow system
                    int theme = ContextKt.getConfig(this.activity).getAppTheme();
                    // Starting from the stored value means an id that matches none of the three
                    // options keeps the theme as it is and skips the write below.
                    if (checkedId == R.id.screen_light) {
                        theme = 16;
                    } else if (checkedId == R.id.screen_dark) {
                        theme = 32;
                    } else if (checkedId == R.id.screen_system) {
                        theme = -100;
                    }
                    if (ContextKt.getConfig(this.activity).getAppTheme() != theme) {
                        ContextKt.getConfig(this.activity).setAppTheme(theme);
                        this.activity.updateDarkModeValue();
                    }
                    this.dialog.dismiss();
                    // The value is re-read after saving. For example, choosing dark stores 32,
                    // which maps to night mode 2 (always night); 16 maps to 1 (never night) and
                    // -100 to -1 (follow system). Any other stored value leaves the night mode
                    // untouched.
                    int savedTheme = ContextKt.getConfig(this.activity).getAppTheme();
                    if (savedTheme != -100) {
                        if (savedTheme != 16) {
                            if (savedTheme == 32) {
                                AppCompatDelegate.setDefaultNightMode(2);
                            }
                        } else {
                            AppCompatDelegate.setDefaultNightMode(1);
                        }
                    } else {
                        AppCompatDelegate.setDefaultNightMode(-1);
                    }
                    break;
                }
            default:
                {
                    // Defaulting to true, then falling back to the stored value for unknown ids,
                    // gives this mapping: the first-name id gives false, the surname-first id
                    // gives true, and any other id gives the current setting, so nothing is
                    // written.
                    boolean surnameFirst = true;
                    boolean current = ContextKt.getConfig(this.activity).isSurnameFirst();
                    if (checkedId == R.id.tv_first_name) {
                        surnameFirst = false;
                    } else if (checkedId != R.id.tv_surname_first) {
                        surnameFirst = current;
                    }
                    if (ContextKt.getConfig(this.activity).isSurnameFirst() != surnameFirst) {
                        ContextKt.getConfig(this.activity).setSurnameFirst(surnameFirst);
                        this.activity.updateDisplayNameValue();
                    }
                    this.dialog.dismiss();
                    break;
                }
        }
    }
}
