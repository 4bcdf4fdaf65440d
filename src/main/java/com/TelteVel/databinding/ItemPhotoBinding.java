package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of one photo tile: the image, a gradient overlay, a selection border and the
 * user name text. All are fixed at construction.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gradientImg;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final AppCompatTextView userNameText;

  public ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradientImg, @NonNull ShapeableImageView imageView,
      @NonNull View selectionBorder, @NonNull AppCompatTextView userNameText) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.imageView = imageView;
    this.selectionBorder = selectionBorder;
    this.userNameText = userNameText;
  }

  /**
   * Returns the ConstraintLayout passed in as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
