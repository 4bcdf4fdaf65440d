/*
 * Binds the activity_splash layout to typed fields. inflate builds the tree, and bind finds seven
 * children by id and hands them with the root to the constructor. Unlike the other
 * ConstraintLayout bindings here, it has no main field, so the root is reached only through
 * getRoot. A missing child makes bind throw instead of returning.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton. Click handling is set by whoever holds the binding.
   */
  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvHavingTrouble;

  /**
   * Stores the arguments as given, without checks.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPermission, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivSplash, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvHavingTrouble) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivInfo = ivInfo;
    this.ivSplash = ivSplash;
    this.tv1 = tv1;
    this.tvHavingTrouble = tvHavingTrouble;
  }

  /**
   * Returns the ConstraintLayout root. This is the only way to reach it, since no main field
   * exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as the cast in the return depends on it.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.btn_permission;
      AppCompatButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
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

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The id is tv1, and the field keeps the same name.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_having_trouble;
      AppCompatTextView tvHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvHavingTrouble == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root is cast once, for rootView alone.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnPermission, guidelineLeft, guidelineRight, ivInfo, ivSplash, tv1, tvHavingTrouble);
    }
    // Resolves the int id to a name such as one ending in id/btn_permission for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
