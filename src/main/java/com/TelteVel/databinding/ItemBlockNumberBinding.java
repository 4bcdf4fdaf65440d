/*
 * Inflates or binds the item_block_number layout: a ConstraintLayout root with a number text view,
 * a cancel image, a LinearLayoutCompat container, a name text view and a plain View. inflate
 * creates the tree, attaches it to parent when asked and delegates to bind, which resolves the
 * five children by id and builds the binding only when all are present.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBlockNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemContactNumber;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final AppCompatTextView tvBlockNoName;

  /**
   * Declared as plain View, so a view of any class with the view id satisfies the lookup; callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  public ItemBlockNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemContactNumber, @NonNull AppCompatImageView ivCancel,
      @NonNull LinearLayoutCompat llContact, @NonNull AppCompatTextView tvBlockNoName,
      @NonNull View view) {
    this.rootView = rootView;
    this.itemContactNumber = itemContactNumber;
    this.ivCancel = ivCancel;
    this.llContact = llContact;
    this.tvBlockNoName = tvBlockNoName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout parameters, and it must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_block_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockNumberBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in the exception message.
    int id;
    missingId: {
      id = R.id.item_contact_number;
      AppCompatTextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }
      id = R.id.llContact;
      LinearLayoutCompat llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }
      id = R.id.tv_block_no_name;
      AppCompatTextView tvBlockNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoName == null) {
        break missingId;
      }
      // Because the local is typed View, this lookup cannot fail with ClassCastException; only a
      // missing id breaks out.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all five lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ItemBlockNumberBinding((ConstraintLayout) rootView, itemContactNumber, ivCancel, llContact, tvBlockNoName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
