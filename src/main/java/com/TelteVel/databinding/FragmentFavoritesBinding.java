package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.fastScroller.RecyclerViewFastScroller;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the list is named fragmentList, not contactRecyclerView.
   */
  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final RecyclerView fragmentList;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llEmptyView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Arguments follow the contacts binding's order, not the field order: ivBg, tv1, tv2,
   * llEmptyView, then rootView, fragmentList and fastScroller. Same-typed text views can be
   * swapped silently.
   */
  public FragmentFavoritesBinding(@NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull LinearLayoutCompat llEmptyView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentList, @NonNull RecyclerViewFastScroller fastScroller) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.fragmentList = fragmentList;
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
