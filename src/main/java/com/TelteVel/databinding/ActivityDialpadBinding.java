package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a RelativeLayout rather than a ConstraintLayout, so getRoot() returns that type
 * and code expecting ConstraintLayout will not compile against it.
 */
public final class ActivityDialpadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bannerHolder and dialpadWrapper hold nested bindings, not views. Their views are reached
   * through those bindings' own fields or their getRoot().
   */
  @NonNull
  public final ItemBannerViewBinding bannerHolder;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final AppCompatImageView btnSim1;

  @NonNull
  public final AppCompatImageView btnSim2;

  @NonNull
  public final RelativeLayout dialpadClearChar;

  @NonNull
  public final AppCompatEditText dialpadInput;

  @NonNull
  public final DialpadBinding dialpadWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOpenDialpad;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llDialerLayout;

  @NonNull
  public final LinearLayoutCompat llSimView;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * rootView, dialpadClearChar and mainLayout are all RelativeLayout, and btnCall, btnSim1,
   * btnSim2, ivBack and ivOpenDialpad are all AppCompatImageView. Reordering any of these
   * arguments compiles but binds the wrong view.
   */
  public ActivityDialpadBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBannerViewBinding bannerHolder, @NonNull AppCompatImageView btnCall,
      @NonNull AppCompatImageView btnSim1, @NonNull AppCompatImageView btnSim2,
      @NonNull RelativeLayout dialpadClearChar, @NonNull AppCompatEditText dialpadInput,
      @NonNull DialpadBinding dialpadWrapper, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivOpenDialpad, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDialerLayout, @NonNull LinearLayoutCompat llSimView,
      @NonNull LinearLayoutCompat llToolBar, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.bannerHolder = bannerHolder;
    this.btnCall = btnCall;
    this.btnSim1 = btnSim1;
    this.btnSim2 = btnSim2;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadInput = dialpadInput;
    this.dialpadWrapper = dialpadWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.ivOpenDialpad = ivOpenDialpad;
    this.llBottom = llBottom;
    this.llDialerLayout = llDialerLayout;
    this.llSimView = llSimView;
    this.llToolBar = llToolBar;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  /**
   * Always returns the RelativeLayout passed as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
