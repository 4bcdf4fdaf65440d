/*
 * Binds the admob_native_1 layout to typed fields. inflate builds the view tree, bind looks up
 * every required child by id once, and the private constructor stores them, so callers never
 * search the tree themselves. bind casts the root, so it must itself be a NativeAdView.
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * The views of admob_native_1 (the native ad styled as a banner); the root is the NativeAdView.
 */
public final class AdmobNative1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower NativeAdView type.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Every child field is non-null, because bind throws rather than build a binding with a view
   * missing.
   */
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
  public final MaterialButton cta;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RatingBar starRating;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AdmobNative1Binding(@NonNull NativeAdView rootView, @NonNull TextView adAttribution,
      @NonNull AdChoicesView adChoices, @NonNull TextView advertiser,
      @NonNull RelativeLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton cta, @NonNull TextView headline,
      @NonNull ImageView icon, @NonNull RatingBar starRating) {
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
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNative1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML have no parent to
    // resolve against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards, so the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.admob_native_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNative1Binding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the error can name the exact view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.adAttribution;
      // findChildViewById searches below rootView, so each id must belong to a descendant.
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

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NativeAdView.
      return new AdmobNative1Binding((NativeAdView) rootView, adAttribution, adChoices, advertiser,
          background, body, bottomView, cta, headline, icon, starRating);
    }
    // Reached only through a break. getResourceName turns the last tried id into its full resource
    // name for the message, such as package:id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
