/*
 * Wraps an already inflated LinearLayout row and exposes its image view and its two text views as
 * typed final fields, so callers need no repeated lookups. bind is the only factory here: it finds
 * each child by id in a fixed order and passes them all to the constructor. getRoot hands back the
 * layout it was built from.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCallHoldInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView onHoldCallerName;

  @NonNull
  public final AppCompatTextView onHoldLabel;

  /**
   * Stores the given views as they are, with no checks; bind is what makes sure each one was found
   * under the root.
   */
  public ItemCallHoldInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView onHoldCallerName,
      @NonNull AppCompatTextView onHoldLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHoldInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.on_hold_caller_name;
      AppCompatTextView onHoldCallerName = ViewBindings.findChildViewById(rootView, id);
      if (onHoldCallerName == null) {
        break missingId;
      }

      id = R.id.on_hold_label;
      AppCompatTextView onHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (onHoldLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all three children were found.
      return new ItemCallHoldInfoBinding((LinearLayout) rootView, imageView, onHoldCallerName, onHoldLabel);
    }
    // Reached only by a break; getResourceName turns the id into a name of the form
    // package:id/on_hold_label, so the message tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
