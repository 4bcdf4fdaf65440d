/*
 * Binds the views of the activity_helper layout to typed final fields. Either inflate overload
 * builds the tree, optionally adds it to a parent, and passes the root to bind. bind finds 12
 * required children by ID in order, casts the root to ConstraintLayout for main, and constructs
 * the binding only when all are present. The first missing ID ends bind with an exception naming
 * it.
 */
package com.TelteVel.databinding;

import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.R;

public final class ActivityHelperBinding implements ViewBinding {
  /**
   * When built by bind, the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final FrameLayout frameLayoutDialog;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imgAppLogo;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgHand;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layoutDialog;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtPositive;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores each argument unchanged. The fields are non-null only because bind checks each view
   * first.
   */
  public ActivityHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull FrameLayout frameLayoutDialog,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView imgAppLogo, @NonNull AppCompatImageView imgChecked,
      @NonNull AppCompatImageView imgHand, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layoutDialog,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView txtPositive,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.frameLayoutDialog = frameLayoutDialog;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgAppLogo = imgAppLogo;
    this.imgChecked = imgChecked;
    this.imgHand = imgHand;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutDialog = layoutDialog;
    this.main = main;
    this.txtPositive = txtPositive;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, giving a detached tree.
   */
  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false so the root gets layout params for parent's
   * type, then calls addView only when attachToParent is true, which requires parent to be
   * non-null in that case. bind runs after the add, so a missing view throws with the root already
   * attached.
   */
  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child. For example, if button_ok is found but frameLayout_dialog is
   * not, id holds R.id.frameLayout_dialog at the break, the message names it, and the ten later
   * lookups are skipped. A wrongly typed view throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ActivityHelperBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and written before each lookup, so after a break it holds the
    // ID that was not found.
    int id;
    missingId: {
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.frameLayout_dialog;
      FrameLayout frameLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDialog == null) {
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

      id = R.id.img_app_logo;
      AppCompatImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_hand;
      AppCompatImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      LinearLayoutCompat layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // Cast rather than searched, since lookups only cover views below the root. A root of
      // another class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txt_positive;
      AppCompatTextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments are positional. The three AppCompatImageView and three LinearLayoutCompat
      // parameters could be swapped without a compile error, which would bind views to the wrong
      // fields.
      return new ActivityHelperBinding((ConstraintLayout) rootView, buttonOk, frameLayoutDialog, guidelineLeft, guidelineRight, imgAppLogo, imgChecked, imgHand, layout1, layout2, layoutDialog, main, txtPositive, txtTitle);
    }
    // Reached only through a break; resolves the failing ID to its resource name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
