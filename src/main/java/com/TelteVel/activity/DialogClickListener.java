/*
 * Handles item clicks in a popup and in several dialogs, and the meaning of the four Object slots
 * depends on kind. Kind 0 closes a popup in the contact editor and shows the picked account's name
 * on a label. Kinds 1, 2 and any other kind forward to the onNumberItemClicked helper of the
 * block-multiple, call-default and set-default-number dialogs. Every cast happens only on click.
 */
package com.TelteVel.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.TelteVel.Database.PhoneNumber;
import com.TelteVel.databinding.ItemMultipleBlockUnblockNoBinding;
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding;
import com.TelteVel.dialogs.BlockMultipleNumberDialog;
import com.TelteVel.dialogs.CallDefaultDialog;
import com.TelteVel.dialogs.SetDefaultPhoneNoDialog;
import com.TelteVel.models.RadioItem;
import com.TelteVel.utility.ContextKt;

import java.util.LinkedHashSet;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameter names do not match how the slots are used. Kind 0 holds window, label,
     * RadioItem and activity. Kind 1 holds PhoneNumber, binding, set and dialog. Kind 2 and the
     * default hold set, PhoneNumber, binding and dialog.
     */
    public DialogClickListener(Object item, Object selectedRadio, Object itemView, Object popupWindowOrActivity, int tag) {
        this.kind = tag;
        this.first = item;
        this.second = selectedRadio;
        this.third = itemView;
        this.fourth = popupWindowOrActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PopupWindow window = (PopupWindow) this.first;
                    TextView label = (TextView) this.second;
                    RadioItem item = (RadioItem) this.third;
                    EditContactActivity activity = (EditContactActivity) this.fourth;
                    window.dismiss();
                    // This title is overwritten by the next line, so the label ends up showing the
                    // account name looked up from the item's value, with an empty string passed as
                    // the third argument.
                    label.setText(item.getTitle());
                    label.setText(ContextKt.getAccountName(activity, item.getValue(), ""));
                    break;
                }
            case 1:
                BlockMultipleNumberDialog.onNumberItemClicked((PhoneNumber) this.first, (ItemMultipleBlockUnblockNoBinding) this.second, (LinkedHashSet) this.third, (BlockMultipleNumberDialog) this.fourth);
                break;
            case 2:
                CallDefaultDialog.onNumberItemClicked((LinkedHashSet) this.first, (PhoneNumber) this.second, (ItemPhoneNoSelectionBinding) this.third, (CallDefaultDialog) this.fourth);
                break;
            default:
                SetDefaultPhoneNoDialog.onNumberItemClicked((LinkedHashSet) this.first, (PhoneNumber) this.second, (ItemPhoneNoSelectionBinding) this.third, (SetDefaultPhoneNoDialog) this.fourth);
                break;
        }
    }
}
