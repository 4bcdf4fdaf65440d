/*
 * Binds the activity_blocked_numbers layout to typed fields so callers reach its views without
 * repeated lookups. The inflate methods create the layout and pass its root to bind. bind looks up
 * every required child by id in a fixed order and builds the binding only when all are found; the
 * first absent one aborts binding with a NullPointerException. The instance keeps the views
 * exactly as found, and getRoot exposes the ConstraintLayout root, which is also the main field.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
    /**
     * Same object as the root, since bind assigns main from the root view itself instead of
     * looking it up by id.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView rvBlockList;
    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers need no
     * cast.
     */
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
     * Only stores the references, with no lookup or null check, so a caller that skips bind is
     * responsible for passing non-null views from this layout.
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

    @NonNull
    public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and the returned view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated root itself rather than
        // the parent; the parent, if given, only supplies layout params from the XML.
        View root = inflater.inflate(R.layout.activity_blocked_numbers, parent, false);
        if (attachToParent) {
            // Attaching afterwards keeps those params; with attachToParent true and a null parent,
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockedNumbersBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor call and
        // falling through to the throw below.
        missingId: {
            id = R.id.checkbox_block_unknown;
            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException rather than being reported as missing.
            AppCompatCheckBox checkboxBlockUnknown = ViewBindings.findChildViewById(rootView, id);
            if (checkboxBlockUnknown == null) {
                break missingId;
            }
            // Guidelines are required just like visible views, so a layout variant without them
            // fails binding.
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
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_block_unknown;
            ConstraintLayout llBlockUnknown = ViewBindings.findChildViewById(rootView, id);
            if (llBlockUnknown == null) {
                break missingId;
            }
            id = R.id.ll_empty_view;
            LinearLayoutCompat llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }
            id = R.id.ll_toolBar;
            LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }
            // Taken from the root rather than looked up; a root that is not a ConstraintLayout
            // throws ClassCastException here, and only after the seven lookups above have
            // succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.rv_block_list;
            RecyclerView rvBlockList = ViewBindings.findChildViewById(rootView, id);
            if (rvBlockList == null) {
                break missingId;
            }
            id = R.id.sub_guideline_left;
            Guideline subGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (subGuidelineLeft == null) {
                break missingId;
            }
            id = R.id.sub_guideline_right;
            Guideline subGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (subGuidelineRight == null) {
                break missingId;
            }
            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv_new_pro;
            AppCompatTextView tvNewPro = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPro == null) {
                break missingId;
            }
            id = R.id.tv_upgrade_pro_title;
            AppCompatTextView tvUpgradeProTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeProTitle == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups found a view, so every field of the new
            // binding is non-null.
            return new ActivityBlockedNumbersBinding((ConstraintLayout) rootView, checkboxBlockUnknown, guidelineLeft, guidelineRight, ivBack, llBlockUnknown, llEmptyView, llToolBar, main, rvBlockList, subGuidelineLeft, subGuidelineRight, tv1, tvNewPro, tvUpgradeProTitle);
        }
        // getResourceName gives a package:type/entry name, so a missing tv1 yields the message
        // prefix followed by the resource package and ":id/tv1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
