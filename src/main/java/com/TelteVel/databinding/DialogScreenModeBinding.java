/*
 * Inflates R.layout.dialog_screen_mode and binds its LinearLayoutCompat root to a RadioGroup and
 * three MaterialRadioButtons. Both inflate overloads lead to bind, which resolves
 * radio_group_screen, screen_dark, screen_light and screen_system in that order. It throws a
 * NullPointerException naming the first one absent. The buttons are found separately from the
 * root, so the class keeps no link between them and the group beyond holding references.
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

public final class DialogScreenModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Shares R.id.radio_group_screen with DialogDisplayNameBinding. Each binding searches only its
     * own inflated tree, so the two do not interfere.
     */
    @NonNull
    public final RadioGroup radioGroupScreen;

    /**
     * screenDark, screenLight and screenSystem are separate fields. bind does not look at which
     * one is checked, or whether exactly one is.
     */
    @NonNull
    public final MaterialRadioButton screenDark;

    @NonNull
    public final MaterialRadioButton screenLight;

    @NonNull
    public final MaterialRadioButton screenSystem;

    public DialogScreenModeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup radioGroupScreen, @NonNull MaterialRadioButton screenDark,
            @NonNull MaterialRadioButton screenLight,
            @NonNull MaterialRadioButton screenSystem) {
        this.rootView = rootView;
        this.radioGroupScreen = radioGroupScreen;
        this.screenDark = screenDark;
        this.screenLight = screenLight;
        this.screenSystem = screenSystem;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind casts. Attaching
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.dialog_screen_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScreenModeBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Example: if screen_light is missing, the group and screen_dark are found, and the break
        // leaves id at R.id.screen_light for the message.
        missingId: {
            id = R.id.radio_group_screen;
            RadioGroup radioGroupScreen = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupScreen == null) {
                break missingId;
            }
            id = R.id.screen_dark;
            MaterialRadioButton screenDark = ViewBindings.findChildViewById(rootView, id);
            if (screenDark == null) {
                break missingId;
            }
            id = R.id.screen_light;
            MaterialRadioButton screenLight = ViewBindings.findChildViewById(rootView, id);
            if (screenLight == null) {
                break missingId;
            }
            id = R.id.screen_system;
            MaterialRadioButton screenSystem = ViewBindings.findChildViewById(rootView, id);
            if (screenSystem == null) {
                break missingId;
            }
            // Constructor order mirrors lookup order: the group, then dark, light and system.
            return new DialogScreenModeBinding((LinearLayoutCompat) rootView, radioGroupScreen, screenDark, screenLight, screenSystem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
