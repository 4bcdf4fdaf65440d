/*
 * Packs a C1 instance and an AdMetaInfo so that a static C1 handler runs only when run() is
 * called. kind 0 calls C1.b and every other kind calls C1.a, each receiving the manager first and
 * the info second.
 */
package app.ads.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C1;

public final class AdMetaInfoRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final C1 manager;

    public AdMetaInfoRunnable(C1 manager, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                C1.b(this.manager, this.info);
                return;
            default:
                C1.a(this.manager, this.info);
                return;
        }
    }
}
