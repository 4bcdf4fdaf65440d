/*
 * Binds the activity_web_photo layout to typed fields. Unlike the others here, its root is a
 * LinearLayoutCompat. Either inflate overload ends in bind, which finds twenty children by id,
 * casts the root to main, and passes all of them to the constructor. Nested views include a
 * ShimmerFrameLayout from the Facebook shimmer library and a MaterialCardView, cast like any other
 * child. A missing child makes bind throw, so a returned binding has every field set.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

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

public final class ActivityWebPhotoBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so getRoot and main both have that type rather than
   * ConstraintLayout.
   */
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

  /**
   * A ConstraintLayout nested inside the linear root, found by id like any child.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Despite the ll prefix, this is a ConstraintLayout; the lookup casts to that type, so the name
   * says nothing about the class.
   */
  @NonNull
  public final ConstraintLayout llBg;

  /**
   * A FrameLayout, even though its name begins with ll.
   */
  @NonNull
  public final FrameLayout llBgContainer;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  /**
   * The root itself, cast in bind, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Typed as ShimmerFrameLayout, so the view under shimmer_layout must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters follow the order bind passes them. Several share a type, such as five
   * AppCompatImageView and two Guideline parameters, so swapped arguments would still compile.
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

  /**
   * Narrows the return type to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static ActivityWebPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityWebPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root get layout params for that parent,
    // while the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_web_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the main cast and the return cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityWebPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id holding the view not found, skipping the return and reaching the
    // throw. The order below decides which one is named when several are missing.
    missingId: {
      id = R.id.bg_recyclerView;
      RecyclerView bgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.caller_img;
      AppCompatImageView callerImg = ViewBindings.findChildViewById(rootView, id);
      if (callerImg == null) {
        break missingId;
      }

      // The lookup casts to MaterialCardView, so any other view class under card_view_bg fails
      // here.
      id = R.id.card_view_bg;
      MaterialCardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bg_container;
      FrameLayout llBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBgContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the child search looks only below it.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      AppCompatTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is passed as both rootView and
      // main.
      return new ActivityWebPhotoBinding((LinearLayoutCompat) rootView, bgRecyclerView, btnOk, callerImg, cardViewBg, etSearch, guidelineBottom, guidelineTop, imageViewBackground, ivBack, ivBtn, ivSearch, layoutBottom, llBg, llBgContainer, llSearch, llToolBar, main, shimmerLayout, tvSearchTitle, tvTitle, view);
    }
    // Resolves the id to its resource name, for example one ending in id/shimmer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
