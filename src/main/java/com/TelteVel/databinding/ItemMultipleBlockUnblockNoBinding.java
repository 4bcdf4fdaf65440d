/*
 * Binds a checkable number row: a MaterialCheckBox and a MaterialTextView inside a
 * ConstraintLayout. The caller inflates the layout and passes the root to bind. bind finds both
 * children by id, uses the root as the holder, and builds the binding or throws naming the missing
 * id.
 */
package com.TelteVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMultipleBlockUnblockNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxItem;

  @NonNull
  public final ConstraintLayout contactNumberHolder;

  @NonNull
  public final MaterialTextView tvContactNumber;

  /**
   * No checks here; contactNumberHolder is expected to be the same view as rootView, as bind
   * passes it.
   */
  public ItemMultipleBlockUnblockNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxItem, @NonNull ConstraintLayout contactNumberHolder,
      @NonNull MaterialTextView tvContactNumber) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.contactNumberHolder = contactNumberHolder;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleBlockUnblockNoBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkboxItem;
      MaterialCheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      // The holder is the root cast to ConstraintLayout; a wrong root type throws
      // ClassCastException, but only after checkboxItem was found.
      ConstraintLayout contactNumberHolder = (ConstraintLayout) rootView;

      id = R.id.tvContactNumber;
      MaterialTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      return new ItemMultipleBlockUnblockNoBinding((ConstraintLayout) rootView, checkboxItem,
          contactNumberHolder, tvContactNumber);
    }
    // id holds checkboxItem or tvContactNumber, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
