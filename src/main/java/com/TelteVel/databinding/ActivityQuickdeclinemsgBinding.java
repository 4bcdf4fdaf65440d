/*
 * Binds the activity_quickdeclinemsg layout to typed fields. inflate builds the tree and hands it
 * to bind, which finds eight required children by id, casts the root to main, and passes
 * everything to the constructor for storage. A missing child makes bind throw, so any binding
 * returned has all of its fields set.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the arguments with no checks. Only bind verifies that the views exist before calling
   * it.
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

  /**
   * Shortcut for inflating detached, with no parent.
   */
  @NonNull
  public static ActivityQuickdeclinemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityQuickdeclinemsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done explicitly afterwards, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_quickdeclinemsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as both the main cast and the cast in the return depend
   * on it.
   */
  @NonNull
  public static ActivityQuickdeclinemsgBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in the exception message.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id naming that view. For example, a layout without ll_empty_view gives a message
    // ending in id/ll_empty_view.
    missingId: {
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
      id = R.id.iv_addNew;
      AppCompatImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ll_empty_view;
      LinearLayoutCompat llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }
      // Cast rather than looked up, because the child search does not test the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Only reached when all eight lookups return views.
      return new ActivityQuickdeclinemsgBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, ivAddNew, ivBack, llEmptyView, llToolBar, main, recyclerView, tvTitle);
    }
    // Converts the int id to its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
