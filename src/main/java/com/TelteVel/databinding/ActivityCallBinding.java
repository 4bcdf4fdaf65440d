package com.TelteVel.databinding;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the in-call screen. The constructor only stores references; nothing is looked
 * up, checked or wired here.
 */
public final class ActivityCallBinding implements ViewBinding {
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
    @NonNull
    public final ConstraintLayout main;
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
     * After inflate() a ViewStub leaves the hierarchy, so this field still points at the detached
     * stub. Keep the view that inflate() returns instead. A second inflate() throws.
     */
    @NonNull
    public final ViewStub viewStubHoldInfo;
    @NonNull
    public final ViewStub viewStubHoldKeypad;

    /**
     * Assignment is by position. Many parameters share a type: eight ImageButtons, six Guidelines
     * and nine LinearLayouts. A swapped argument still compiles but binds the wrong view.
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
