/*
 * Handles taps on a quick-decline message row. Mode 0 passes only the message's key to the
 * adapter's click callback, while any other mode hands the whole Message to the delete callback.
 * The two callbacks therefore take different argument types.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.Database.Message;

public final class QuickDeclineClickListener implements View.OnClickListener {
    public final int mode;
    public final QuickDeclineMsgAdapter adapter;
    public final Message message;

    public QuickDeclineClickListener(QuickDeclineMsgAdapter adapter, Message message, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                adapter.getOnClick().invoke(message.getKey());
                break;
            default:
                adapter.getOnDeleteClicked().invoke(message);
                break;
        }
    }
}
