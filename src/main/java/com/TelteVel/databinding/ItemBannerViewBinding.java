/*
 * Binds an already inflated view tree with a ConstraintLayout root to eight named children: a
 * RelativeLayout container, an inner ConstraintLayout frame, an image, two text views, two
 * LinearLayoutCompat containers and a ShimmerFrameLayout. bind resolves each child by id in field
 * order and passes them, with the root cast to ConstraintLayout, to the constructor; the first id
 * not found stops the lookups and is reported in a NullPointerException.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * A separate ConstraintLayout found by id, distinct from the root, unlike the holder fields in
   * the audio-route and call-history bindings.
   */
  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final AppCompatTextView itemContactName;

  @NonNull
  public final AppCompatTextView itemContactNumber;

  @NonNull
  public final LinearLayoutCompat layoutContain;

  @NonNull
  public final LinearLayoutCompat lyButton;

  /**
   * Looked up last; a layout without it fails only after the seven other lookups succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Parameters follow field order with the root first; three pairs share a type (the two text
   * views, the two LinearLayoutCompat views, and the root with itemContactFrame), so swapping
   * within a pair still compiles.
   */
  public ItemBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull ConstraintLayout itemContactFrame,
      @NonNull AppCompatImageView itemContactImage, @NonNull AppCompatTextView itemContactName,
      @NonNull AppCompatTextView itemContactNumber,
      @NonNull LinearLayoutCompat layoutContain, @NonNull LinearLayoutCompat lyButton,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.layoutContain = layoutContain;
    this.lyButton = lyButton;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated; rootView must be a ConstraintLayout, which is checked
   * only by the cast once every child is found.
   */
  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use underscores; the layout must declare
      // it exactly as itemContactFrame.
      id = R.id.itemContactFrame;
      ConstraintLayout itemContactFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFrame == null) {
        break missingId;
      }

      id = R.id.item_contact_image;
      AppCompatImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      AppCompatTextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      AppCompatTextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      LinearLayoutCompat layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      id = R.id.ly_button;
      LinearLayoutCompat lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ItemBannerViewBinding((ConstraintLayout) rootView, bannerContainer,
          itemContactFrame, itemContactImage, itemContactName, itemContactNumber, layoutContain,
          lyButton, shimmerViewContainer);
    }
    // For example, with layout_contain missing, banner_container through item_contact_number are
    // found, ly_button and shimmer_view_container are never searched, and the message ends with
    // the layout_contain resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
