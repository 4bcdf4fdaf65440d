/*
 * Maps a recent row to typed fields: date, name and number texts, a thumbnail, a type icon and the
 * row itself. inflate loads item_dialpad_recent and calls bind. bind looks up five children in the
 * order date, name, number, thumb, type and builds the binding once all are found. recentView is
 * the same LinearLayoutCompat as the root, so getRoot and recentView both give the whole row.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

public final class ItemDialpadRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final LinearLayoutCompat recentView;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final AppCompatImageView type;

  public ItemDialpadRecentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull LinearLayoutCompat recentView,
      @NonNull AppCompatImageView thumb, @NonNull AppCompatImageView type) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.number = number;
    this.recentView = recentView;
    this.thumb = thumb;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialpadRecentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the row rather than the parent.
    View root = inflater.inflate(R.layout.item_dialpad_recent, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialpadRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides the message: if both date and type are missing, only date is reported.
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; a root of another type throws
      // ClassCastException only after date, name and number were found.
      LinearLayoutCompat recentView = (LinearLayoutCompat) rootView;

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // type is the final check; once it passes, every field can be filled.
      id = R.id.type;
      AppCompatImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemDialpadRecentBinding((LinearLayoutCompat) rootView, date, name, number, recentView, thumb, type);
    }
    // Only reachable by a break; id names the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
