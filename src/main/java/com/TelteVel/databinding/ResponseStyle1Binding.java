/*
 * Binds the response_style_1 layout: a ConstraintLayout root with two image views, two
 * ConstraintLayout containers and one LinearLayoutCompat. inflate creates the layout, attaches it
 * only on request, and calls bind. bind finds the five children in a fixed order and builds the
 * binding only if all of them exist. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.TelteVel.databinding;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ResponseStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAccept;

  @NonNull
  public final AppCompatImageView icDecline;

  @NonNull
  public final LinearLayoutCompat llMsg;

  @NonNull
  public final ConstraintLayout lyAccept;

  @NonNull
  public final ConstraintLayout lyDecline;

  public ResponseStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAccept, @NonNull AppCompatImageView icDecline,
      @NonNull LinearLayoutCompat llMsg, @NonNull ConstraintLayout lyAccept,
      @NonNull ConstraintLayout lyDecline) {
    this.rootView = rootView;
    this.icAccept = icAccept;
    this.icDecline = icDecline;
    this.llMsg = llMsg;
    this.lyAccept = lyAccept;
    this.lyDecline = lyDecline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. Adding to parent
    // happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.response_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseStyle1Binding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, if ly_accept is absent, ly_decline is never
    // searched and the message names ly_accept.
    int id;
    missingId: {
      id = R.id.ic_accept;
      AppCompatImageView icAccept = ViewBindings.findChildViewById(rootView, id);
      if (icAccept == null) {
        break missingId;
      }

      id = R.id.ic_decline;
      AppCompatImageView icDecline = ViewBindings.findChildViewById(rootView, id);
      if (icDecline == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayoutCompat llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ly_accept;
      // Typed lookup. A view with this id that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout lyAccept = ViewBindings.findChildViewById(rootView, id);
      if (lyAccept == null) {
        break missingId;
      }

      id = R.id.ly_decline;
      ConstraintLayout lyDecline = ViewBindings.findChildViewById(rootView, id);
      if (lyDecline == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root is cast to ConstraintLayout here.
      return new ResponseStyle1Binding((ConstraintLayout) rootView, icAccept, icDecline, llMsg, lyAccept, lyDecline);
    }
    // Converts the id of the failed lookup to its resource name, only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
