/*
 * Carries an S5 instance and an AdMetaInfo to a later run() call. kind 0 calls S5.y and any other
 * kind calls S5.B, so the names do not follow the numbers. Both calls get the manager before the
 * info.
 */
package app.ads.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.S5;

public final class AdViewMetaRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final S5 manager;

    public AdViewMetaRunnable(S5 manager, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                S5.y(this.manager, this.info);
                return;
            default:
                S5.B(this.manager, this.info);
                return;
        }
    }
}
