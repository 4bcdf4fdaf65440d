/*
 * Binds the views of the layout_maxnative_250 layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads create the tree and delegate to bind, which checks seven child ids
 * in order and throws on the first absent one. Only when all are present does it build an
 * instance, so no field is ever null. lyMain is the root itself.
 */
package com.Dorvoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Dorvoto.R;

public final class LayoutMaxnative250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adOptionView;

  @NonNull
  public final AppCompatButton ctaButton;

  /**
   * Holds the same LinearLayout as the private root field, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final FrameLayout nativeAdMedia;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  private LayoutMaxnative250Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adOptionView, @NonNull AppCompatButton ctaButton,
      @NonNull LinearLayout lyMain, @NonNull TextView nativeAdBody,
      @NonNull ImageView nativeAdIcon, @NonNull FrameLayout nativeAdMedia,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adOptionView = adOptionView;
    this.ctaButton = ctaButton;
    this.lyMain = lyMain;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxnative250Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxnative250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params. When
    // attachToParent is true, addView is called on the parent directly, so it must not be null
    // then.
    View root = inflater.inflate(R.layout.layout_maxnative_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxnative250Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first lets the failure path report this view. For example, when
      // native_ad_media is absent, ad_option_view through native_ad_icon have already matched, id
      // holds R.id.native_ad_media, and the last two ids are never checked.
      id = R.id.ad_option_view;
      LinearLayout adOptionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adOptionView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // Taken from the root without an id lookup; a root of another type fails this cast with
      // ClassCastException.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.native_ad_body;
      TextView nativeAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      return new LayoutMaxnative250Binding((LinearLayout) rootView, adOptionView, ctaButton, lyMain,
          nativeAdBody, nativeAdIcon, nativeAdMedia, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // Only a break reaches here. The stored id is converted to its full resource name, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
