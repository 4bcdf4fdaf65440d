/*
 * Routes touch events on a view to one of four static Q3 handlers and returns that handler's
 * boolean to the framework, where true marks the event as consumed. kind 0 uses a, 1 uses c and 2
 * uses b. Any other value uses d.
 */
package app.ads.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q3;

public final class ViewTouchListener implements View.OnTouchListener {
    public final Q3 handler;
    public final int kind;

    public ViewTouchListener(Q3 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return Q3.a(this.handler, view, event);
            case 1:
                return Q3.c(this.handler, view, event);
            case 2:
                return Q3.b(this.handler, view, event);
            default:
                return Q3.d(this.handler, view, event);
        }
    }
}
