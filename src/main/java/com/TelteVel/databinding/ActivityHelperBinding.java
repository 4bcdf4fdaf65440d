package com.TelteVel.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the helper screen's views, each set once in the constructor.
 */
public final class ActivityHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * An android.widget.FrameLayout, the only platform container among these fields; the rest are
   * androidx types.
   */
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
   * layout1, layout2 and layoutDialog are adjacent LinearLayoutCompat arguments, and so are
   * txtPositive and txtTitle as AppCompatTextView. Swapping any of them compiles but binds text or
   * layout to the wrong view.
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

  /**
   * Always returns the ConstraintLayout passed as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
