package com.TelteVel.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Despite their tv prefix, tvFirstName and tvSurnameFirst are MaterialRadioButton views, not text
 * views.
 */
public final class DialogDisplayNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioGroup radioGroupScreen;

    @NonNull
    public final MaterialRadioButton tvFirstName;

    @NonNull
    public final MaterialRadioButton tvSurnameFirst;

    /**
     * The constructor only stores the references. It does not check that the two buttons belong to
     * radioGroupScreen.
     */
    public DialogDisplayNameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup radioGroupScreen, @NonNull MaterialRadioButton tvFirstName,
            @NonNull MaterialRadioButton tvSurnameFirst) {
        this.rootView = rootView;
        this.radioGroupScreen = radioGroupScreen;
        this.tvFirstName = tvFirstName;
        this.tvSurnameFirst = tvSurnameFirst;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
