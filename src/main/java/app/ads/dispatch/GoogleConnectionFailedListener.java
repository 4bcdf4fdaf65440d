/*
 * Forwards a failed Google Play services connection result straight to y6.a. The listener holds no
 * fields, so nothing is kept between calls.
 */
package app.ads.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.y6;

public final class GoogleConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        y6.a(connectionResult);
    }
}
