package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.cropView.CropImageView;

/**
 * Holds final references to the crop screen's views, each set once in the constructor.
 */
public final class ActivityCustomCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The project's own CropImageView from com.TelteVel.cropView, not a platform or androidx
   * widget.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * rootView and main are both ConstraintLayout, so passing them in swapped order compiles without
   * error.
   */
  public ActivityCustomCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CropImageView cropImageView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llToolBar,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.llToolBar = llToolBar;
    this.main = main;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
