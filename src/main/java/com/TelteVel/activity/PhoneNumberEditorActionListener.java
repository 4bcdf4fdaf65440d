/*
 * Handles the IME action of one phone-number row of EditContactActivity: Next moves focus to the
 * following row in llPhoneNumber, while Done, or Next on the last row, hides the keyboard. The row
 * is found by locating its root among the container's children at key-press time, so rows added or
 * removed later are taken into account.
 */
package com.TelteVel.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.TelteVel.R;
import com.TelteVel.databinding.ListItemPhoneBinding;
import com.TelteVel.utility.ContextKt;

/** Moves focus to the next phone number field on "next", hides the keyboard on "done" or at the last field. */
public final class PhoneNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final EditContactActivity activity;
    public final ListItemPhoneBinding binding;

    public PhoneNumberEditorActionListener(EditContactActivity editContactActivity, ListItemPhoneBinding listItemPhoneBinding) {
        this.activity = editContactActivity;
        this.binding = listItemPhoneBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int defaultCode = EditContactActivity.DEFAULT_CODE;
        EditContactActivity editContactActivity = this.activity;
        ListItemPhoneBinding listItemPhoneBinding = this.binding;
        // 5 is EditorInfo.IME_ACTION_NEXT and 6 is IME_ACTION_DONE; any other action returns
        // false, so the platform's default handling still runs.
        if (i != 5) {
            if (i != 6) {
                return false;
            }
            ContextKt.hideKeyboard(editContactActivity);
            return true;
        }
        int childCount = editContactActivity.getBinding().llPhoneNumber.getChildCount();
        int indexOfChild = editContactActivity.getBinding().llPhoneNumber.indexOfChild(listItemPhoneBinding.getRoot());
        // E.g. with three rows and this one at index 1, 1 < 2 and row 2 gets focus, while at index
        // 2 the keyboard is hidden. If the root is not in the container, indexOfChild gives -1 and
        // the first row gets focus.
        if (indexOfChild < childCount - 1) {
            View childAt = editContactActivity.getBinding().llPhoneNumber.getChildAt(indexOfChild + 1);
            AppCompatEditText appCompatEditText = (AppCompatEditText) childAt.findViewById(R.id.item_edit_text);
            appCompatEditText.requestFocus();
            // Puts the cursor at the end of the existing text; this is skipped when getText()
            // returns null.
            Editable text = appCompatEditText.getText();
            if (text != null) {
                appCompatEditText.setSelection(text.length());
            }
            return true;
        }
        ContextKt.hideKeyboard(editContactActivity);
        return true;
    }
}
