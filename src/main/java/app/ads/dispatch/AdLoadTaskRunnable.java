/*
 * Defers one of two u2 entry points until run() is called, carrying the text, flag, callback and
 * sink captured at construction. kind 0 picks u2.a, and any other value, negatives included, picks
 * u2.b. Both receive the four values in the same order.
 */
package app.ads.dispatch;

import com.inmobi.media.X1;
import com.inmobi.media.f5;
import com.inmobi.media.u2;

public final class AdLoadTaskRunnable implements Runnable {
    public final f5 callback;
    public final boolean flag;
    public final int kind;
    public final X1 sink;
    public final String text;

    public AdLoadTaskRunnable(String text, boolean flag, f5 callback, X1 sink, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
        this.sink = sink;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                u2.a(this.text, this.flag, this.callback, this.sink);
                return;
            default:
                u2.b(this.text, this.flag, this.callback, this.sink);
                return;
        }
    }
}
