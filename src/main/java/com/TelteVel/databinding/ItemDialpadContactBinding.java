/*
 * Gives typed access to a dialpad contact row: a name text, a number text and a thumbnail, under a
 * LinearLayoutCompat root. inflate creates the row from item_dialpad_contact and hands it to bind.
 * bind checks the three children in order and either builds the binding or throws with the first
 * missing id. contactView and the root are one object.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

public final class ItemDialpadContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatImageView thumb;

  public ItemDialpadContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.name = name;
    this.number = number;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialpadContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_dialpad_contact, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialpadContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even if every child exists.
      LinearLayoutCompat contactView = (LinearLayoutCompat) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemDialpadContactBinding((LinearLayoutCompat) rootView, contactView, name, number, thumb);
    }
    // Reached only from a break; with name present but number absent, id is R.id.number and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
