/*
 * Binds the views of the admob_large_1 layout, whose root is a NativeAdView, into typed final
 * fields so a native ad can be filled without repeated lookups. inflate builds the view tree,
 * optionally attaches it and hands it to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only if every one is present. The first absent view ends the
 * search, and its resource name is reported in a NullPointerException.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdmobLarge1Binding implements ViewBinding {
   @NonNull
   public final TextView adNotificationView;
   @NonNull
   public final ConstraintLayout background;
   @NonNull
   public final TextView bodyText;
   @NonNull
   public final AppCompatButton callToAction;
   @NonNull
   public final ConstraintLayout content;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final MediaView mediaView;
   @NonNull
   public final ConstraintLayout middle;
   /**
    * Returned by getRoot; it is the same object as nativeAdView, because bind passes the cast root
    * for both.
    */
   @NonNull
   private final NativeAdView rootView;
   @NonNull
   public final NativeAdView nativeAdView;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final RatingBar ratingBar;

   private AdmobLarge1Binding(@NonNull NativeAdView rootView, @NonNull TextView adNotificationView, @NonNull ConstraintLayout background, @NonNull TextView bodyText, @NonNull AppCompatButton callToAction, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull TextView primaryText, @NonNull RatingBar ratingBar) {
      this.rootView = rootView;
      this.adNotificationView = adNotificationView;
      this.background = background;
      this.bodyText = bodyText;
      this.callToAction = callToAction;
      this.content = content;
      this.icon = icon;
      this.mediaView = mediaView;
      this.middle = middle;
      this.nativeAdView = nativeAdView;
      this.primaryText = primaryText;
      this.ratingBar = ratingBar;
   }

   @NonNull
   public static AdmobLarge1Binding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so it always holds the id that was searched last;
      // when a lookup returns null, the exception at the end names exactly that view.
      String missingId;
      int id = R.id.ad_notification_view;
      TextView adNotificationView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView != null) {
         id = R.id.background;
         ConstraintLayout background = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (background != null) {
            id = R.id.body_text;
            TextView bodyText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (bodyText != null) {
               id = R.id.call_to_action;
               AppCompatButton callToAction = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
               if (callToAction != null) {
                  id = R.id.content;
                  ConstraintLayout content = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                  if (content != null) {
                     id = R.id.icon;
                     ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (icon != null) {
                        id = R.id.media_view;
                        MediaView mediaView = (MediaView)ViewBindings.findChildViewById(rootView, id);
                        if (mediaView != null) {
                           id = R.id.middle;
                           ConstraintLayout middle = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                           if (middle != null) {
                              // The root is cast rather than searched for, so a root that is not a
                              // NativeAdView throws ClassCastException here instead of the
                              // missing-view error.
                              NativeAdView nativeAdView = (NativeAdView)rootView;
                              id = R.id.primaryText;
                              TextView primaryText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (primaryText != null) {
                                 id = R.id.rating_bar;
                                 RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(rootView, id);
                                 if (ratingBar != null) {
                                    // Reached only when all eleven lookups succeeded; every failed
                                    // check falls out of the nesting to the code below.
                                    return new AdmobLarge1Binding((NativeAdView)rootView, adNotificationView, background, bodyText, callToAction, content, icon, mediaView, middle, nativeAdView, primaryText, ratingBar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package:type/name form, so the message gives
      // a readable view name rather than a raw integer.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AdmobLarge1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AdmobLarge1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attach set to false so that the inflated root itself is
      // returned rather than the parent. When attachToParent is true, parent must be non-null or
      // addView throws.
      View root = inflater.inflate(R.layout.admob_large_1, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after attaching, so if a view is missing, the root has already been added to
      // parent when the exception is thrown.
      return bind(root);
   }

   @NonNull
   public NativeAdView getRoot() {
      return this.rootView;
   }
}
