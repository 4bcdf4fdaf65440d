/*
 * Holds a ConstraintLayout root and one AppCompatImageView in non-final fields. getRoot returns
 * whatever rootView currently holds.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PageCustomCallScreenBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imageView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
