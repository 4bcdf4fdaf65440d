package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one conference call row. rootView and itemContactFrame are separate
 * arguments, and nothing here stops a caller from passing the same ConstraintLayout for both.
 */
public final class ItemConferenceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemConferenceCallEnd;

  @NonNull
  public final AppCompatImageView itemConferenceCallImage;

  @NonNull
  public final AppCompatTextView itemConferenceCallName;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  public ItemConferenceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemConferenceCallEnd,
      @NonNull AppCompatImageView itemConferenceCallImage,
      @NonNull AppCompatTextView itemConferenceCallName,
      @NonNull ConstraintLayout itemContactFrame) {
    this.rootView = rootView;
    this.itemConferenceCallEnd = itemConferenceCallEnd;
    this.itemConferenceCallImage = itemConferenceCallImage;
    this.itemConferenceCallName = itemConferenceCallName;
    this.itemContactFrame = itemContactFrame;
  }

  /**
   * Returns rootView, not itemContactFrame, even when the two differ.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
