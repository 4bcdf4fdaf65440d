/*
 * Defers a two-string call on an X5 instance. The constructor takes manager, first, second and
 * then kind, and run() passes first before second, so swapping them at construction swaps the
 * arguments. kind 0 calls X5.b, 1 calls X5.a, 2 calls X5.c and others call X5.d. These are
 * distinct overloads from the one-string calls with the same names.
 */
package app.ads.dispatch;

import com.inmobi.media.X5;

public final class WebViewStringPairRunnable implements Runnable {
    public final String first;
    public final int kind;
    public final X5 manager;
    public final String second;

    public WebViewStringPairRunnable(X5 manager, String first, String second, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                X5.b(this.manager, this.first, this.second);
                return;
            case 1:
                X5.a(this.manager, this.first, this.second);
                return;
            case 2:
                X5.c(this.manager, this.first, this.second);
                return;
            default:
                X5.d(this.manager, this.first, this.second);
                return;
        }
    }
}
