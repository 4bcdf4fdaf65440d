/*
 * Inflates R.layout.dialog_block_unblock and binds its LinearLayoutCompat root to five
 * AppCompatTextViews. Both inflate overloads lead into bind, which resolves tv_block, tv_cancel,
 * tv_number, tv_text and tvTitle in that order. It throws a NullPointerException carrying the
 * resource name of the first id that finds nothing. Its ids match
 * DialogBlockMultipleNumberBinding, except that it has tv_number where that class has a
 * LinearLayoutCompat holder.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogBlockUnblockBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvBlock;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * tvNumber is the one view here that DialogBlockMultipleNumberBinding lacks; it is an
     * AppCompatTextView found under R.id.tv_number.
     */
    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogBlockUnblockBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockUnblockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false, so
        // nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockUnblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation makes the returned view the layout root. An attached inflate would
        // return parent instead, and the LinearLayoutCompat cast in bind would then apply to
        // parent.
        View root = inflater.inflate(R.layout.dialog_block_unblock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockUnblockBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Each lookup is a separate search from the root, so bind does not care how these views
        // are nested inside one another.
        missingId: {
            id = R.id.tv_block;
            AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // Uses R.id.tvTitle, not R.id.tv_title. The two ids are distinct resources, so the
            // layout must use this exact name.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Builds the binding from the five found views, in constructor order.
            return new DialogBlockUnblockBinding((LinearLayoutCompat) rootView, tvBlock, tvCancel, tvNumber, tvText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
