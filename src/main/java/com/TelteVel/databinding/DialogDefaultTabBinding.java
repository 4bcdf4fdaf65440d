/*
 * Inflates R.layout.dialog_default_tab and binds its LinearLayoutCompat root to a single
 * RadioGroup found under R.id.dialog_radio_group. Both inflate overloads go through bind, which
 * throws a NullPointerException naming that id when the group is absent.
 */
package com.TelteVel.databinding;

import android.widget.RadioGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.R;

public final class DialogDefaultTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioGroup dialogRadioGroup;

    public DialogDefaultTabBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup dialogRadioGroup) {
        this.rootView = rootView;
        this.dialogRadioGroup = dialogRadioGroup;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogDefaultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.dialog_default_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultTabBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block still routes a miss to the shared throw below, so
    // id is R.id.dialog_radio_group whenever that throw is reached.
    missingId: {
      id = R.id.dialog_radio_group;
      RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroup == null) {
        break missingId;
      }

      // DialogRadioGroupBinding also looks up R.id.dialog_radio_group, but it casts its root to
      // ScrollView, so the two bindings do not fit the same layout.
      return new DialogDefaultTabBinding((LinearLayoutCompat) rootView, dialogRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
