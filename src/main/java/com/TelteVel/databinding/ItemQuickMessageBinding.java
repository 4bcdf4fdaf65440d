/*
 * Binds a quick message row: a delete icon and a message text inside a LinearLayout. There is no
 * inflate, so the caller passes an inflated root to bind, which finds iv_delete and then tvMessage
 * and builds the binding, or throws naming the id that failed.
 */
package com.TelteVel.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Stores references unchecked; bind is what ensures both views sit under rootView.
   */
  public ItemQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMessageBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in the exception message.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemQuickMessageBinding((LinearLayout) rootView, ivDelete, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
