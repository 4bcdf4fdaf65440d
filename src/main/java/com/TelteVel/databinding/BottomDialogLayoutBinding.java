/*
 * Binds the bottom_dialog_layout layout, whose root is a LinearLayout, to two child fields.
 * inflate builds the tree and passes it to bind, which looks up both children by id and throws,
 * instead of returning a binding, if either is absent.
 */
package com.TelteVel.databinding;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvWriteYourMsg;

  /**
   * Stores the views unchecked. Only bind confirms they exist.
   */
  public BottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvWriteYourMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWriteYourMsg = tvWriteYourMsg;
  }

  /**
   * Returns the LinearLayout root. There is no main field in this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static BottomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is missing, the break fires at once and tv_write_your_msg is never looked
    // up, so the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_write_your_msg;
      AppCompatTextView tvWriteYourMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteYourMsg == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new BottomDialogLayoutBinding((LinearLayout) rootView, recyclerView, tvWriteYourMsg);
    }
    // Converts the missing id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
