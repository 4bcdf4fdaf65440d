/*
 * Gives direct references to the views of the admob_native_banner_1 layout, whose root must be a
 * NativeAdView: price, store, icon, primary text, rating bar, button and two plain text views. The
 * inflate overloads inflate the layout detached, add it to a parent if asked, and pass the root to
 * bind. bind resolves each child by id, fails on the first absent one with its resource name, and
 * otherwise builds the binding through the private constructor.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Dorvoto.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeBanner1Binding implements ViewBinding {
  /**
   * The layout root; the same instance is exposed publicly as nativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ImageView icon;

  /**
   * Set from the root itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public static AdmobNativeBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Declared as View, while getNativeRoot returns the same object typed as NativeAdView.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getNativeRoot();
  }

  @NonNull
  public static AdmobNativeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root and not parent;
    // the manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.admob_native_banner_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public NativeAdView getNativeRoot() {
    return rootView;
  }

  private AdmobNativeBanner1Binding(@NonNull NativeAdView rootView, @NonNull TextView adPrice,
      @NonNull TextView adStore, @NonNull ConstraintLayout bottom,
      @NonNull LinearLayout bottomView, @NonNull AppCompatButton callToAction,
      @NonNull ImageView icon, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primaryText, @NonNull RatingBar ratingBar, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.bottom = bottom;
    this.bottomView = bottomView;
    this.callToAction = callToAction;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primaryText = primaryText;
    this.ratingBar = ratingBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Resolves the children in alphabetical id order, using child lookups that never match rootView
   * itself. The first null jumps out of the labeled block, so if both ad_store and rating_bar are
   * missing, only ad_store is reported.
   */
  @NonNull
  public static AdmobNativeBanner1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cannot be found as a child, so it is cast instead; a root of any other class
      // throws ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new AdmobNativeBanner1Binding((NativeAdView) rootView, adPrice, adStore, bottom,
          bottomView, callToAction, icon, nativeAdView, primaryText, ratingBar, textView1,
          textView2);
    }
    // Example: if textView2 alone is missing, id still holds R.id.textView2 and the message ends
    // with a name of the form package:id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
