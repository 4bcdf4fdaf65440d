/*
 * Holds a ConstraintLayout root and two views, clPro and ivPro, in fields that are not final;
 * getRoot returns whatever rootView currently references.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomMenuProBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout clPro;

    @NonNull
    public AppCompatImageView ivPro;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
