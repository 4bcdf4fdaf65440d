/*
 * Provides typed references to the views of the max_native_2 layout, whose root is a
 * RelativeLayout. Inflation goes through one of two inflate overloads and ends in bind, which
 * looks up twelve child ids in a fixed order. A missing one aborts with an exception naming it;
 * otherwise all views go to the private constructor. Fields are set once and are non-null, and
 * background and getRoot share the root object.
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

public final class MaxNative2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final LinearLayout adChoices;

  @NonNull
  public final TextView advertiser;

  /**
   * Not looked up by id: bind stores the root here.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Unlike MaxNative1Binding, this binding also requires contentView and mediaView to exist.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ConstraintLayout middleView;

  @NonNull
  public final FrameLayout starRating;

  /**
   * Private so that only bind, after all its lookups return non-null views, can create an
   * instance.
   */
  private MaxNative2Binding(@NonNull RelativeLayout rootView, @NonNull TextView adAttribution,
      @NonNull LinearLayout adChoices, @NonNull TextView advertiser,
      @NonNull RelativeLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout contentView,
      @NonNull MaterialButton cta, @NonNull TextView headline, @NonNull ImageView icon,
      @NonNull FrameLayout mediaView, @NonNull ConstraintLayout middleView,
      @NonNull FrameLayout starRating) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adChoices = adChoices;
    this.advertiser = advertiser;
    this.background = background;
    this.body = body;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middleView = middleView;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxNative2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNative2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens below through addView. A non-null
    // parent supplies layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.max_native_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxNative2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report the exact view. If mediaView is
      // absent, the nine earlier lookups have passed, id holds R.id.mediaView, and middleView and
      // starRating are never checked.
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

      // Taken straight from the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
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

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.mediaView;
      // The cast to FrameLayout throws ClassCastException if the view with this id is of another
      // class.
      FrameLayout mediaView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middleView;
      ConstraintLayout middleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.starRating;
      FrameLayout starRating = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the private
      // root field.
      return new MaxNative2Binding((RelativeLayout) rootView, adAttribution, adChoices, advertiser,
          background, body, bottomView, contentView, cta, headline, icon, mediaView, middleView,
          starRating);
    }
    // Reached only through a break. getResourceName expands the id left in place into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive null: they get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
