/*
 * Declares a view binding whose root and popup field are both AppCompatTextView references;
 * getRoot returns the rootView field as stored.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FastscrollerTextPopupBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @NonNull
  public AppCompatTextView fastscrollPopupTV;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
