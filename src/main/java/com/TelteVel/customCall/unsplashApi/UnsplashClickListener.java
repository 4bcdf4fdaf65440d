/*
 * Acts as a single click listener for unrelated screens: a photo list item, two dialogs and a d8
 * object. It holds an untyped receiver and argument and casts both to whatever the handler chosen
 * by kind needs.
 */
package com.TelteVel.customCall.unsplashApi;

import android.view.View;

import com.TelteVel.dialogs.CallDefaultDialog;
import com.TelteVel.dialogs.SetCallingSIMDialog;
import com.TelteVel.models.SIMAccount;
import com.inmobi.media.D7;
import com.inmobi.media.d8;

import java.util.LinkedHashSet;

public final class UnsplashClickListener implements View.OnClickListener {
    /**
     * 0 goes to the photo item click, 1 to CallDefaultDialog.confirmSelection, 2 to
     * SetCallingSIMDialog.selectAccount, and any other value to d8.a; kind 0 and the default also
     * receive the clicked view.
     */
    public final int kind;
    /**
     * Must match kind, because a wrong pairing fails only when clicked, with a ClassCastException.
     */
    public final Object target;
    public final Object extra;

    public UnsplashClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UnsplashAdapter.PhotoViewHolder.handleItemClick((UnsplashAdapter.PhotoViewHolder) this.target, (UnsplashAdapter) this.extra, view);
                return;
            case 1:
                CallDefaultDialog.confirmSelection((CallDefaultDialog) this.target, (LinkedHashSet) this.extra);
                return;
            case 2:
                SetCallingSIMDialog.selectAccount((SetCallingSIMDialog) this.target, (SIMAccount) this.extra);
                return;
            default:
                d8.a((d8) this.target, (D7) this.extra, view);
                return;
        }
    }
}
