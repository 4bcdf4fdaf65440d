/*
 * Inflates R.layout.dialog_set_calling_sim and binds its LinearLayoutCompat root to five views: a
 * LinearLayoutCompat, an AppCompatTextView, a RadioGroup, a MaterialCheckBox and a RelativeLayout.
 * Both inflate overloads inflate detached and call bind, which looks up the ids in field order and
 * stops with a NullPointerException at the first one that finds no view. The class only stores
 * references; it sets no state on the group or the checkbox.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogSetCallingSimBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A LinearLayoutCompat found under R.id.select_sim_holder. Although it has the same type as
     * rootView, it is a separate view located by its id, not the root.
     */
    @NonNull
    public final LinearLayoutCompat selectSimHolder;

    @NonNull
    public final AppCompatTextView selectSimLabel;

    /**
     * Bound as the layout defines it; this class adds no buttons to the group.
     */
    @NonNull
    public final RadioGroup selectSimRadioGroup;

    /**
     * selectSimRemember and selectSimRememberHolder are looked up independently, so bind does not
     * check that the checkbox sits inside the RelativeLayout.
     */
    @NonNull
    public final MaterialCheckBox selectSimRemember;

    @NonNull
    public final RelativeLayout selectSimRememberHolder;

    public DialogSetCallingSimBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat selectSimHolder,
            @NonNull AppCompatTextView selectSimLabel,
            @NonNull RadioGroup selectSimRadioGroup,
            @NonNull MaterialCheckBox selectSimRemember,
            @NonNull RelativeLayout selectSimRememberHolder) {
        this.rootView = rootView;
        this.selectSimHolder = selectSimHolder;
        this.selectSimLabel = selectSimLabel;
        this.selectSimRadioGroup = selectSimRadioGroup;
        this.selectSimRemember = selectSimRemember;
        this.selectSimRememberHolder = selectSimRememberHolder;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetCallingSimBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetCallingSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the returned view as the root for bind. With a parent, that
        // parent's layout params are still applied to the root.
        View root = inflater.inflate(R.layout.dialog_set_calling_sim, parent, false);
        if (attachToParent) {
            // Attaching happens here, before bind, so if a view is missing, the exception is
            // thrown after the root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetCallingSimBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Example: if select_sim_remember_holder is the only missing id, four lookups succeed and
        // the fifth reports that name.
        missingId: {
            id = R.id.select_sim_holder;
            LinearLayoutCompat selectSimHolder = ViewBindings.findChildViewById(rootView, id);
            if (selectSimHolder == null) {
                break missingId;
            }
            id = R.id.select_sim_label;
            AppCompatTextView selectSimLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectSimLabel == null) {
                break missingId;
            }
            id = R.id.select_sim_radio_group;
            RadioGroup selectSimRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectSimRadioGroup == null) {
                break missingId;
            }
            id = R.id.select_sim_remember;
            MaterialCheckBox selectSimRemember = ViewBindings.findChildViewById(rootView, id);
            if (selectSimRemember == null) {
                break missingId;
            }
            id = R.id.select_sim_remember_holder;
            RelativeLayout selectSimRememberHolder = ViewBindings.findChildViewById(rootView, id);
            if (selectSimRememberHolder == null) {
                break missingId;
            }
            // Reached only when all five lookups found views. The root cast needs a
            // LinearLayoutCompat as the top element.
            return new DialogSetCallingSimBinding((LinearLayoutCompat) rootView, selectSimHolder, selectSimLabel, selectSimRadioGroup, selectSimRemember, selectSimRememberHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
