/*
 * Gives the three action buttons of a dial-pad "other" row one listener type. Mode 0 sends a
 * message, 1 creates a new contact, and any other value adds to an existing contact. Each mode
 * delegates to a static helper on the holder class, passing the bound holder.
 */
package com.TelteVel.adapter;

import android.view.View;

public final class OtherViewHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final DialPadAdapter.OtherViewHolder holder;

    public OtherViewHolderClickListener(DialPadAdapter.OtherViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                DialPadAdapter.OtherViewHolder.handleSendMessage(holder);
                break;
            case 1:
                DialPadAdapter.OtherViewHolder.handleCreateNewContact(holder);
                break;
            default:
                DialPadAdapter.OtherViewHolder.handleAddToContact(holder);
                break;
        }
    }
}
