package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The root is typed as MaterialRadioButton, the same type as dialogRadioButton.
 */
public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private MaterialRadioButton rootView;

  @NonNull
  public MaterialRadioButton dialogRadioButton;

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }
}
