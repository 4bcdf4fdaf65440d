package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Two lists are bound. recentCallTypeRecyclerView and recentsList share a type, so their
 * constructor arguments must not be swapped.
 */
public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llEmptyView;

  @NonNull
  public final RecyclerView recentCallTypeRecyclerView;

  @NonNull
  public final RecyclerView recentsList;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Unlike the contacts and favorites bindings, rootView comes first here.
   */
  public FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llEmptyView,
      @NonNull RecyclerView recentCallTypeRecyclerView, @NonNull RecyclerView recentsList,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.recentCallTypeRecyclerView = recentCallTypeRecyclerView;
    this.recentsList = recentsList;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
