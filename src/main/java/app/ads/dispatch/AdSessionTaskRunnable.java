/*
 * Defers a single argument-free v8 call on a stored instance. kind 0 runs v8.z and kind 1 runs
 * v8.C. 2, or any value not listed, runs v8.y.
 */
package app.ads.dispatch;

import com.inmobi.media.v8;

public final class AdSessionTaskRunnable implements Runnable {
    public final int kind;
    public final v8 manager;

    public AdSessionTaskRunnable(v8 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                v8.z(this.manager);
                return;
            case 1:
                v8.C(this.manager);
                return;
            default:
                v8.y(this.manager);
                return;
        }
    }
}
