/*
 * Inflates R.layout.dialog_number_choose and binds its LinearLayoutCompat root to a
 * LinearLayoutCompat holder, an AppCompatTextView and a plain TextView. The single inflate takes a
 * parent and an attach flag; it inflates detached and calls bind. bind looks up ly_numbers_holder,
 * tv_cancel and tv_title in that order.
 */
package com.TelteVel.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogNumberChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat lyNumbersHolder;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * Declared as TextView rather than AppCompatTextView, so bind accepts any TextView subclass
     * under R.id.tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    public DialogNumberChooseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat lyNumbersHolder, @NonNull AppCompatTextView tvCancel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lyNumbersHolder = lyNumbersHolder;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * A null parent works only with attachToParent false, since the addView call below uses parent
   * directly.
   */
  @NonNull
  public static DialogNumberChooseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_number_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DialogAudioItemChooseBinding looks up this same id under a ConstraintLayout root; here the
      // root must be a LinearLayoutCompat.
      id = R.id.ly_numbers_holder;
      LinearLayoutCompat lyNumbersHolder = ViewBindings.findChildViewById(rootView, id);
      if (lyNumbersHolder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast throws ClassCastException if the
      // layout's top element is another type.
      return new DialogNumberChooseBinding((LinearLayoutCompat) rootView, lyNumbersHolder, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
