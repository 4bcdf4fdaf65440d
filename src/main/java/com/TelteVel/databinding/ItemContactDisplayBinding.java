/*
 * Binds a contact row laid out in a ConstraintLayout: a call icon, a contact image, name and
 * number texts, one plain View, and the row frame. There is no inflate here, so the caller
 * inflates the layout and passes its root to bind. bind finds each child by id and builds the
 * binding, or throws naming the first id it could not find. getRoot and itemContactFrame return
 * the same object.
 */
package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class ItemContactDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCall;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final AppCompatTextView itemContactName;

  @NonNull
  public final AppCompatTextView itemContactNumber;

  @NonNull
  public final View view;

  /**
   * Keeps the references exactly as given; a caller that skips bind must pass views from the same
   * row itself.
   */
  public ItemContactDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCall, @NonNull ConstraintLayout itemContactFrame,
      @NonNull AppCompatImageView itemContactImage, @NonNull AppCompatTextView itemContactName,
      @NonNull AppCompatTextView itemContactNumber, @NonNull View view) {
    this.rootView = rootView;
    this.itemCall = itemCall;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDisplayBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_call;
      // A view of another class under item_call throws ClassCastException here instead of counting
      // as missing.
      AppCompatImageView itemCall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCall == null) {
        break missingId;
      }

      // The frame is the root cast to ConstraintLayout; because item_call is checked first, a
      // missing call icon is reported before a wrong root type.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      AppCompatImageView itemContactImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      AppCompatTextView itemContactName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      AppCompatTextView itemContactNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      // The last required child is typed as a plain View, so any view class under this id is
      // accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemContactDisplayBinding((ConstraintLayout) rootView, itemCall,
          itemContactFrame, itemContactImage, itemContactName, itemContactNumber, view);
    }
    // id still holds the failed lookup, e.g. R.id.view when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
