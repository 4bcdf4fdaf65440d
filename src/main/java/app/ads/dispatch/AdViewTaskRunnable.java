/*
 * Defers a static S5 call that takes only the stored instance. kind 0 runs S5.x and kind 1 runs
 * S5.A. Anything else runs S5.z.
 */
package app.ads.dispatch;

import com.inmobi.media.S5;

public final class AdViewTaskRunnable implements Runnable {
    public final int kind;
    public final S5 manager;

    public AdViewTaskRunnable(S5 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                S5.x(this.manager);
                return;
            case 1:
                S5.A(this.manager);
                return;
            default:
                S5.z(this.manager);
                return;
        }
    }
}
