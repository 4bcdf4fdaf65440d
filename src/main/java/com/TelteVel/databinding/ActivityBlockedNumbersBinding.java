package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the blocked numbers screen. It only stores references and does no lookup or
 * null checking of its own.
 */
public final class ActivityBlockedNumbersBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkboxBlockUnknown;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ConstraintLayout llBlockUnknown;
    @NonNull
    public final LinearLayoutCompat llEmptyView;
    @NonNull
    public final LinearLayoutCompat llToolBar;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView rvBlockList;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline subGuidelineLeft;
    @NonNull
    public final Guideline subGuidelineRight;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tvNewPro;
    @NonNull
    public final AppCompatTextView tvUpgradeProTitle;

    /**
     * Arguments are stored by position. The four Guidelines and three text views share types, so
     * swapping two of them compiles but binds the wrong view.
     */
    public ActivityBlockedNumbersBinding(ConstraintLayout rootView, AppCompatCheckBox checkboxBlockUnknown,
            Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView ivBack,
            ConstraintLayout llBlockUnknown, LinearLayoutCompat llEmptyView, LinearLayoutCompat llToolBar,
            ConstraintLayout main, RecyclerView rvBlockList, Guideline subGuidelineLeft, Guideline subGuidelineRight,
            AppCompatTextView tv1, AppCompatTextView tvNewPro, AppCompatTextView tvUpgradeProTitle) {
        this.rootView = rootView;
        this.checkboxBlockUnknown = checkboxBlockUnknown;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivBack = ivBack;
        this.llBlockUnknown = llBlockUnknown;
        this.llEmptyView = llEmptyView;
        this.llToolBar = llToolBar;
        this.main = main;
        this.rvBlockList = rvBlockList;
        this.subGuidelineLeft = subGuidelineLeft;
        this.subGuidelineRight = subGuidelineRight;
        this.tv1 = tv1;
        this.tvNewPro = tvNewPro;
        this.tvUpgradeProTitle = tvUpgradeProTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
