/*
 * Holds a ConstraintLayout root and one ShapeableImageView, both passed to the constructor. The
 * constructor is the only way to build one, so callers pass views they already hold.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShimerViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ShapeableImageView imageView;

  public ItemShimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
