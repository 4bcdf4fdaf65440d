/*
 * Binds a LinearLayout row holding three text views with ids tv_add_to_contact,
 * tv_create_new_contact and tv_send_message. inflate creates item_dialpad_other and passes the
 * root to bind. bind fetches the three texts in that order and throws, naming the id, at the first
 * one it cannot find. The root layout is kept only for getRoot.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class ItemDialpadOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddToContact;

  @NonNull
  public final AppCompatTextView tvCreateNewContact;

  @NonNull
  public final AppCompatTextView tvSendMessage;

  /**
   * Stores references unchecked; all three texts are expected to live under rootView.
   */
  public ItemDialpadOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAddToContact, @NonNull AppCompatTextView tvCreateNewContact,
      @NonNull AppCompatTextView tvSendMessage) {
    this.rootView = rootView;
    this.tvAddToContact = tvAddToContact;
    this.tvCreateNewContact = tvCreateNewContact;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialpadOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; the inflater does not attach the row.
    View root = inflater.inflate(R.layout.item_dialpad_other, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialpadOtherBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_add_to_contact;
      // A view under this id that is not an AppCompatTextView raises ClassCastException, not the
      // missing-view error.
      AppCompatTextView tvAddToContact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddToContact == null) {
        break missingId;
      }

      id = R.id.tv_create_new_contact;
      AppCompatTextView tvCreateNewContact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewContact == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      AppCompatTextView tvSendMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrong root type.
      return new ItemDialpadOtherBinding((LinearLayout) rootView, tvAddToContact,
          tvCreateNewContact, tvSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
