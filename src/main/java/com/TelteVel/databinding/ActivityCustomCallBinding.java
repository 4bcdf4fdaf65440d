/*
 * Binds the views of the activity_custom_call layout to typed final fields. Either inflate
 * overload builds the tree from that layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up 16 required children by ID in a fixed order, casts the root to
 * ConstraintLayout for main, and only then builds the binding. The first missing ID ends bind with
 * an exception naming it, so no instance exists with a missing view.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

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

public final class ActivityCustomCallBinding implements ViewBinding {
  /**
   * Same object as main when built through bind; getRoot returns it.
   */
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
   * Stores each argument without checks. The fields are non-null only because bind rejects any
   * missing view before calling this.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, giving a detached tree whose root has no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityCustomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root's layout params are built for
   * parent's type. It then adds the root by hand only when attachToParent is true, so parent must
   * be non-null in that case, since addView is called on it.
   */
  @NonNull
  public static ActivityCustomCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. For example, if
   * btn_done and btn_my_photo are found but btn_webPhoto is not, id holds R.id.btn_webPhoto at the
   * break, the message names it, and the 13 later lookups are skipped. A found view of the wrong
   * class throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ActivityCustomCallBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can read which lookup failed. Each step
    // writes it before searching.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_my_photo;
      MaterialButton btnMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPhoto == null) {
        break missingId;
      }

      id = R.id.btn_webPhoto;
      MaterialButton btnWebPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnWebPhoto == null) {
        break missingId;
      }

      id = R.id.caller_img;
      AppCompatImageView callerImg = ViewBindings.findChildViewById(rootView, id);
      if (callerImg == null) {
        break missingId;
      }

      id = R.id.card_view_bg;
      MaterialCardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      id = R.id.img_button_bottom;
      AppCompatImageButton imgButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBottom == null) {
        break missingId;
      }

      id = R.id.img_button_top;
      AppCompatImageButton imgButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonTop == null) {
        break missingId;
      }

      id = R.id.img_swipe_thumb_bottom;
      AppCompatImageView imgSwipeThumbBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeThumbBottom == null) {
        break missingId;
      }

      id = R.id.img_swipe_thumb_top;
      AppCompatImageView imgSwipeThumbTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeThumbTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below it. A
      // root that is not a ConstraintLayout throws ClassCastException here, after 13 lookups have
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager_bg;
      ViewPager2 viewPagerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBg == null) {
        break missingId;
      }

      id = R.id.viewPager_button;
      ViewPager2 viewPagerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerButton == null) {
        break missingId;
      }

      // Arguments are positional. Several parameters share a type, such as the two MaterialButtons
      // and the two ViewPager2s, so swapping them would compile and bind the wrong views.
      return new ActivityCustomCallBinding((ConstraintLayout) rootView, btnDone, btnMyPhoto, btnWebPhoto, callerImg, cardViewBg, imgButtonBottom, imgButtonTop, imgSwipeThumbBottom, imgSwipeThumbTop, ivBack, layoutBottom, llBottom, llToolBar, main, view, viewPagerBg, viewPagerButton);
    }
    // Reached only by a break. Converts the failing numeric ID to its resource name and throws it
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
