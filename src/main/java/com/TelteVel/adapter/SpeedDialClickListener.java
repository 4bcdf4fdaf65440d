/*
 * Handles taps on a speed-dial entry. Mode 0 asks the adapter's remove listener to delete the
 * entry, and any other mode passes the whole SpeedDial to the item-click callback.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.models.SpeedDial;

public final class SpeedDialClickListener implements View.OnClickListener {
    public final int mode;
    public final SpeedDialAdapter adapter;
    public final SpeedDial speedDial;

    public SpeedDialClickListener(SpeedDialAdapter adapter, SpeedDial speedDial, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.speedDial = speedDial;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                // Only the id is sent for removal, so the remove listener receives no other field
                // of the entry.
                adapter.getRemoveListener().onRemoveSpeedDial(speedDial.getId());
                break;
            default:
                adapter.getItemClick().invoke(speedDial);
                break;
        }
    }
}
