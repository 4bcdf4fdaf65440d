package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The row root and lyAudioHolder are both ConstraintLayout. getRoot returns the outer one, not
 * lyAudioHolder.
 */
public final class ItemAudioRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetItemIcon;

  @NonNull
  public final AppCompatTextView bottomSheetItemTitle;

  @NonNull
  public final AppCompatImageView bottomSheetSelectedIcon;

  @NonNull
  public final ConstraintLayout lyAudioHolder;

  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * The two icon views share a type. bottomSheetItemIcon comes before bottomSheetSelectedIcon, and
   * swapping them still compiles.
   */
  public ItemAudioRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSheetItemIcon,
      @NonNull AppCompatTextView bottomSheetItemTitle,
      @NonNull AppCompatImageView bottomSheetSelectedIcon,
      @NonNull ConstraintLayout lyAudioHolder, @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.bottomSheetItemIcon = bottomSheetItemIcon;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.bottomSheetSelectedIcon = bottomSheetSelectedIcon;
    this.lyAudioHolder = lyAudioHolder;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
