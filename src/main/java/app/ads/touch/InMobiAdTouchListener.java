/*
 * Handles touches for two unrelated receivers held in one field typed KeyEvent.Callback. Kinds 0
 * to 3 cast it to InMobiAdActivity and call a, b, c or d with both the view and the event. Any
 * other kind casts it to RecyclerViewFastScroller and passes only the event to handleTouch. The
 * returned boolean goes back to the framework to show whether the touch was consumed.
 */
package app.ads.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.TelteVel.fastScroller.RecyclerViewFastScroller;
import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiAdTouchListener implements View.OnTouchListener {
    public final KeyEvent.Callback activity;
    public final int kind;

    public InMobiAdTouchListener(KeyEvent.Callback activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return InMobiAdActivity.a((InMobiAdActivity) this.activity, view, event);
            case 1:
                return InMobiAdActivity.b((InMobiAdActivity) this.activity, view, event);
            case 2:
                return InMobiAdActivity.c((InMobiAdActivity) this.activity, view, event);
            case 3:
                return InMobiAdActivity.d((InMobiAdActivity) this.activity, view, event);
            default:
                return RecyclerViewFastScroller.handleTouch((RecyclerViewFastScroller) this.activity, event);
        }
    }
}
