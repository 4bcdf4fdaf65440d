/*
 * Inflates R.layout.dialog_add_message and binds its LinearLayout root to an AppCompatTextView and
 * an EditText. Both inflate overloads end in bind, which looks up each id in order and throws on
 * the first one that finds no view. The one-argument form inflates with no parent and never
 * attaches.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogAddMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final EditText etNewMessage;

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

    @NonNull
    public static DialogAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root gets no layout params from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new layout root rather than parent,
        // which bind needs in order to cast it to LinearLayout. When attaching is requested, it is
        // done by hand with addView.
        View root = inflater.inflate(R.layout.dialog_add_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddMessageBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Example: if only etNewMessage is missing, btnOk is found, id becomes R.id.etNewMessage,
        // and the break leads to the throw below with that name.
        missingId: {
            id = R.id.btnOk;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.etNewMessage;
            EditText etNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (etNewMessage == null) {
                break missingId;
            }
            return new DialogAddMessageBinding((LinearLayout) rootView, btnOk, etNewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
