/*
 * Defers a one-string call on an X5 instance. kind 0 calls X5.a and any other kind calls X5.b,
 * each receiving the manager and the value. These are separate methods from the two-string calls
 * of the same names because their parameter lists differ.
 */
package app.ads.dispatch;

import com.inmobi.media.X5;

public final class WebViewTaskRunnable implements Runnable {
    public final int kind;
    public final X5 manager;
    public final String value;

    public WebViewTaskRunnable(X5 manager, String value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                X5.a(this.manager, this.value);
                return;
            default:
                X5.b(this.manager, this.value);
                return;
        }
    }
}
