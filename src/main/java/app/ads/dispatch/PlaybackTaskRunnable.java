/*
 * Defers an argument-free static t7 call on a stored instance. kind 0 runs t7.a and kind 1 runs
 * t7.d. Any other kind runs t7.b.
 */
package app.ads.dispatch;

import com.inmobi.media.t7;

public final class PlaybackTaskRunnable implements Runnable {
    public final int kind;
    public final t7 manager;

    public PlaybackTaskRunnable(t7 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                t7.a(this.manager);
                return;
            case 1:
                t7.d(this.manager);
                return;
            default:
                t7.b(this.manager);
                return;
        }
    }
}
