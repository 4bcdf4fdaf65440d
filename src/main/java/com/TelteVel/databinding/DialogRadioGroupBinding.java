package com.TelteVel.databinding;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and dialogRadioHolder share the ScrollView type. The constructor stores both without
 * checking whether they are the same view.
 */
public final class DialogRadioGroupBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RadioGroup dialogRadioGroup;

    @NonNull
    public final ScrollView dialogRadioHolder;

    public DialogRadioGroupBinding(@NonNull ScrollView rootView,
            @NonNull RadioGroup dialogRadioGroup, @NonNull ScrollView dialogRadioHolder) {
        this.rootView = rootView;
        this.dialogRadioGroup = dialogRadioGroup;
        this.dialogRadioHolder = dialogRadioHolder;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
