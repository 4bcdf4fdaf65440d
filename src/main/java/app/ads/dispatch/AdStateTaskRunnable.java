/*
 * Holds a Ca instance so that one of two static Ca handlers can run as a Runnable. kind 0 runs
 * Ca.b and every other kind runs Ca.a.
 */
package app.ads.dispatch;

import com.inmobi.media.Ca;

public final class AdStateTaskRunnable implements Runnable {
    public final int kind;
    public final Ca manager;

    public AdStateTaskRunnable(Ca manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Ca.b(this.manager);
                return;
            default:
                Ca.a(this.manager);
                return;
        }
    }
}
