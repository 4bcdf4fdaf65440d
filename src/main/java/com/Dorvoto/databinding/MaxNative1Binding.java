/*
 * Maps the max_native_1 layout, rooted at a RelativeLayout, onto typed fields. Each inflate
 * overload builds the view tree and passes the root to bind. bind looks up ten child ids in order
 * and stops at the first absent one, throwing with its resource name. Otherwise it calls the
 * private constructor with every view. The background field is the root itself, so it and getRoot
 * point to one object.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Dorvoto.R;
import com.google.android.material.button.MaterialButton;

public final class MaxNative1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final LinearLayout adChoices;

  @NonNull
  public final TextView advertiser;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Typed as MaterialButton; bind casts the view with the cta id to that class.
   */
  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout middleView;

  @NonNull
  public final FrameLayout starRating;

  /**
   * Reached only from bind once every lookup has succeeded, so each argument is non-null.
   */
  private MaxNative1Binding(@NonNull RelativeLayout rootView, @NonNull TextView adAttribution,
      @NonNull LinearLayout adChoices, @NonNull TextView advertiser,
      @NonNull RelativeLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton cta,
      @NonNull TextView headline, @NonNull ImageView icon,
      @NonNull ConstraintLayout middleView, @NonNull FrameLayout starRating) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adChoices = adChoices;
    this.advertiser = advertiser;
    this.background = background;
    this.body = body;
    this.bottomView = bottomView;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.middleView = middleView;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxNative1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout params. Because addView below is called explicitly, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.max_native_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxNative1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is written before every lookup so the failure path can name the view. If bottomView
      // is absent, the first four lookups have already passed, id holds R.id.bottomView, and cta
      // through starRating are never looked up.
      id = R.id.adAttribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.adChoices;
      LinearLayout adChoices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoices == null) {
        break missingId;
      }

      id = R.id.advertiser;
      TextView advertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      // The root fills this field directly, with no null check; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middleView;
      ConstraintLayout middleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.starRating;
      // A view with a matching id but a different class throws ClassCastException instead of the
      // missing-view error.
      FrameLayout starRating = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      return new MaxNative1Binding((RelativeLayout) rootView, adAttribution, adChoices, advertiser,
          background, body, bottomView, cta, headline, icon, middleView, starRating);
    }
    // Only reached by a break. The id left from the failed step is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
