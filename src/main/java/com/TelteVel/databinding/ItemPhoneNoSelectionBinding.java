/*
 * Binds a phone number choice row: a radio button, a number text, a number type text and an inner
 * LinearLayoutCompat. All sit inside a ConstraintLayout that also serves as lyNumberHolder.
 * inflate loads item_phone_no_selection and passes it straight to bind, which checks the four
 * children in order and throws with the first missing id. inflate takes no attach flag and never
 * adds the row to the parent.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPhoneNoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contactNumberType;

  @NonNull
  public final LinearLayoutCompat llPhoneView;

  @NonNull
  public final ConstraintLayout lyNumberHolder;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MaterialTextView tvContactNumber;

  /**
   * Assigns fields as given; lyNumberHolder and rootView hold the same view when built by bind.
   */
  public ItemPhoneNoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactNumberType, @NonNull LinearLayoutCompat llPhoneView,
      @NonNull ConstraintLayout lyNumberHolder, @NonNull MaterialRadioButton radioButton,
      @NonNull MaterialTextView tvContactNumber) {
    this.rootView = rootView;
    this.contactNumberType = contactNumberType;
    this.llPhoneView = llPhoneView;
    this.lyNumberHolder = lyNumberHolder;
    this.radioButton = radioButton;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null; it only supplies layout parameters, and the caller attaches the row
    // itself.
    return bind(inflater.inflate(R.layout.item_phone_no_selection, parent, false));
  }

  @NonNull
  public static ItemPhoneNoSelectionBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    missingId: {
      // Checked in the order contact_number_type, ll_phone_view, radio_button, tv_contact_number,
      // which fixes the id the error names when several are missing.
      id = R.id.contact_number_type;
      MaterialTextView contactNumberType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.ll_phone_view;
      LinearLayoutCompat llPhoneView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneView == null) {
        break missingId;
      }

      // Not looked up; the root itself is the holder, so a root that is not a ConstraintLayout
      // throws ClassCastException once the first two children were found.
      ConstraintLayout lyNumberHolder = (ConstraintLayout) rootView;

      id = R.id.radio_button;
      // A view of another class under radio_button fails the cast here instead of being reported
      // as missing.
      MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      MaterialTextView tvContactNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      return new ItemPhoneNoSelectionBinding((ConstraintLayout) rootView, contactNumberType,
          llPhoneView, lyNumberHolder, radioButton, tvContactNumber);
    }
    // id still names the failed lookup, e.g. R.id.radio_button if the first two were found but not
    // the radio button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
