/*
 * Defers one argument-free static Q5 call on a stored instance, chosen by kind. kind 0 maps to b,
 * 1 to e and 2 to c, and 3 or any other value maps to d, so the numbers do not follow the method
 * names.
 */
package app.ads.dispatch;

import com.inmobi.media.Q5;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final Q5 manager;

    public MediaTaskRunnable(Q5 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Q5.b(this.manager);
                return;
            case 1:
                Q5.e(this.manager);
                return;
            case 2:
                Q5.c(this.manager);
                return;
            default:
                Q5.d(this.manager);
                return;
        }
    }
}
