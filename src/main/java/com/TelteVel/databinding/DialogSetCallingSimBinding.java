package com.TelteVel.databinding;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * This binding has a label, a RadioGroup of choices, and a remember checkbox with its own holder.
 */
public final class DialogSetCallingSimBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat selectSimHolder;

    @NonNull
    public final AppCompatTextView selectSimLabel;

    @NonNull
    public final RadioGroup selectSimRadioGroup;

    /**
     * The checkbox and its RelativeLayout holder are separate fields, so handlers set on the
     * holder and on the box are separate.
     */
    @NonNull
    public final MaterialCheckBox selectSimRemember;

    @NonNull
    public final RelativeLayout selectSimRememberHolder;

    /**
     * Five typed parameters follow the root, and argument order must match the fields.
     */
    public DialogSetCallingSimBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat selectSimHolder,
            @NonNull AppCompatTextView selectSimLabel,
            @NonNull RadioGroup selectSimRadioGroup,
            @NonNull MaterialCheckBox selectSimRemember,
            @NonNull RelativeLayout selectSimRememberHolder) {
        this.rootView = rootView;
        this.selectSimHolder = selectSimHolder;
        this.selectSimLabel = selectSimLabel;
        this.selectSimRadioGroup = selectSimRadioGroup;
        this.selectSimRemember = selectSimRemember;
        this.selectSimRememberHolder = selectSimRememberHolder;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
