/*
 * Binds the activity_speed_dial layout to typed fields. The single inflate builds the tree
 * detached and passes it to bind. bind finds six children by id, casts the root to main, and
 * builds the binding, throwing instead if any of the six is missing.
 */
package com.TelteVel.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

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

  /**
   * The root view itself, shared with rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSpeedDial;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Assigns without checking. bind is the path that guarantees each argument is a found view.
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

  /**
   * Only a detached form exists here: the root gets no layout params from a parent and is not
   * added anywhere.
   */
  @NonNull
  public static ActivitySpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_speed_dial, null, false));
  }

  /**
   * rootView must be a ConstraintLayout for the main cast and the return cast.
   */
  @NonNull
  public static ActivitySpeedDialBinding bind(@NonNull View rootView) {
    int id;
    // On a null result the break jumps here-past to the throw, with id naming the view not found.
    // Only the first gap in this order is reported.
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // Cast rather than searched, because the child search never tests the root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_speedDial;
      RecyclerView rvSpeedDial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedDial == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySpeedDialBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, ivBack, llToolBar, main, rvSpeedDial, view);
    }
    // Turns the id into its resource name, such as one ending in id/rv_speedDial, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
