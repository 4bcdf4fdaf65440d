package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Everything here except the numbers container is an AppCompatTextView, including the block and
 * cancel actions.
 */
public final class DialogBlockMultipleNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat contactNumbersHolder;

    @NonNull
    public final AppCompatTextView tvBlock;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Same-typed text view parameters sit next to each other. Swapping two of them still compiles
     * and binds the wrong label.
     */
    public DialogBlockMultipleNumberBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contactNumbersHolder, @NonNull AppCompatTextView tvBlock,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.contactNumbersHolder = contactNumbersHolder;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
