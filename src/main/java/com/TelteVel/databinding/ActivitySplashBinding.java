package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Splash screen views held as final fields. The binding only keeps references and changes no view
 * state itself.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvHavingTrouble;

  /**
   * ivInfo/ivSplash, tv1/tvHavingTrouble and the two guidelines are same-typed pairs. Keep them in
   * parameter order, or the wrong view is bound without a compile error.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPermission, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivSplash, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvHavingTrouble) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivInfo = ivInfo;
    this.ivSplash = ivSplash;
    this.tv1 = tv1;
    this.tvHavingTrouble = tvHavingTrouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
