/*
 * Binds the activity_call_dialog layout to typed fields: the caller texts and image, a row of
 * action containers, a close icon, guidelines, a CardView and a RelativeLayout. bind checks every
 * required child in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. Unlike the call screen binding, no
 * field aliases the root, so the root is cast only when the binding is built.
 */
package com.TelteVel.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityCallDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView callStatusTxt;
    @NonNull
    public final AppCompatImageView callerImg;
    @NonNull
    public final MaterialTextView callerName;
    /**
     * A child ConstraintLayout found by id, distinct from the private root.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayoutCompat layoutBlue;
    @NonNull
    public final ConstraintLayout layoutWhite;
    @NonNull
    public final LinearLayoutCompat llBlock;
    @NonNull
    public final LinearLayoutCompat llBtn;
    @NonNull
    public final LinearLayoutCompat llCall;
    @NonNull
    public final LinearLayoutCompat llContact;
    @NonNull
    public final LinearLayoutCompat llCustTheme;
    @NonNull
    public final LinearLayoutCompat llMessage;
    @NonNull
    public final LinearLayoutCompat llWp;
    @NonNull
    public final CardView nativeAds;
    @NonNull
    public final RelativeLayout nativeContainer;
    /**
     * Exposed only through getRoot, already typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView tvDuration;
    @NonNull
    public final MaterialTextView tvNumber;
    @NonNull
    public final MaterialTextView tvTime;
    @NonNull
    public final View view;

    /**
     * Only stores the references, with no lookup or null check, so a caller that skips bind must
     * pass non-null views from this layout.
     */
    public ActivityCallDialogBinding(ConstraintLayout rootView, MaterialTextView callStatusTxt,
            AppCompatImageView callerImg, MaterialTextView callerName, ConstraintLayout dialogLayout,
            Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView ivClose,
            LinearLayoutCompat layoutBlue, ConstraintLayout layoutWhite, LinearLayoutCompat llBlock,
            LinearLayoutCompat llBtn, LinearLayoutCompat llCall, LinearLayoutCompat llContact,
            LinearLayoutCompat llCustTheme, LinearLayoutCompat llMessage, LinearLayoutCompat llWp, CardView nativeAds,
            RelativeLayout nativeContainer, MaterialTextView tvDuration, MaterialTextView tvNumber,
            MaterialTextView tvTime, View view) {
        this.rootView = rootView;
        this.callStatusTxt = callStatusTxt;
        this.callerImg = callerImg;
        this.callerName = callerName;
        this.dialogLayout = dialogLayout;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivClose = ivClose;
        this.layoutBlue = layoutBlue;
        this.layoutWhite = layoutWhite;
        this.llBlock = llBlock;
        this.llBtn = llBtn;
        this.llCall = llCall;
        this.llContact = llContact;
        this.llCustTheme = llCustTheme;
        this.llMessage = llMessage;
        this.llWp = llWp;
        this.nativeAds = nativeAds;
        this.nativeContainer = nativeContainer;
        this.tvDuration = tvDuration;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_call_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // which the code after the block reports.
    missingId: {
      // Only the first missing id is reported, so if both caller_img and tv_time are absent, the
      // message names caller_img.
      id = R.id.call_status_txt;
      MaterialTextView callStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (callStatusTxt == null) {
        break missingId;
      }

      id = R.id.caller_img;
      AppCompatImageView callerImg = ViewBindings.findChildViewById(rootView, id);
      if (callerImg == null) {
        break missingId;
      }

      id = R.id.caller_name;
      MaterialTextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      // dialogLayout and layoutWhite must both be ConstraintLayouts; a view of another class under
      // either id throws ClassCastException rather than the missing-view error.
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      LinearLayoutCompat layoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layout_white;
      ConstraintLayout layoutWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayoutCompat llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_Call;
      LinearLayoutCompat llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayoutCompat llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_custTheme;
      LinearLayoutCompat llCustTheme = ViewBindings.findChildViewById(rootView, id);
      if (llCustTheme == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_wp;
      LinearLayoutCompat llWp = ViewBindings.findChildViewById(rootView, id);
      if (llWp == null) {
        break missingId;
      }

      id = R.id.native_ads;
      // Required like every other view, so a layout variant that drops this card fails binding.
      CardView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.native_container;
      RelativeLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_number;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id binds; this step can fail only if
      // the view is absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all 22 lookups have succeeded.
      return new ActivityCallDialogBinding((ConstraintLayout) rootView, callStatusTxt, callerImg, callerName, dialogLayout, guidelineLeft, guidelineRight, ivClose, layoutBlue, layoutWhite, llBlock, llBtn, llCall, llContact, llCustTheme, llMessage, llWp, nativeAds, nativeContainer, tvDuration, tvNumber, tvTime, view);
    }
    // getResourceName gives a package:type/entry name, so a missing ll_wp yields the message
    // prefix followed by the resource package and ":id/ll_wp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
