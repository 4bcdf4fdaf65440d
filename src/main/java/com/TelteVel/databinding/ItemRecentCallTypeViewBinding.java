package com.TelteVel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps a LinearLayout root with a single text view. There is no inflate or bind here, so
 * instances come only from the constructor.
 */
public final class ItemRecentCallTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvType;

  public ItemRecentCallTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
