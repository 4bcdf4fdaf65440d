/*
 * Lets one K1 instance be handed on as a Runnable, choosing among five static K1 methods by kind.
 * Kinds 0 to 3 map to c, d, f and e in that order, not alphabetically. 4 and any other value fall
 * to g.
 */
package app.ads.dispatch;

import com.inmobi.media.K1;

public final class AdNetworkTaskRunnable implements Runnable {
    public final int kind;
    public final K1 manager;

    public AdNetworkTaskRunnable(K1 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                K1.c(this.manager);
                return;
            case 1:
                K1.d(this.manager);
                return;
            case 2:
                K1.f(this.manager);
                return;
            case 3:
                K1.e(this.manager);
                return;
            default:
                K1.g(this.manager);
                return;
        }
    }
}
