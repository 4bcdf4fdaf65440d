/*
 * Inflates R.layout.dialog_radio_group and binds its ScrollView root and one RadioGroup. The
 * parentless inflate passes the view to bind, which needs only dialog_radio_group to be present.
 */
package com.TelteVel.databinding;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public final class DialogRadioGroupBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RadioGroup dialogRadioGroup;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ScrollView dialogRadioHolder;

    public DialogRadioGroupBinding(@NonNull ScrollView rootView,
            @NonNull RadioGroup dialogRadioGroup, @NonNull ScrollView dialogRadioHolder) {
        this.rootView = rootView;
        this.dialogRadioGroup = dialogRadioGroup;
        this.dialogRadioHolder = dialogRadioHolder;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_radio_group, null, false));
  }

  @NonNull
  public static DialogRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the ScrollView's child and everything below it. The RadioGroup
      // can sit anywhere under the root but cannot be the root itself.
      id = R.id.dialog_radio_group;
      RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroup == null) {
        break missingId;
      }
      // The cast comes after the lookup, so a ViewGroup root of another type passes the lookup and
      // then throws ClassCastException here.
      ScrollView dialogRadioHolder = (ScrollView) rootView;

      return new DialogRadioGroupBinding((ScrollView) rootView, dialogRadioGroup, dialogRadioHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
