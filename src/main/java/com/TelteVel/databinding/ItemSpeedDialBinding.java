/*
 * Holds a speed-dial item's ConstraintLayout root along with an image, a label text view and a
 * plain view, all given through the constructor. getRoot returns the stored root.
 */
package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpeedDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView speedDialLabel;

  @NonNull
  public final View view;

  /**
   * Stores each argument unchanged. The NonNull markers are the only guard, since nothing here
   * checks the values.
   */
  public ItemSpeedDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView speedDialLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.speedDialLabel = speedDialLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
