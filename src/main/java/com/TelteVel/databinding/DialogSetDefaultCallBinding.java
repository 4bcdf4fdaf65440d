/*
 * Inflates the dialog_set_default_call layout and wraps its LinearLayoutCompat root together with
 * a radio group and three text views, so callers reach them as fields instead of repeated lookups.
 * inflate checks each required child in turn and calls the constructor only when all four are
 * found; getRoot then hands back the same root that inflate created.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelteVel.R;

public final class DialogSetDefaultCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup dialogRadioGroup;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogSetDefaultCallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup dialogRadioGroup, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogRadioGroup = dialogRadioGroup;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDefaultCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root receives no layout parameters from a container and
    // is not attached anywhere; the caller decides where it goes.
    View rootView = inflater.inflate(R.layout.dialog_set_default_call, null, false);
    // Leaves the block at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.dialog_radio_group;
      RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroup == null) {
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

      // The root is cast only here, after every lookup succeeded, so a layout whose root is not a
      // LinearLayoutCompat fails with ClassCastException rather than the missing-view message.
      return new DialogSetDefaultCallBinding((LinearLayoutCompat) rootView, dialogRadioGroup,
          tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form; a layout lacking
    // tv_cancel reports that id, and tv_ok and tv_title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
