package com.TelteVel.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Three MaterialRadioButton options, dark, light and system, sit beside a single RadioGroup field.
 */
public final class DialogScreenModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioGroup radioGroupScreen;

    @NonNull
    public final MaterialRadioButton screenDark;

    @NonNull
    public final MaterialRadioButton screenLight;

    @NonNull
    public final MaterialRadioButton screenSystem;

    /**
     * The three radio button parameters share a type and follow radioGroupScreen in the order
     * dark, light, system. A swap still compiles.
     */
    public DialogScreenModeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup radioGroupScreen, @NonNull MaterialRadioButton screenDark,
            @NonNull MaterialRadioButton screenLight,
            @NonNull MaterialRadioButton screenSystem) {
        this.rootView = rootView;
        this.radioGroupScreen = radioGroupScreen;
        this.screenDark = screenDark;
        this.screenLight = screenLight;
        this.screenSystem = screenSystem;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
