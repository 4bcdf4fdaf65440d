/*
 * View binding for an action bar title layout whose root and title are each an AppCompatTextView,
 * with getRoot returning the rootView field.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActionbarTitleBinding implements ViewBinding {
    @NonNull
    public AppCompatTextView actionbarTitle;
    @NonNull
    private AppCompatTextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final AppCompatTextView getRoot() {
        return this.rootView;
    }
}
