/*
 * Holds typed references to the views of one recent-call row with a ConstraintLayout root, so
 * callers can read and set those views without looking them up by id again. The static bind method
 * is the entry point. It resolves each required child by resource id in a fixed order and passes
 * them all to the constructor, which only stores them. getRoot returns the same root that bind
 * received. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class ItemRecentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callSimId;

  @NonNull
  public final AppCompatImageView callSimImage;

  @NonNull
  public final AppCompatImageView itemRecentCallImg;

  @NonNull
  public final AppCompatTextView itemRecentsDateTime;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemRecentsHolder;

  @NonNull
  public final AppCompatImageView itemRecentsImage;

  @NonNull
  public final AppCompatTextView itemRecentsName;

  @NonNull
  public final View overflowMenuAnchor;

  @NonNull
  public final AppCompatImageView overflowMenuIcon;

  @NonNull
  public final View view;

  /**
   * Stores the given views as they are, with no lookup or check. The NonNull markers state that
   * callers such as bind pass no null.
   */
  public ItemRecentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callSimId, @NonNull AppCompatImageView callSimImage,
      @NonNull AppCompatImageView itemRecentCallImg,
      @NonNull AppCompatTextView itemRecentsDateTime,
      @NonNull ConstraintLayout itemRecentsHolder,
      @NonNull AppCompatImageView itemRecentsImage, @NonNull AppCompatTextView itemRecentsName,
      @NonNull View overflowMenuAnchor, @NonNull AppCompatImageView overflowMenuIcon,
      @NonNull View view) {
    this.rootView = rootView;
    this.callSimId = callSimId;
    this.callSimImage = callSimImage;
    this.itemRecentCallImg = itemRecentCallImg;
    this.itemRecentsDateTime = itemRecentsDateTime;
    this.itemRecentsHolder = itemRecentsHolder;
    this.itemRecentsImage = itemRecentsImage;
    this.itemRecentsName = itemRecentsName;
    this.overflowMenuAnchor = overflowMenuAnchor;
    this.overflowMenuIcon = overflowMenuIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first child that was
    // not found. For example, if call_sim_image is absent, the later lookups never run and the
    // error names call_sim_image.
    int id;
    // The labeled block gives a single failure exit. Any null lookup breaks out to the exception
    // below, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.call_sim_id;
      AppCompatTextView callSimId = ViewBindings.findChildViewById(rootView, id);
      if (callSimId == null) {
        break missingId;
      }

      id = R.id.call_sim_image;
      AppCompatImageView callSimImage = ViewBindings.findChildViewById(rootView, id);
      if (callSimImage == null) {
        break missingId;
      }

      id = R.id.item_recent_call_img;
      AppCompatImageView itemRecentCallImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentCallImg == null) {
        break missingId;
      }

      id = R.id.item_recents_date_time;
      AppCompatTextView itemRecentsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentsDateTime == null) {
        break missingId;
      }

      // The holder is the root itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemRecentsHolder = (ConstraintLayout) rootView;

      id = R.id.item_recents_image;
      AppCompatImageView itemRecentsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentsImage == null) {
        break missingId;
      }

      id = R.id.item_recents_name;
      AppCompatTextView itemRecentsName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentsName == null) {
        break missingId;
      }

      id = R.id.overflow_menu_anchor;
      View overflowMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuAnchor == null) {
        break missingId;
      }

      id = R.id.overflow_menu_icon;
      AppCompatImageView overflowMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root is passed both as rootView
      // and as itemRecentsHolder.
      return new ItemRecentCallBinding((ConstraintLayout) rootView, callSimId, callSimImage,
          itemRecentCallImg, itemRecentsDateTime, itemRecentsHolder, itemRecentsImage,
          itemRecentsName, overflowMenuAnchor, overflowMenuIcon, view);
    }
    // The numeric id is turned into its resource name only on this failure path, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
