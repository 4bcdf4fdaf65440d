/*
 * Inflates R.layout.dialog_display_name and binds its LinearLayoutCompat root to a RadioGroup and
 * two MaterialRadioButtons. Both inflate overloads lead into bind, which finds the group first,
 * then each button, and throws a NullPointerException for the first id with no view. The buttons
 * are found from the root, not from inside the group, and bind does not check that they are
 * children of it.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DialogDisplayNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found under R.id.radio_group_screen, the same id that DialogScreenModeBinding binds. Each
     * class searches only its own inflated tree, so sharing the id causes no clash.
     */
    @NonNull
    public final RadioGroup radioGroupScreen;

    /**
     * Typed as MaterialRadioButton. If the view under R.id.tv_first_name were some other class,
     * the assignment in bind would throw ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final MaterialRadioButton tvFirstName;

    @NonNull
    public final MaterialRadioButton tvSurnameFirst;

    public DialogDisplayNameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup radioGroupScreen, @NonNull MaterialRadioButton tvFirstName,
            @NonNull MaterialRadioButton tvSurnameFirst) {
        this.rootView = rootView;
        this.radioGroupScreen = radioGroupScreen;
        this.tvFirstName = tvFirstName;
        this.tvSurnameFirst = tvSurnameFirst;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: null parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisplayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that bind gets the layout root itself, which it casts to
        // LinearLayoutCompat.
        View root = inflater.inflate(R.layout.dialog_display_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisplayNameBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Example: if tv_surname_first is absent, the group and tv_first_name are found, then the
        // break carries R.id.tv_surname_first to the throw.
        missingId: {
            id = R.id.radio_group_screen;
            RadioGroup radioGroupScreen = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupScreen == null) {
                break missingId;
            }
            id = R.id.tv_first_name;
            MaterialRadioButton tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }
            id = R.id.tv_surname_first;
            MaterialRadioButton tvSurnameFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvSurnameFirst == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed.
            return new DialogDisplayNameBinding((LinearLayoutCompat) rootView, radioGroupScreen, tvFirstName, tvSurnameFirst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
