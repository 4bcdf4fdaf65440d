package com.TelteVel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.fastScroller.RecyclerViewFastScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Keeps the select contact screen's views as final fields, fixed for the binding's lifetime. This
 * includes this package's own RecyclerViewFastScroller.
 */
public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivSearchMain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSpeedDial;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same-typed neighbours (the two Guideline, ivCancel/ivSearchMain, tvNoData/tvTitle,
   * rootView/main) let a misordered call compile, so keep arguments in step with the parameter
   * names. Nulls are not rejected at runtime.
   */
  public ActivitySelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerViewFastScroller fastScroller, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivSearchMain, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSpeedDial,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.fastScroller = fastScroller;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCancel = ivCancel;
    this.ivSearchMain = ivSearchMain;
    this.main = main;
    this.rlSearch = rlSearch;
    this.rvSpeedDial = rvSpeedDial;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
