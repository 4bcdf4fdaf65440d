/*
 * Inflates R.layout.dialog_audio_item_choose without a parent and binds its ConstraintLayout root
 * to one LinearLayoutCompat. There is no separate bind method: the lookup and the missing-view
 * check are done inline here.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class DialogAudioItemChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat lyNumbersHolder;

    public DialogAudioItemChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat lyNumbersHolder) {
        this.rootView = rootView;
        this.lyNumbersHolder = lyNumbersHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAudioItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot to a
        // container or dialog itself.
        View root = inflater.inflate(R.layout.dialog_audio_item_choose, null, false);
        int id = R.id.ly_numbers_holder;
        LinearLayoutCompat lyNumbersHolder = ViewBindings.findChildViewById(root, id);
        if (lyNumbersHolder == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
        // throws ClassCastException here.
        return new DialogAudioItemChooseBinding((ConstraintLayout) root, lyNumbersHolder);
    }
}
