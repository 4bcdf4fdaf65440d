package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other dialog bindings here, the action is an AppCompatButton rather than a text view.
 */
public final class DialogRedirectProAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnGoPro;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The three views are stored as given. No null check runs.
     */
    public DialogRedirectProAppBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnGoPro, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnGoPro = btnGoPro;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
