/*
 * Gives direct references to the views of the admob_native_banner_2 layout, whose root must be a
 * NativeAdView: media view, notification text, price, store, primary text, rating bar and a
 * call-to-action button. The inflate overloads inflate the layout detached and pass its root to
 * bind. bind resolves each child by id, throws naming the first missing one, and otherwise builds
 * the binding through the private constructor. getRoot and getNativeRoot return that root.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Dorvoto.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeBanner2Binding implements ViewBinding {
  /**
   * The layout root; nativeAdView refers to the same instance.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatButton callToAction;

  /**
   * Same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Passes no parent: the root stays detached and gets no LayoutParams from a container.
   */
  @NonNull
  public static AdmobNativeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getNativeRoot();
  }

  @NonNull
  public static AdmobNativeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's LayoutParams while
    // inflate still returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.admob_native_banner_2, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public NativeAdView getNativeRoot() {
    return rootView;
  }

  private AdmobNativeBanner2Binding(@NonNull NativeAdView rootView, @NonNull MediaView adMedia,
      @NonNull TextView adNotificationView, @NonNull TextView adPrice, @NonNull TextView adStore,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout bottomView,
      @NonNull AppCompatButton callToAction, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primaryText, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adNotificationView = adNotificationView;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.background = background;
    this.bottomView = bottomView;
    this.callToAction = callToAction;
    this.nativeAdView = nativeAdView;
    this.primaryText = primaryText;
    this.ratingBar = ratingBar;
  }

  /**
   * Lookups run in alphabetical id order and stop at the first miss; for example, with ad_media
   * and ad_price both absent, only ad_media is reported. Child lookups skip rootView itself, so
   * the ad view comes from a cast.
   */
  @NonNull
  public static AdmobNativeBanner2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup's id for the error message that follows the
    // block.
    missingId: {
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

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

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // rootView must be a NativeAdView; any other class throws ClassCastException at this cast.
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

      return new AdmobNativeBanner2Binding((NativeAdView) rootView, adMedia, adNotificationView,
          adPrice, adStore, background, bottomView, callToAction, nativeAdView, primaryText,
          ratingBar);
    }
    // getResourceName turns the id into a name of the form package:id/entry, for example ending in
    // id/rating_bar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
