/*
 * Stores an untyped target and one byte, then on run() casts the target to the class that kind
 * selects. kind 0 needs a yc and calls yc.a. Any other kind needs an A0 and calls z0.a. A target
 * that does not match kind throws ClassCastException only when run() executes, not at
 * construction.
 */
package app.ads.dispatch;

import com.inmobi.media.A0;
import com.inmobi.media.yc;

public final class ByteTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final byte value;

    public ByteTaskRunnable(Object target, byte value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                yc.a((yc) this.target, this.value);
                return;
            default:
                com.inmobi.media.z0.a((A0) this.target, this.value);
                return;
        }
    }
}
