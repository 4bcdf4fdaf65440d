package com.TelteVel.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * tvTitle is a plain TextView, while tvCancel is an AppCompatTextView. Code that needs
 * AppCompat-only methods cannot use the title.
 */
public final class DialogNumberChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This class adds no children to this container.
     */
    @NonNull
    public final LinearLayoutCompat lyNumbersHolder;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    public DialogNumberChooseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat lyNumbersHolder, @NonNull AppCompatTextView tvCancel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lyNumbersHolder = lyNumbersHolder;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
