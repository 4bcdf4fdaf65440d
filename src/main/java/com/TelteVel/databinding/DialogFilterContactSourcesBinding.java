/*
 * Inflates R.layout.dialog_filter_contact_sources and binds its LinearLayoutCompat root to a
 * RecyclerView and three AppCompatTextViews. Only the three-argument inflate exists, so callers
 * pass a parent or null explicitly. It always inflates detached and then calls bind, which checks
 * filter_contact_sources_list, tv_cancel, tv_ok and tv_title in order and throws on the first
 * miss.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogFilterContactSourcesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; it only stores the
     * reference.
     */
    @NonNull
    public final RecyclerView filterContactSourcesList;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogFilterContactSourcesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView filterContactSourcesList, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.filterContactSourcesList = filterContactSourcesList;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * parent has no nullability annotation. Passing null works as long as attachToParent is false,
   * because addView is reached only when it is true.
   */
  @NonNull
  public static DialogFilterContactSourcesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts. With a non-null
    // parent, the root still gets layout params generated from it.
    View root = inflater.inflate(R.layout.dialog_filter_contact_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterContactSourcesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_ok is missing, the list and tv_cancel are found, and the break reports
    // R.id.tv_ok.
    missingId: {
      id = R.id.filter_contact_sources_list;
      RecyclerView filterContactSourcesList = ViewBindings.findChildViewById(rootView, id);
      if (filterContactSourcesList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the list first and the title last.
      return new DialogFilterContactSourcesBinding((LinearLayoutCompat) rootView, filterContactSourcesList, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
