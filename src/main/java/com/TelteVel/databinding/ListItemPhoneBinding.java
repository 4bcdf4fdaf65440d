/*
 * Binds an editable phone entry with a LinearLayoutCompat root. inflate creates list_item_phone
 * and delegates to bind, which resolves the type label, edit text, clear icon, type container and
 * TextInputLayout, in that order. bind can also be called on a view inflated elsewhere. If a child
 * is absent, the remaining lookups are skipped and NullPointerException is thrown with that
 * child's resource name.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ListItemPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain TextView, so any TextView subclass with the contact_number_type id binds
   * here.
   */
  @NonNull
  public final TextView contactNumberType;

  @NonNull
  public final AppCompatEditText itemEditText;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final LinearLayoutCompat llPhoneType;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  public ListItemPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView contactNumberType, @NonNull AppCompatEditText itemEditText,
      @NonNull AppCompatImageView ivPhoneClear, @NonNull LinearLayoutCompat llPhoneType,
      @NonNull TextInputLayout phoneTextInputLayout) {
    this.rootView = rootView;
    this.contactNumberType = contactNumberType;
    this.itemEditText = itemEditText;
    this.ivPhoneClear = ivPhoneClear;
    this.llPhoneType = llPhoneType;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhoneBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so after a break it names the first missing
    // child. For example, with no iv_phone_clear, ll_phone_type and phone_text_input_layout are
    // never searched.
    int id;
    missingId: {
      id = R.id.contact_number_type;
      TextView contactNumberType = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberType == null) {
        break missingId;
      }

      id = R.id.item_edit_text;
      AppCompatEditText itemEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemEditText == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      AppCompatImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_phone_type;
      LinearLayoutCompat llPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneType == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ListItemPhoneBinding((LinearLayoutCompat) rootView, contactNumberType,
          itemEditText, ivPhoneClear, llPhoneType, phoneTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true it is used for
   * addView and must then be non-null. The add runs before bind, so if a child is absent, the view
   * is already attached when the exception is thrown.
   */
  @NonNull
  public static ListItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
