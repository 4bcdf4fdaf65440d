/*
 * Inflates R.layout.dialog_delete and binds its LinearLayoutCompat root to four
 * AppCompatTextViews. Only a parentless inflate is offered; it passes the detached view straight
 * to bind. bind resolves tv_cancel, tv_delete, tv_text and tv_title in that order and throws on
 * the first one missing.
 */
package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogDeleteBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied during inflation,
    // and the caller has to attach getRoot somewhere itself.
    return bind(inflater.inflate(R.layout.dialog_delete, null, false));
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with every view except tv_title passes three lookups and then reports the
    // tv_title name.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      // Uses the underscored R.id.tv_title, unlike the R.id.tvTitle lookups in
      // DialogBlockUnblockBinding and DialogRedirectProAppBinding.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four views are passed in the order they were found, which matches the constructor's
      // parameters.
      return new DialogDeleteBinding((LinearLayoutCompat) rootView, tvCancel, tvDelete, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
