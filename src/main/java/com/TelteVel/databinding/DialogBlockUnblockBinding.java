package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * This matches the multiple-number binding, except that a single tvNumber text view replaces the
 * container of numbers.
 */
public final class DialogBlockUnblockBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvBlock;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Five adjacent AppCompatTextView parameters follow the root. The compiler cannot catch a
     * swap, so argument order must match the fields exactly.
     */
    public DialogBlockUnblockBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
