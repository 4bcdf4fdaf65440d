package com.TelteVel.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the progress bar, besides the root FrameLayout.
 */
public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressFpd;

  public FragmentProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressFpd) {
    this.rootView = rootView;
    this.progressFpd = progressFpd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
