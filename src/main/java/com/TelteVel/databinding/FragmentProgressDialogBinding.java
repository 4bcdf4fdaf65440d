/*
 * Wraps the fragment_progress_dialog layout, a FrameLayout root with one ProgressBar; inflate
 * creates the view and delegates to bind, which resolves the bar by id before building the
 * binding.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressFpd;

  public FragmentProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressFpd) {
    this.rootView = rootView;
    this.progressFpd = progressFpd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the branch below decides whether parent receives the view;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if progress_fpd is absent, the NullPointerException names it and
      // no binding is created.
      id = R.id.progress_fpd;
      ProgressBar progressFpd = ViewBindings.findChildViewById(rootView, id);
      if (progressFpd == null) {
        break missingId;
      }

      return new FragmentProgressDialogBinding((FrameLayout) rootView, progressFpd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
