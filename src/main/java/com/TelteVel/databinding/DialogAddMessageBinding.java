package com.TelteVel.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The button field btnOk is an AppCompatTextView, not a Button. The only input view is
 * etNewMessage.
 */
public final class DialogAddMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final EditText etNewMessage;

    /**
     * The three views are stored as given. No null check runs, despite the annotations.
     */
    public DialogAddMessageBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnOk,
            @NonNull EditText etNewMessage) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etNewMessage = etNewMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
