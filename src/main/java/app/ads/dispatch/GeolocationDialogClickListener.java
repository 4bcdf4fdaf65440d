/*
 * Answers a click in a WebView geolocation prompt by forwarding it to Ua, together with the
 * permission callback and the requesting origin captured when the listener was built. kind 0
 * routes to Ua.a and any other kind to Ua.b. The dialog and the which button code pass through
 * unchanged.
 */
package app.ads.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

public final class GeolocationDialogClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final int kind;
    public final String origin;

    public GeolocationDialogClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Ua.a(this.callback, this.origin, dialogInterface, which);
                return;
            default:
                Ua.b(this.callback, this.origin, dialogInterface, which);
                return;
        }
    }
}
