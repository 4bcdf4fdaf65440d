package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the quick decline message screen. Every field is final and set once in the
 * constructor.
 */
public final class ActivityQuickdeclinemsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivAddNew;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llEmptyView;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * guidelineLeft/guidelineRight, ivAddNew/ivBack, llEmptyView/llToolBar and rootView/main are
   * same-typed pairs. A swapped argument compiles and quietly binds the wrong view.
   */
  public ActivityQuickdeclinemsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView ivAddNew, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llEmptyView, @NonNull LinearLayoutCompat llToolBar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAddNew = ivAddNew;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.llToolBar = llToolBar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
