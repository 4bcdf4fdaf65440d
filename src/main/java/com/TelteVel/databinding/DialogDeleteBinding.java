package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The title, body text, and cancel and delete actions are all text views, and none of them is a
 * Button.
 */
public final class DialogDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Every parameter after the root is an AppCompatTextView. A swap still compiles, so argument
     * order must match the fields exactly.
     */
    public DialogDeleteBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
