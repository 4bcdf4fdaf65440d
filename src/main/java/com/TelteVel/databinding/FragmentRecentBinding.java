/*
 * Binds an already inflated view tree: a ConstraintLayout root with an empty-view container, two
 * RecyclerViews and two text views. bind looks up each child by id in field order and builds the
 * binding only when all five are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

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
   * Unlike the contacts and favorites bindings, the parameters follow field order with the root
   * first; the two RecyclerView parameters share a type, so swapping them compiles.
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

  /**
   * Takes an already inflated view; rootView must be a ConstraintLayout, which is checked only by
   * the cast after all lookups.
   */
  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayoutCompat llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.recentCallTypeRecyclerView;
      RecyclerView recentCallTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentCallTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recents_list;
      RecyclerView recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      // tv1 is resolved by R.id.tv1 while tv2 uses R.id.tv_2; these are the exact ids the layout
      // must declare for binding to succeed.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new FragmentRecentBinding((ConstraintLayout) rootView, llEmptyView, recentCallTypeRecyclerView, recentsList, tv1, tv2);
    }
    // id holds whichever of the five lookups failed first; for example, when recents_list is
    // missing, tv1 and tv_2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
