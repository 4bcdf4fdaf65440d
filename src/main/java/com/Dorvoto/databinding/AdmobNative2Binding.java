/*
 * Gives direct references to the views of the admob_native_2 layout, whose root must be a
 * NativeAdView, so callers can fill in the ad's headline, body, media, icon, rating and button
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each child by id and stops at the first one that is absent, reporting its resource
 * name; otherwise it builds the binding through the private constructor. getRoot and getNativeRoot
 * both return that root.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Dorvoto.R;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AdmobNative2Binding implements ViewBinding {
  /**
   * The layout's root, already cast to NativeAdView; nativeAdView holds the same instance.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final AdChoicesView adChoices;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MaterialTextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middleView;

  /**
   * Filled by casting the root in bind, not by a child lookup, so it always equals rootView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RatingBar starRating;

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static AdmobNative2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Narrows the ViewBinding return type to NativeAdView, so callers need no cast.
   */
  @NonNull
  @Override
  public NativeAdView getRoot() {
    return getNativeRoot();
  }

  @NonNull
  public static AdmobNative2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; parent, when given, still decides the LayoutParams of the root.
    View root = inflater.inflate(R.layout.admob_native_2, parent, false);
    // Adding the view by hand keeps root as the object handed to bind; parent must be non-null
    // whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public NativeAdView getNativeRoot() {
    return rootView;
  }

  private AdmobNative2Binding(@NonNull NativeAdView rootView, @NonNull TextView adAttribution,
      @NonNull AdChoicesView adChoices, @NonNull TextView advertiser,
      @NonNull RelativeLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout contentView,
      @NonNull MaterialButton cta, @NonNull MaterialTextView headline, @NonNull ImageView icon,
      @NonNull MediaView mediaView, @NonNull ConstraintLayout middleView,
      @NonNull NativeAdView nativeAdView, @NonNull RatingBar starRating) {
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
    this.nativeAdView = nativeAdView;
    this.starRating = starRating;
  }

  /**
   * Looks children up in alphabetical field order with ViewBindings.findChildViewById, which
   * searches the descendants of rootView but never rootView itself; that is why nativeAdView comes
   * from a cast. A found view whose class does not match its variable fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public static AdmobNative2Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was just tried, so the code after the block reports
    // the first missing view in lookup order.
    missingId: {
      id = R.id.adAttribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.adChoices;
      AdChoicesView adChoices = ViewBindings.findChildViewById(rootView, id);
      if (adChoices == null) {
        break missingId;
      }

      id = R.id.advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      MaterialTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middleView;
      ConstraintLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      // rootView must be a NativeAdView, or this cast throws ClassCastException.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      return new AdmobNative2Binding((NativeAdView) rootView, adAttribution, adChoices, advertiser,
          background, body, bottomView, contentView, cta, headline, icon, mediaView, middleView,
          nativeAdView, starRating);
    }
    // Example: if adChoices is absent, id is R.id.adChoices and the message ends with a name of
    // the form package:id/adChoices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
