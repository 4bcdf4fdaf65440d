/*
 * Binds the activity_select_contact layout to typed fields. The single inflate builds the tree
 * with no parent and passes it to bind. bind looks up twelve children by id, casts the root to
 * main, and builds the binding, throwing instead if any child is missing. One field uses the app's
 * own RecyclerViewFastScroller type, so the view the layout puts under fastScroller must be of
 * that class.
 */
package com.TelteVel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.LayoutInflater;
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

public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The lookup casts to RecyclerViewFastScroller, so a view of any other class under this id makes
   * bind throw ClassCastException.
   */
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

  /**
   * The root itself, the same object getRoot returns, reached through a cast rather than a search.
   */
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
   * Stores the arguments unchecked. Callers other than bind must supply real views themselves,
   * since the annotations are not enforced at run time.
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

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent or attach option here: the root is always inflated detached, so it gets no
   * layout params from a container, and placing it is left to the caller.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_select_contact, null, false));
  }

  /**
   * Expects a ConstraintLayout root, as the main cast and the return cast both depend on it.
   */
  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id of the view not found out of this block to the throw. Because
    // later lookups are skipped, only the first gap in this order is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.fastScroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }
      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }
      id = R.id.iv_search_main;
      AppCompatImageView ivSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMain == null) {
        break missingId;
      }
      // The child search never matches the root, so main comes from a cast.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }
      id = R.id.rv_speedDial;
      RecyclerView rvSpeedDial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedDial == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }
      // This layout uses the id tv_title with an underscore, while the main layout uses tvTitle.
      // Both end up as a field named tvTitle.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The root fills both rootView and main.
      return new ActivitySelectContactBinding((ConstraintLayout) rootView, appBar, etSearch, fastScroller, guidelineLeft, guidelineRight, ivCancel, ivSearchMain, main, rlSearch, rvSpeedDial, toolbar, tvNoData, tvTitle);
    }
    // Gives the readable resource name of the missing id, such as one ending in id/rv_speedDial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
