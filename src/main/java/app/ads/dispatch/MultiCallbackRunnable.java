/*
 * Single Runnable type that can carry any of 29 two-argument calls, selected by type. target and
 * value are untyped and are cast only inside run(), so the pair must match what the chosen case
 * expects, or a ClassCastException is thrown on the thread that executes it. Types 0 to 27 each
 * name one call, and 28 or any value outside that range falls to the LevelPlayNativeAd default.
 */
package app.ads.dispatch;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.view.WindowInsets;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B1;
import com.inmobi.media.C8;
import com.inmobi.media.E0;
import com.inmobi.media.Ic;
import com.inmobi.media.Mc;
import com.inmobi.media.N3;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Q7;
import com.inmobi.media.Ya;
import com.inmobi.media.a1;
import com.inmobi.media.ac;
import com.inmobi.media.b2;
import com.inmobi.media.b6;
import com.inmobi.media.d2;
import com.inmobi.media.d9;
import com.inmobi.media.f5;
import com.inmobi.media.g6;
import com.inmobi.media.h1;
import com.inmobi.media.h6;
import com.inmobi.media.h7;
import com.inmobi.media.i2;
import com.inmobi.media.l6;
import com.inmobi.media.pa;
import com.inmobi.media.pb;
import com.inmobi.media.q8;
import com.inmobi.media.qa;
import com.inmobi.media.qb;
import com.inmobi.media.r1;
import com.inmobi.media.rc;
import com.inmobi.media.t8;
import com.inmobi.media.u2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MultiCallbackRunnable implements Runnable {
    /**
     * First argument of most calls. For types 11 and 20 it holds a Context, for 6 a Map, for 7
     * WindowInsets, for 8 an Integer, for 16 an Intent, for 22 a LinkedHashMap, for 24 a Function1
     * and for 27 the SDK initialization listener.
     */
    public final Object target;
    public final int type;
    public final Object value;

    public MultiCallbackRunnable(Object target, int type, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes type to 13. Its parameters arrive value first and target second, the same order in
     * which case 13 hands them to Q7.a, while the general constructor expects target first.
     */
    public MultiCallbackRunnable(Object value, Q7 target) {
        this.type = 13;
        this.value = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Ic.a((Ic) this.target, this.value);
                return;
            case 1:
                // Types 1 to 5 all call an overload of Mc.a. The cast on value picks the overload
                // at compile time, so reusing one of these numbers with a value of another type
                // fails at run time instead of choosing a different overload.
                Mc.a((Mc) this.target, (String) this.value);
                return;
            case 2:
                Mc.a((Mc) this.target, (B1) this.value);
                return;
            case 3:
                Mc.a((Mc) this.target, (byte[]) this.value);
                return;
            case 4:
                Mc.a((Mc) this.target, (AdMetaInfo) this.value);
                return;
            case 5:
                Mc.a((Mc) this.target, (rc) this.value);
                return;
            case 6:
                // Types 6 to 8 all pass the Context second and differ in the type of the first
                // argument, which, together with the number, decides whether N3.a or N3.b runs.
                N3.a((Map) this.target, (Context) this.value);
                return;
            case 7:
                N3.b((WindowInsets) this.target, (Context) this.value);
                return;
            case 8:
                N3.a((Integer) this.target, (Context) this.value);
                return;
            case 9:
                // Types 9 and 10 share Q0.a with the Q0 in target. Type 11 reverses the roles,
                // taking a Context as target and the Q0 as value.
                Q0.a((Q0) this.target, (rc) this.value);
                return;
            case 10:
                Q0.a((Q0) this.target, (JSONObject) this.value);
                return;
            case 11:
                Q0.a((Context) this.target, (Q0) this.value);
                return;
            case 12:
                Q5.a((Q5) this.target, (E0) this.value);
                return;
            case 13:
                Q7.a(this.value, (Q7) this.target);
                return;
            case 14:
                Ya.a((Ya) this.target, (String) this.value);
                return;
            case 15:
                a1.a((a1) this.target, (ApplicationExitInfo) this.value);
                return;
            case 16:
                ac.a((Intent) this.target, (Context) this.value);
                return;
            case 17:
                b6.a((b6) this.target, (C8) this.value);
                return;
            case 18:
                // The static method lives on d9 although neither argument is a d9: target must be
                // a q8 and value a t8.
                d9.a((q8) this.target, (t8) this.value);
                return;
            case 19:
                g6.a((g6) this.target, (d2) this.value);
                return;
            case 20:
                // Like type 11, the Context travels in target and the other object in value.
                h1.a((Context) this.target, (h1) this.value);
                return;
            case 21:
                h7.a((b2) this.target, (h7) this.value);
                return;
            case 22:
                l6.a((LinkedHashMap) this.target, (h6) this.value);
                return;
            case 23:
                pb.a((pb) this.target, (qb) this.value);
                return;
            case 24:
                qa.a((Function1) this.target, (pa) this.value);
                return;
            case 25:
                r1.b((com.inmobi.media.k_2) this.target, (String) this.value);
                return;
            case 26:
                u2.a((i2) this.target, (f5) this.value);
                return;
            case 27:
                // The listener and a String reach InMobiSdk.c. 27 is the last explicit case.
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.value);
                return;
            default:
                // Reached by 28 and by any unlisted type, including negatives. A mistyped number
                // therefore ends here and casts target to LevelPlayNativeAd and value to
                // IronSourceError.
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.target, (IronSourceError) this.value);
                return;
        }
    }
}
