/*
 * Binds the views of the activity_custom_crop layout to typed final fields. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind finds six required
 * children by ID, casts the root for main, and constructs the binding only when all are present;
 * otherwise it throws with the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.cropView.CropImageView;

public final class ActivityCustomCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The project's own CropImageView from com.TelteVel.cropView, not a platform or androidx
   * widget.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  /**
   * Not found by ID. bind sets it to the root itself, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  public ActivityCustomCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CropImageView cropImageView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llToolBar,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.llToolBar = llToolBar;
    this.main = main;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView itself when attachToParent is true, so
   * parent must be non-null in that case. bind runs after the add.
   */
  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, if btn_done is present but cropImageView is
   * absent, id holds R.id.cropImageView at the break and the remaining four lookups are skipped.
   * The cropImageView lookup also requires the project's CropImageView class and fails with
   * ClassCastException for any other view under that ID.
   */
  @NonNull
  public static ActivityCustomCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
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

      // Cast, not searched: a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityCustomCropBinding((ConstraintLayout) rootView, btnDone, cropImageView, ivBack, llToolBar, main, tvTitle, view);
    }
    // Reached only through a break. Turns the last ID written to id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
