/*
 * Binds a layout whose root is itself a MaterialRadioButton. bind needs no child lookup, so
 * getRoot and dialogRadioButton refer to the same object. inflate creates radio_button and may add
 * it to parent before binding.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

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

  public RadioButtonBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton dialogRadioButton) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // No id lookup takes place, so this method never throws the missing-view exception. A root of
    // another type fails here with ClassCastException.
    MaterialRadioButton dialogRadioButton = (MaterialRadioButton) rootView;
    return new RadioButtonBinding((MaterialRadioButton) rootView, dialogRadioButton);
  }
}
