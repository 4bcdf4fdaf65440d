package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a recent call row on the dialpad. The date, name, number, thumb and type
 * views are fixed at construction, and recentView is a separate field from rootView.
 */
public final class ItemDialpadRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final LinearLayoutCompat recentView;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final AppCompatImageView type;

  public ItemDialpadRecentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull LinearLayoutCompat recentView,
      @NonNull AppCompatImageView thumb, @NonNull AppCompatImageView type) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.number = number;
    this.recentView = recentView;
    this.thumb = thumb;
    this.type = type;
  }

  /**
   * Returns rootView, not recentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
