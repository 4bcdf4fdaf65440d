/*
 * Binds a LinearLayout row holding one MaterialTextView, which the static bind method finds by id
 * and stores together with the root.
 */
package com.TelteVel.databinding;

import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

/**
 * Wraps a LinearLayout root with a single text view.
 */
public final class ItemRecentCallTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvType;

  public ItemRecentCallTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCallTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_type is not found, break leaves the block and id still holds tv_type for the error
      // message below.
      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemRecentCallTypeViewBinding((LinearLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
