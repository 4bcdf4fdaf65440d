package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the outer ConstraintLayout. itemRecentsHolder is a separate field of the same
 * type.
 */
public final class ItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRecentsHolder;

  @NonNull
  public final AppCompatImageView itemRecentsImage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * tvDate, tvDuration and tvTime share a type and must be passed in this order.
   */
  public ItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRecentsHolder,
      @NonNull AppCompatImageView itemRecentsImage, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.itemRecentsHolder = itemRecentsHolder;
    this.itemRecentsImage = itemRecentsImage;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
