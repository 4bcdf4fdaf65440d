/*
 * Runs one of three static calls against a stored Q0 instance. Kinds 0 and 1 go through J0.a and
 * J0.b, which receive the Q0. Any other kind calls Q0.d directly.
 */
package app.ads.dispatch;

import com.inmobi.media.J0;
import com.inmobi.media.Q0;

public final class LifecycleTaskRunnable implements Runnable {
    public final int kind;
    public final Q0 manager;

    public LifecycleTaskRunnable(Q0 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                J0.a(this.manager);
                return;
            case 1:
                J0.b(this.manager);
                return;
            default:
                Q0.d(this.manager);
                return;
        }
    }
}
