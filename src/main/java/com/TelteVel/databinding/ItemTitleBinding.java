/*
 * Inflates the item_title layout and binds its text view in one step. The root ConstraintLayout is
 * exposed both through getRoot and as itemContactFrame.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContactFrame, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemContactFrame = itemContactFrame;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the caller adds getRoot to parent itself; parent only supplies
   * layout params. If tv_name is absent, this throws NullPointerException naming that id.
   */
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_title, parent, false);
    int id;
    missingId: {
      // The frame is the root itself, so it is cast rather than looked up. A root of another type
      // throws ClassCastException.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first two arguments are the same object.
      return new ItemTitleBinding((ConstraintLayout) rootView, itemContactFrame, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
