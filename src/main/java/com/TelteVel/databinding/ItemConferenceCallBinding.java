/*
 * Ties a conference row layout to typed fields: an end image, a picture, a name text and the row's
 * frame. inflate builds the layout from resources and forwards it to bind. bind looks up the three
 * children by id, in order, and fails with the name of the first one missing. The frame field and
 * the root are the same ConstraintLayout object.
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

public final class ItemConferenceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemConferenceCallEnd;

  @NonNull
  public final AppCompatImageView itemConferenceCallImage;

  @NonNull
  public final AppCompatTextView itemConferenceCallName;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  public ItemConferenceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemConferenceCallEnd,
      @NonNull AppCompatImageView itemConferenceCallImage,
      @NonNull AppCompatTextView itemConferenceCallName,
      @NonNull ConstraintLayout itemContactFrame) {
    this.rootView = rootView;
    this.itemConferenceCallEnd = itemConferenceCallEnd;
    this.itemConferenceCallImage = itemConferenceCallImage;
    this.itemConferenceCallName = itemConferenceCallName;
    this.itemContactFrame = itemContactFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConferenceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the new row rather than the
    // parent, and bind gets the row as its root; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_conference_call, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConferenceCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the exception names
      // item_conference_call_end first.
      id = R.id.item_conference_call_end;
      AppCompatImageView itemConferenceCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemConferenceCallEnd == null) {
        break missingId;
      }

      id = R.id.item_conference_call_image;
      AppCompatImageView itemConferenceCallImage = ViewBindings.findChildViewById(rootView, id);
      if (itemConferenceCallImage == null) {
        break missingId;
      }

      id = R.id.item_conference_call_name;
      AppCompatTextView itemConferenceCallName = ViewBindings.findChildViewById(rootView, id);
      if (itemConferenceCallName == null) {
        break missingId;
      }

      // The frame is not searched for; it is the root itself cast to ConstraintLayout, and a root
      // of another type throws ClassCastException here.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;
      return new ItemConferenceCallBinding((ConstraintLayout) rootView, itemConferenceCallEnd, itemConferenceCallImage, itemConferenceCallName, itemContactFrame);
    }
    // Only a break reaches this line, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
