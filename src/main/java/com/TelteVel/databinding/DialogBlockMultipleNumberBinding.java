/*
 * Inflates R.layout.dialog_block_multiple_number and binds its LinearLayoutCompat root to a
 * LinearLayoutCompat holder and four AppCompatTextViews. inflate always inflates detached and
 * hands the result to bind. bind checks contact_numbers_holder, tv_block, tv_cancel, tv_text and
 * tvTitle in that order and throws for the first one missing. The resulting object only stores
 * references.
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

public final class DialogBlockMultipleNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * bind only requires that this LinearLayoutCompat exists; it leaves its children, if any,
     * untouched.
     */
    @NonNull
    public final LinearLayoutCompat contactNumbersHolder;

    @NonNull
    public final AppCompatTextView tvBlock;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogBlockMultipleNumberBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contactNumbersHolder, @NonNull AppCompatTextView tvBlock,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.contactNumbersHolder = contactNumbersHolder;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockMultipleNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching. Because attachToParent is false, the null
        // parent is never used for addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockMultipleNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false regardless of attachToParent, so inflate returns the layout root
        // that bind casts. With a non-null parent, that root still gets layout params generated
        // from it.
        View root = inflater.inflate(R.layout.dialog_block_multiple_number, parent, false);
        if (attachToParent) {
            // With attachToParent true, the caller must supply a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockMultipleNumberBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing ends up in the exception message.
        int id;
        // Example: if tv_cancel is missing, contact_numbers_holder and tv_block are found first,
        // then the break leaves with id equal to R.id.tv_cancel.
        missingId: {
            id = R.id.contact_numbers_holder;
            LinearLayoutCompat contactNumbersHolder = ViewBindings.findChildViewById(rootView, id);
            if (contactNumbersHolder == null) {
                break missingId;
            }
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
            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // The title is looked up under R.id.tvTitle, a different id from the R.id.tv_title
            // used by DialogDeleteBinding. A layout that uses tv_title fails here, with tvTitle
            // named in the message.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views. The root cast requires the
            // inflated top element to be a LinearLayoutCompat.
            return new DialogBlockMultipleNumberBinding((LinearLayoutCompat) rootView, contactNumbersHolder, tvBlock, tvCancel, tvText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
