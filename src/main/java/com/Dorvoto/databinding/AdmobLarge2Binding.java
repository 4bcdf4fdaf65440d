/*
 * Binds the views of the admob_large_2 layout, which has a NativeAdView root, into typed final
 * fields for filling a native ad. inflate creates the view tree, attaches it if asked, and passes
 * it to bind. bind searches for each required child by id in a fixed order and builds the binding
 * only when all are found. If one is absent, the search stops there and a NullPointerException
 * reports that view's resource name. This layout needs a top container where admob_large_1 needs a
 * middle one.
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

public final class AdmobLarge2Binding implements ViewBinding {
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
   /**
    * Exposed through getRoot; it holds the same instance as nativeAdView, since the constructor
    * receives the cast root twice.
    */
   @NonNull
   private final NativeAdView rootView;
   @NonNull
   public final NativeAdView nativeAdView;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final RatingBar ratingBar;
   @NonNull
   public final ConstraintLayout top;

   private AdmobLarge2Binding(@NonNull NativeAdView rootView, @NonNull TextView adNotificationView, @NonNull ConstraintLayout background, @NonNull TextView bodyText, @NonNull AppCompatButton callToAction, @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView, @NonNull TextView primaryText, @NonNull RatingBar ratingBar, @NonNull ConstraintLayout top) {
      this.rootView = rootView;
      this.adNotificationView = adNotificationView;
      this.background = background;
      this.bodyText = bodyText;
      this.callToAction = callToAction;
      this.content = content;
      this.icon = icon;
      this.mediaView = mediaView;
      this.nativeAdView = nativeAdView;
      this.primaryText = primaryText;
      this.ratingBar = ratingBar;
      this.top = top;
   }

   @NonNull
   public static AdmobLarge2Binding bind(@NonNull View rootView) {
      // Because id is updated before every lookup, on failure it names the view that was not
      // found, which the message below reports.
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
                           // The root is cast without a lookup, so passing a view that is not a
                           // NativeAdView fails with ClassCastException instead of the
                           // missing-view message.
                           NativeAdView nativeAdView = (NativeAdView)rootView;
                           id = R.id.primaryText;
                           TextView primaryText = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (primaryText != null) {
                              id = R.id.rating_bar;
                              RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(rootView, id);
                              if (ratingBar != null) {
                                 id = R.id.top;
                                 ConstraintLayout top = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (top != null) {
                                    // Only reached after all eleven child lookups return non-null;
                                    // any null result skips to the exception.
                                    return new AdmobLarge2Binding((NativeAdView)rootView, adNotificationView, background, bodyText, callToAction, content, icon, mediaView, nativeAdView, primaryText, ratingBar, top);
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

      // Converts the failing id into its package:type/name string so the error names the view
      // instead of a bare number.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static AdmobLarge2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static AdmobLarge2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false so the method gets the new root back and not the parent.
      // With attachToParent true, a null parent makes addView throw.
      View root = inflater.inflate(R.layout.admob_large_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Attachment happens before bind, so a missing view throws only after the root has already
      // been added to parent.
      return bind(root);
   }

   @NonNull
   public NativeAdView getRoot() {
      return this.rootView;
   }
}
