/*
 * Binds the activity_call layout to typed fields for its call buttons, status texts, layout
 * guidelines, constraint groups and view stubs. inflate creates the layout and hands its root to
 * bind. bind resolves every required child by id in a fixed order and constructs the binding only
 * when all are present; the first absent id is reported in a NullPointerException. Because a stub
 * leaves the hierarchy once inflated, bind must run on the layout's freshly inflated state.
 */
package com.TelteVel.databinding;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallBinding implements ViewBinding {
    /**
     * Setting a Group's visibility applies it to every view the group references, overriding
     * visibility set on those views one by one.
     */
    @NonNull
    public final Group bottomButtonsGroup;
    @NonNull
    public final ImageButton btnAddCall;
    @NonNull
    public final ImageButton btnEnd;
    @NonNull
    public final ImageButton btnHold;
    @NonNull
    public final ImageButton btnKeypad;
    /**
     * Unlike the other btn fields this is an AppCompatImageView, so the layout must declare a
     * compatible class or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnManageConference;
    @NonNull
    public final ImageButton btnMerge;
    @NonNull
    public final ImageButton btnMute;
    @NonNull
    public final ImageButton btnSpeaker;
    @NonNull
    public final ImageButton btnSwap;
    /**
     * Guidelines draw nothing but are still required; bind fails if any of the six is absent.
     */
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineLeftButton;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineRightButton;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView holdStatus;
    @NonNull
    public final AppCompatImageView ivMainBg;
    @NonNull
    public final AppCompatImageView ivSim;
    @NonNull
    public final AppCompatImageView ivThumb;
    @NonNull
    public final LinearLayoutCompat llContactInfo;
    @NonNull
    public final LinearLayout lyAddCall;
    @NonNull
    public final LinearLayout lyEnd;
    @NonNull
    public final LinearLayout lyHold;
    @NonNull
    public final FrameLayout lyIncoming;
    @NonNull
    public final LinearLayout lyKeypad;
    @NonNull
    public final LinearLayout lyManageConference;
    @NonNull
    public final LinearLayout lyMerge;
    @NonNull
    public final LinearLayout lyMute;
    @NonNull
    public final LinearLayout lySpeaker;
    @NonNull
    public final LinearLayout lySwap;
    /**
     * Same instance as rootView; bind takes it from the root rather than by id.
     */
    @NonNull
    public final ConstraintLayout main;
    /**
     * Together with bottomButtonsGroup, these are the three Groups bind requires, and each one
     * switches the visibility of its referenced views at once.
     */
    @NonNull
    public final Group topHoldAddGroup;
    @NonNull
    public final Group topSwapMergeGroup;
    @NonNull
    public final AppCompatTextView txtName;
    @NonNull
    public final AppCompatTextView txtNumber;
    @NonNull
    public final AppCompatTextView txtSpeaker;
    @NonNull
    public final AppCompatTextView txtStatus;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The field keeps referring to the stub object itself; calling inflate on it returns the new
     * view, which this field does not track.
     */
    @NonNull
    public final ViewStub viewStubHoldInfo;
    @NonNull
    public final ViewStub viewStubHoldKeypad;

    /**
     * Stores every argument as given, with no lookup or null check; bind is the path that
     * guarantees non-null arguments.
     */
    public ActivityCallBinding(ConstraintLayout rootView, Group bottomButtonsGroup, ImageButton btnAddCall,
            ImageButton btnEnd, ImageButton btnHold, ImageButton btnKeypad, AppCompatImageView btnManageConference,
            ImageButton btnMerge, ImageButton btnMute, ImageButton btnSpeaker, ImageButton btnSwap,
            Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineLeftButton, Guideline guidelineRight,
            Guideline guidelineRightButton, Guideline guidelineTop, AppCompatTextView holdStatus,
            AppCompatImageView ivMainBg, AppCompatImageView ivSim, AppCompatImageView ivThumb,
            LinearLayoutCompat llContactInfo, LinearLayout lyAddCall, LinearLayout lyEnd, LinearLayout lyHold,
            FrameLayout lyIncoming, LinearLayout lyKeypad, LinearLayout lyManageConference, LinearLayout lyMerge,
            LinearLayout lyMute, LinearLayout lySpeaker, LinearLayout lySwap, ConstraintLayout main,
            Group topHoldAddGroup, Group topSwapMergeGroup, AppCompatTextView txtName, AppCompatTextView txtNumber,
            AppCompatTextView txtSpeaker, AppCompatTextView txtStatus, ViewStub viewStubHoldInfo,
            ViewStub viewStubHoldKeypad) {
        this.rootView = rootView;
        this.bottomButtonsGroup = bottomButtonsGroup;
        this.btnAddCall = btnAddCall;
        this.btnEnd = btnEnd;
        this.btnHold = btnHold;
        this.btnKeypad = btnKeypad;
        this.btnManageConference = btnManageConference;
        this.btnMerge = btnMerge;
        this.btnMute = btnMute;
        this.btnSpeaker = btnSpeaker;
        this.btnSwap = btnSwap;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineLeftButton = guidelineLeftButton;
        this.guidelineRight = guidelineRight;
        this.guidelineRightButton = guidelineRightButton;
        this.guidelineTop = guidelineTop;
        this.holdStatus = holdStatus;
        this.ivMainBg = ivMainBg;
        this.ivSim = ivSim;
        this.ivThumb = ivThumb;
        this.llContactInfo = llContactInfo;
        this.lyAddCall = lyAddCall;
        this.lyEnd = lyEnd;
        this.lyHold = lyHold;
        this.lyIncoming = lyIncoming;
        this.lyKeypad = lyKeypad;
        this.lyManageConference = lyManageConference;
        this.lyMerge = lyMerge;
        this.lyMute = lyMute;
        this.lySpeaker = lySpeaker;
        this.lySwap = lySwap;
        this.main = main;
        this.topHoldAddGroup = topHoldAddGroup;
        this.topSwapMergeGroup = topSwapMergeGroup;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
        this.txtSpeaker = txtSpeaker;
        this.txtStatus = txtStatus;
        this.viewStubHoldInfo = viewStubHoldInfo;
        this.viewStubHoldKeypad = viewStubHoldKeypad;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself, which bind needs;
    // the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the last id tried survives the break and can be named in
    // the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping construction and reaching the
    // code after it.
    missingId: {
      // Order matters for diagnostics: only the first missing id is reported, so if both ly_mute
      // and txt_status are absent, the message names ly_mute.
      id = R.id.bottomButtonsGroup;
      Group bottomButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGroup == null) {
        break missingId;
      }

      id = R.id.btn_add_call;
      ImageButton btnAddCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCall == null) {
        break missingId;
      }

      id = R.id.btn_end;
      ImageButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_hold;
      ImageButton btnHold = ViewBindings.findChildViewById(rootView, id);
      if (btnHold == null) {
        break missingId;
      }

      id = R.id.btn_keypad;
      ImageButton btnKeypad = ViewBindings.findChildViewById(rootView, id);
      if (btnKeypad == null) {
        break missingId;
      }

      id = R.id.btn_manage_conference;
      AppCompatImageView btnManageConference = ViewBindings.findChildViewById(rootView, id);
      if (btnManageConference == null) {
        break missingId;
      }

      id = R.id.btn_merge;
      ImageButton btnMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_swap;
      ImageButton btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      // The six guideline lookups come right after the buttons, so a missing guideline is reported
      // before any missing text or layout view.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_button;
      Guideline guidelineLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftButton == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_right_button;
      Guideline guidelineRightButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightButton == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.hold_status;
      AppCompatTextView holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      id = R.id.ivMainBg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_sim;
      AppCompatImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llContactInfo;
      LinearLayoutCompat llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.ly_add_call;
      LinearLayout lyAddCall = ViewBindings.findChildViewById(rootView, id);
      if (lyAddCall == null) {
        break missingId;
      }

      id = R.id.ly_end;
      LinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
      if (lyEnd == null) {
        break missingId;
      }

      id = R.id.ly_hold;
      LinearLayout lyHold = ViewBindings.findChildViewById(rootView, id);
      if (lyHold == null) {
        break missingId;
      }

      // Typed as FrameLayout, unlike its LinearLayout ly siblings, so changing this view's class
      // in the layout breaks the cast in bind.
      id = R.id.ly_incoming;
      FrameLayout lyIncoming = ViewBindings.findChildViewById(rootView, id);
      if (lyIncoming == null) {
        break missingId;
      }

      id = R.id.ly_keypad;
      LinearLayout lyKeypad = ViewBindings.findChildViewById(rootView, id);
      if (lyKeypad == null) {
        break missingId;
      }

      id = R.id.ly_manage_conference;
      LinearLayout lyManageConference = ViewBindings.findChildViewById(rootView, id);
      if (lyManageConference == null) {
        break missingId;
      }

      id = R.id.ly_merge;
      LinearLayout lyMerge = ViewBindings.findChildViewById(rootView, id);
      if (lyMerge == null) {
        break missingId;
      }

      id = R.id.ly_mute;
      LinearLayout lyMute = ViewBindings.findChildViewById(rootView, id);
      if (lyMute == null) {
        break missingId;
      }

      id = R.id.ly_speaker;
      LinearLayout lySpeaker = ViewBindings.findChildViewById(rootView, id);
      if (lySpeaker == null) {
        break missingId;
      }

      id = R.id.ly_swap;
      LinearLayout lySwap = ViewBindings.findChildViewById(rootView, id);
      if (lySwap == null) {
        break missingId;
      }

      // The root doubles as main; this cast throws ClassCastException for a root that is not a
      // ConstraintLayout, but only once the 31 lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.topHoldAddGroup;
      Group topHoldAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (topHoldAddGroup == null) {
        break missingId;
      }

      id = R.id.topSwapMergeGroup;
      Group topSwapMergeGroup = ViewBindings.findChildViewById(rootView, id);
      if (topSwapMergeGroup == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_speaker;
      AppCompatTextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Inflating a ViewStub removes it from its parent, so these two lookups fail if either stub
      // was already inflated before bind ran on this root.
      id = R.id.viewStub_holdInfo;
      ViewStub viewStubHoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHoldInfo == null) {
        break missingId;
      }

      id = R.id.viewStub_holdKeypad;
      ViewStub viewStubHoldKeypad = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHoldKeypad == null) {
        break missingId;
      }

      // All 39 lookups succeeded by here, so the binding holds no null view; the root is cast
      // again for the rootView field.
      return new ActivityCallBinding((ConstraintLayout) rootView, bottomButtonsGroup, btnAddCall, btnEnd, btnHold, btnKeypad, btnManageConference, btnMerge, btnMute, btnSpeaker, btnSwap, guidelineBottom, guidelineLeft, guidelineLeftButton, guidelineRight, guidelineRightButton, guidelineTop, holdStatus, ivMainBg, ivSim, ivThumb, llContactInfo, lyAddCall, lyEnd, lyHold, lyIncoming, lyKeypad, lyManageConference, lyMerge, lyMute, lySpeaker, lySwap, main, topHoldAddGroup, topSwapMergeGroup, txtName, txtNumber, txtSpeaker, txtStatus, viewStubHoldInfo, viewStubHoldKeypad);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:id/name string,
    // for example one ending in ":id/btn_mute" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
