/*
 * Declares a view binding type with fields for a LinearLayoutCompat root, an image view and a
 * title text view, with getRoot as its only method.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemPhoneStorageBinding implements ViewBinding {
  @NonNull
  private LinearLayoutCompat rootView;

  @NonNull
  public AppCompatImageView ivStorage;

  @NonNull
  public AppCompatTextView tvMainTitle;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return null;
  }
}
