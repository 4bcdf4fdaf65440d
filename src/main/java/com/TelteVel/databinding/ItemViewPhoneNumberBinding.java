/*
 * Builds the binding for one phone-number row. inflate creates the item_view_phone_number layout,
 * then resolves its text, image and LinearLayoutCompat children in a fixed order inside a labeled
 * block. If a child is absent, the block ends early and the method throws NullPointerException
 * naming that child's id. contactNumberHolder is the root itself. The row is not attached to
 * parent here, so callers add getRoot to their layout.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class ItemViewPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final ConstraintLayout contactNumberHolder;

  @NonNull
  public final AppCompatTextView contactNumberType;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llPhoneView;

  public ItemViewPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactNumber,
      @NonNull ConstraintLayout contactNumberHolder,
      @NonNull AppCompatTextView contactNumberType, @NonNull AppCompatImageView ivBlock,
      @NonNull AppCompatImageView ivPhone, @NonNull LinearLayoutCompat llPhoneView) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactNumberHolder = contactNumberHolder;
    this.contactNumberType = contactNumberType;
    this.ivBlock = ivBlock;
    this.ivPhone = ivPhone;
    this.llPhoneView = llPhoneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is typed as LinearLayoutCompat, so rows are inflated against that kind of container. It
   * is passed with attachToRoot false and only supplies layout params.
   */
  @NonNull
  public static ItemViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      LinearLayoutCompat parent) {
    View rootView = inflater.inflate(R.layout.item_view_phone_number, parent, false);
    // id tracks the current lookup so the failure path can name it. For example, if ivBlock is
    // absent, iv_phone and ll_phone_view are never searched and the message names ivBlock.
    int id;
    missingId: {
      id = R.id.contact_number;
      AppCompatTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // The holder is the root itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout contactNumberHolder = (ConstraintLayout) rootView;

      id = R.id.contact_number_type;
      AppCompatTextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      AppCompatImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_view;
      LinearLayoutCompat llPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is passed both as rootView and as
      // contactNumberHolder.
      return new ItemViewPhoneNumberBinding((ConstraintLayout) rootView, contactNumber,
          contactNumberHolder, contactNumberType, ivBlock, ivPhone, llPhoneView);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
