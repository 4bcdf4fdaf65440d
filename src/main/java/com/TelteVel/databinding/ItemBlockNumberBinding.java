package com.TelteVel.databinding;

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
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes the views as given; nothing here looks them up or checks them for null.
   */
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
}
