package com.TelteVel.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and one RadioGroup are exposed. Any radio buttons inside must be reached through
 * the group.
 */
public final class DialogDefaultTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioGroup dialogRadioGroup;

    public DialogDefaultTabBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup dialogRadioGroup) {
        this.rootView = rootView;
        this.dialogRadioGroup = dialogRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
