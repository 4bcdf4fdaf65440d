/*
 * Relays MediaPlayer video size changes, with the new width and height, to a view chosen by kind.
 * kind 0 casts view to L8 and calls L8.c, and any other kind casts it to V6 and calls V6.a. The
 * constructor takes kind first, unlike most listeners in this package.
 */
package app.ads.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.L8;
import com.inmobi.media.V6;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final View view;

    public VideoSizeChangedListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        switch (this.kind) {
            case 0:
                L8.c((L8) this.view, player, width, height);
                return;
            default:
                V6.a((V6) this.view, player, width, height);
                return;
        }
    }
}
