/*
 * Reports focus changes of a search field to the owning screen. Kind 0 casts the activity to
 * MainActivity and calls onSearchFocusChanged. Any other kind casts it to SelectContactActivity
 * and sets its search-open state to the focus value. An activity of the wrong type throws
 * ClassCastException.
 */
package com.TelteVel.activity;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final int kind;
    public final BaseActivity activity;

    public FocusChangeHandler(BaseActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                MainActivity.onSearchFocusChanged((MainActivity) this.activity, hasFocus);
                break;
            default:
                ((SelectContactActivity) this.activity).setSearchOpen(hasFocus);
                break;
        }
    }
}
