/*
 * Forwards a dialog button click and its which code to one of three Ua handlers, together with the
 * JsResult held since the JavaScript dialog was built. kind 0 maps to Ua.b and 1 to Ua.c. Any
 * other value maps to Ua.a.
 */
package app.ads.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Ua;

public final class WebDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public WebDialogClickListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Ua.b(this.result, dialogInterface, which);
                return;
            case 1:
                Ua.c(this.result, dialogInterface, which);
                return;
            default:
                Ua.a(this.result, dialogInterface, which);
                return;
        }
    }
}
