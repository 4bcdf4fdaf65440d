package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the call dialog layout. The class only stores the references passed in.
 */
public final class ActivityCallDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView callStatusTxt;
    @NonNull
    public final AppCompatImageView callerImg;
    @NonNull
    public final MaterialTextView callerName;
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
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView tvDuration;
    @NonNull
    public final MaterialTextView tvNumber;
    @NonNull
    public final MaterialTextView tvTime;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Arguments are stored by position. Five MaterialTextViews and eight LinearLayoutCompats share
     * types, so a swapped argument compiles but binds the wrong view.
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
}
