package com.TelteVel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Unlike most screens here, the root is a LinearLayoutCompat, with a separate public field main of
 * the same type beside it. Also holds the Facebook Shimmer ShimmerFrameLayout together with the
 * search row, background list and preview image views.
 */
public final class ActivityWebPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView callerImg;

  @NonNull
  public final MaterialCardView cardViewBg;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final FrameLayout llBgContainer;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * A misplaced argument among these 22 still compiles. Five AppCompatImageView, four
   * LinearLayoutCompat including rootView, and two ConstraintLayout share types. Despite the ll
   * prefix, llBg is a ConstraintLayout and llBgContainer a FrameLayout.
   */
  public ActivityWebPhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bgRecyclerView, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView callerImg, @NonNull MaterialCardView cardViewBg,
      @NonNull AppCompatEditText etSearch, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBtn,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout llBg, @NonNull FrameLayout llBgContainer,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat llToolBar,
      @NonNull LinearLayoutCompat main, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvSearchTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.bgRecyclerView = bgRecyclerView;
    this.btnOk = btnOk;
    this.callerImg = callerImg;
    this.cardViewBg = cardViewBg;
    this.etSearch = etSearch;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imageViewBackground = imageViewBackground;
    this.ivBack = ivBack;
    this.ivBtn = ivBtn;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.llBg = llBg;
    this.llBgContainer = llBgContainer;
    this.llSearch = llSearch;
    this.llToolBar = llToolBar;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
