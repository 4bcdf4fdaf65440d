/*
 * Holds a CardView root and one LinearLayout in non-final fields. getRoot returns the stored
 * CardView.
 */
package com.TelteVel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public LinearLayout popupLayout;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
