package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the speed dial screen's list, toolbar row and back icon. The fields are final and never
 * reassigned after construction.
 */
public final class ActivitySpeedDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSpeedDial;

  @NonNull
  public final View view;

  /**
   * rootView and main are both ConstraintLayout, and the two guidelines share a type. Swapping
   * either pair compiles but binds the wrong view.
   */
  public ActivitySpeedDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llToolBar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvSpeedDial, @NonNull View view) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.llToolBar = llToolBar;
    this.main = main;
    this.rvSpeedDial = rvSpeedDial;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
