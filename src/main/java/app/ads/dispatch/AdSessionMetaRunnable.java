/*
 * Wraps a v8 instance and an AdMetaInfo for deferred execution. kind 0 calls v8.B and any other
 * kind calls v8.x. Both take the manager and info exactly as stored, so a null info is passed
 * through unchanged.
 */
package app.ads.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v8;

public final class AdSessionMetaRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final v8 manager;

    public AdSessionMetaRunnable(v8 manager, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                v8.B(this.manager, this.info);
                return;
            default:
                v8.x(this.manager, this.info);
                return;
        }
    }
}
