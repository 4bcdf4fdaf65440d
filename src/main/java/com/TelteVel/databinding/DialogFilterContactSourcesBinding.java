package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Entries live in a RecyclerView. It shows no rows until an adapter and a layout manager are set
 * on it.
 */
public final class DialogFilterContactSourcesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView filterContactSourcesList;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * This only stores references. No adapter or layout manager is attached here.
     */
    public DialogFilterContactSourcesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView filterContactSourcesList, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.filterContactSourcesList = filterContactSourcesList;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
