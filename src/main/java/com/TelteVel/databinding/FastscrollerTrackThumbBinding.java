/*
 * Declares a view binding with a plain View root, an image view field and a LinearLayout field;
 * getRoot returns the rootView field as stored.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FastscrollerTrackThumbBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public AppCompatImageView thumbIV;

  @NonNull
  public LinearLayout trackView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
