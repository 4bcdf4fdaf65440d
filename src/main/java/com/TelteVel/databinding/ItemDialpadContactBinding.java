package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the name, number and thumb views of a dialpad contact row. contactView is a separate field
 * from rootView, though both are LinearLayoutCompat.
 */
public final class ItemDialpadContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatImageView thumb;

  public ItemDialpadContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.name = name;
    this.number = number;
    this.thumb = thumb;
  }

  /**
   * Returns the root passed in, not contactView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
