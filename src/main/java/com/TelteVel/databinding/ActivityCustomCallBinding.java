package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds final references to the custom call screen's views, each assigned once in the constructor.
 */
public final class ActivityCustomCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final MaterialButton btnMyPhoto;

  @NonNull
  public final MaterialButton btnWebPhoto;

  @NonNull
  public final AppCompatImageView callerImg;

  @NonNull
  public final MaterialCardView cardViewBg;

  @NonNull
  public final AppCompatImageButton imgButtonBottom;

  @NonNull
  public final AppCompatImageButton imgButtonTop;

  @NonNull
  public final AppCompatImageView imgSwipeThumbBottom;

  @NonNull
  public final AppCompatImageView imgSwipeThumbTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed ConstraintLayout, not LinearLayoutCompat like the ll-prefixed fields of the other
   * bindings, so its layout params and child handling follow ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPagerBg;

  @NonNull
  public final ViewPager2 viewPagerButton;

  /**
   * Argument order is the only thing tying each view to its field. Two MaterialButtons, two
   * AppCompatImageButtons, two ViewPager2s and four ConstraintLayouts (counting rootView) share
   * types, so a swap compiles and misbinds silently.
   */
  public ActivityCustomCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull MaterialButton btnMyPhoto,
      @NonNull MaterialButton btnWebPhoto, @NonNull AppCompatImageView callerImg,
      @NonNull MaterialCardView cardViewBg, @NonNull AppCompatImageButton imgButtonBottom,
      @NonNull AppCompatImageButton imgButtonTop,
      @NonNull AppCompatImageView imgSwipeThumbBottom,
      @NonNull AppCompatImageView imgSwipeThumbTop, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayoutCompat llToolBar, @NonNull ConstraintLayout main, @NonNull View view,
      @NonNull ViewPager2 viewPagerBg, @NonNull ViewPager2 viewPagerButton) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnMyPhoto = btnMyPhoto;
    this.btnWebPhoto = btnWebPhoto;
    this.callerImg = callerImg;
    this.cardViewBg = cardViewBg;
    this.imgButtonBottom = imgButtonBottom;
    this.imgButtonTop = imgButtonTop;
    this.imgSwipeThumbBottom = imgSwipeThumbBottom;
    this.imgSwipeThumbTop = imgSwipeThumbTop;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.llBottom = llBottom;
    this.llToolBar = llToolBar;
    this.main = main;
    this.view = view;
    this.viewPagerBg = viewPagerBg;
    this.viewPagerButton = viewPagerButton;
  }

  /**
   * Always returns the rootView given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
