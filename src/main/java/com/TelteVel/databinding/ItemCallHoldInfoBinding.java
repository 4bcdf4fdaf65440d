package com.TelteVel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the on-hold call row. Every field is final and set once in the constructor,
 * so a binding always refers to the same views.
 */
public final class ItemCallHoldInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView onHoldCallerName;

  @NonNull
  public final AppCompatTextView onHoldLabel;

  public ItemCallHoldInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView onHoldCallerName,
      @NonNull AppCompatTextView onHoldLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
  }

  /**
   * Returns the LinearLayout passed in as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
