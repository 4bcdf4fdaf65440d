/*
 * Carries three untyped arguments and a kind, and on run() casts them to the parameter types of
 * one of nine static calls. Positions are kept: first, second and third always become the first,
 * second and third arguments of the chosen method. kinds 0 to 7 are explicit, and 8 or any other
 * value falls to x2.a. A wrong combination shows up as a ClassCastException only when the task
 * executes.
 */
package app.ads.dispatch;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Cd;
import com.inmobi.media.Mc;
import com.inmobi.media.Nd;
import com.inmobi.media.Pc;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Ya;
import com.inmobi.media.d8;
import com.inmobi.media.i2;
import com.inmobi.media.ic;
import com.inmobi.media.j8;
import com.inmobi.media.mc;
import com.inmobi.media.o2;
import com.inmobi.media.x2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Cd.a((AdConfig.WebAssetCacheConfig) this.first, (Cd) this.second, (Context) this.third);
                return;
            case 1:
                Mc.a((Q0) this.first, (Mc) this.second, (InMobiAdRequestStatus) this.third);
                return;
            case 2:
                // third is cast to java.lang.Error and passed as an ordinary argument next to the
                // JSONObject. It is not thrown here.
                Pc.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
                return;
            case 3:
                // A no-argument Function0 and a one-argument Function1 are handed to Q0.a without
                // being invoked by this class.
                Q0.a((Q0) this.first, (Function0) this.second, (Function1) this.third);
                return;
            case 4:
                Q5.a((Q5) this.first, (Ya) this.second, (Context) this.third);
                return;
            case 5:
                d8.a((d8) this.first, (j8) this.second, (ViewGroup) this.third);
                return;
            case 6:
                // The only case whose first slot holds a String. It goes to ic.c together with a
                // Map and an mc.
                ic.c((String) this.first, (Map) this.second, (mc) this.third);
                return;
            case 7:
                // The Handler is passed as a plain argument. This task does not post itself to it.
                o2.a((i2) this.first, (o2) this.second, (Handler) this.third);
                return;
            default:
                x2.a((x2) this.first, (ViewGroup) this.second, (Nd) this.third);
                return;
        }
    }
}
