/*
 * Inflates or binds the fragment_contacts layout, whose ConstraintLayout root holds a
 * RecyclerView, a RecyclerViewFastScroller, a background image, an empty-view container and two
 * text views. inflate builds the view tree, optionally attaches it to parent, and delegates to
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * absent. Only a fully resolved set of views reaches the constructor.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.fastScroller.RecyclerViewFastScroller;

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
   * Parameters are not in field order: ivBg, tv1, tv2 and llEmptyView come before the root, then
   * the list and the fast scroller; bind's call follows this order, and any direct caller must
   * too, since swapping tv1 and tv2 still compiles.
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

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent without adding the view; a null parent yields none.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // parent is not annotated; with attachToParent true it must be non-null, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, not constructor order, so when both the list and tv_2 are
      // missing the error names contactRecyclerView.
      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.fastScroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayoutCompat llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new FragmentContactsBinding(ivBg, tv1, tv2, llEmptyView, (ConstraintLayout) rootView, contactRecyclerView, fastScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
