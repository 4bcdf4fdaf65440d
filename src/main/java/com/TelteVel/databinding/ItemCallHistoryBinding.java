/*
 * Inflates or binds the item_call_history layout: a ConstraintLayout root that also serves as
 * itemRecentsHolder, an image view and three text views. inflate creates the tree, attaches it to
 * parent when asked and passes it to bind, which checks the four children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root to fill it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout itemRecentsHolder;

  @NonNull
  public final AppCompatImageView itemRecentsImage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRecentsHolder,
      @NonNull AppCompatImageView itemRecentsImage, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.itemRecentsHolder = itemRecentsHolder;
    this.itemRecentsImage = itemRecentsImage;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the branch below calls addView
    // on it.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and never reaches the missing-view message.
      ConstraintLayout itemRecentsHolder = (ConstraintLayout) rootView;
      id = R.id.item_recents_image;
      AppCompatImageView itemRecentsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentsImage == null) {
        break missingId;
      }
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; both references point to the same
      // view.
      return new ItemCallHistoryBinding((ConstraintLayout) rootView, itemRecentsHolder, itemRecentsImage, tvDate, tvDuration, tvTime);
    }
    // At this point id is one of the four child ids; for example, it is tv_duration when the image
    // and date views exist but the duration view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
