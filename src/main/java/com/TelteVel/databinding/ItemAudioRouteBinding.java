/*
 * Inflates or binds the item_audio_route layout, a ConstraintLayout whose children are two image
 * views, a title text view and a MaterialRadioButton. The root itself is also exposed as
 * lyAudioHolder, so that field and getRoot return the same object. inflate optionally attaches the
 * new view to parent and then delegates to bind, which throws a NullPointerException naming the
 * first missing child.
 */
package com.TelteVel.databinding;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemAudioRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetItemIcon;

  @NonNull
  public final AppCompatTextView bottomSheetItemTitle;

  @NonNull
  public final AppCompatImageView bottomSheetSelectedIcon;

  /**
   * Same instance as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout lyAudioHolder;

  @NonNull
  public final MaterialRadioButton radioButton;

  public ItemAudioRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSheetItemIcon,
      @NonNull AppCompatTextView bottomSheetItemTitle,
      @NonNull AppCompatImageView bottomSheetSelectedIcon,
      @NonNull ConstraintLayout lyAudioHolder, @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.bottomSheetItemIcon = bottomSheetItemIcon;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.bottomSheetSelectedIcon = bottomSheetSelectedIcon;
    this.lyAudioHolder = lyAudioHolder;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; the view is added by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_item_icon;
      AppCompatImageView bottomSheetItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_title;
      AppCompatTextView bottomSheetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_selected_icon;
      AppCompatImageView bottomSheetSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSelectedIcon == null) {
        break missingId;
      }

      // The holder is the root view cast, not a child lookup, so id is not set for it and it can
      // never be the reported missing view; a root that is not a ConstraintLayout throws
      // ClassCastException here, before radio_button is checked.
      ConstraintLayout lyAudioHolder = (ConstraintLayout) rootView;
      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root and lyAudioHolder arguments are the same view, cast twice.
      return new ItemAudioRouteBinding((ConstraintLayout) rootView, bottomSheetItemIcon, bottomSheetItemTitle, bottomSheetSelectedIcon, lyAudioHolder, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
