package com.TelteVel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a bottom dialog's message list and its prompt text. The root is a plain LinearLayout, not
 * the LinearLayoutCompat used by the web photo screen.
 */
public final class BottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvWriteYourMsg;

  public BottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvWriteYourMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWriteYourMsg = tvWriteYourMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
