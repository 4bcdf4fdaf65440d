package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.fastScroller.RecyclerViewFastScroller;

/**
 * Binds the contacts screen: the list, the fast scroller and the empty-view group.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llEmptyView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Parameter order differs from field order: ivBg, tv1, tv2 and llEmptyView come before rootView.
   * tv1 and tv2 share a type, so swapping them still compiles.
   */
  public FragmentContactsBinding(@NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull LinearLayoutCompat llEmptyView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRecyclerView,
      @NonNull RecyclerViewFastScroller fastScroller) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.fastScroller = fastScroller;
    this.ivBg = ivBg;
    this.llEmptyView = llEmptyView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
