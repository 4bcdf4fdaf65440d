package com.TelteVel.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.TelteVel.utility.SparkGradientDrawable;
import com.applovin.impl.a1;
import com.applovin.impl.d5;
import com.applovin.impl.g4;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q4;
import com.applovin.impl.r1;
import com.applovin.impl.r4;
import com.applovin.impl.s3;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.x6;
import com.applovin.impl.y1;
import com.applovin.impl.y7;
import com.applovin.impl.z1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.B6;
import com.inmobi.media.Ca;
import com.ironsource.b7;
import com.ironsource.c5;
import com.ironsource.gl;
import com.ironsource.in;
import com.ironsource.jl;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.o4;
import com.ironsource.o4$c;
import com.ironsource.v6;
import com.ironsource.v6$a;
import com.ironsource.vj;
import com.ironsource.w5;
import com.ironsource.yj;
import com.ironsource.yl;
import com.ironsource.zg;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Runnable that defers one static call chosen by kind, so a single class can be posted to a
 * handler or executor for many call sites. The three untyped values are passed on positionally.
 * Each branch casts them to the exact types its target expects. Pairing a kind with values of
 * other types throws ClassCastException only when run executes, not when the runnable is built.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredActionRunnable(Object item, Object selectedRadio, Object itemView, int tag) {
        this.kind = tag;
        this.first = item;
        this.second = selectedRadio;
        this.third = itemView;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once, before dispatch, so every branch reads the same
        // references.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 is the only app-level case: it starts the settings spark animation with the
            // view and drawable passed in.
            case 0:
                ((SettingsActivity) first).runSparkAnimation((View) second, (SparkGradientDrawable) third);
                return;
            case 1:
                a1.c((a1) first, (com.applovin.impl.sdk.ad.b_2) second, (CustomTabsSession) third);
                return;
            // Kinds 1 and 2 share a first-argument type but differ in the second, so the kind
            // alone decides which overload runs.
            case 2:
                a1.a((a1) first, (List) second, (CustomTabsSession) third);
                return;
            case 3:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            case 4:
                d5.e((d5) first, (r4) second, (q4.a_2) third);
                return;
            case 5:
                g4.a((g4) first, (Executor) second, (g4.b_2) third);
                return;
            case 6:
                l2.B((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                return;
            case 7:
                MaxAdViewImpl.m((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (com.applovin.impl.h) third);
                return;
            case 8:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) first, (String) second, (MaxError) third);
                return;
            case 9:
                r1.o((r1) first, (com.applovin.impl.b_2) second, (g4) third);
                return;
            case 10:
                s3.d((s3) first, (String) second, (Runnable) third);
                return;
            case 11:
                s3.g((s3) first, (View) second, (List) third);
                return;
            case 12:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) first, (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third);
                return;
            case 13:
                ImageViewUtils.g((com.applovin.impl.sdk.k_2) first, (Bitmap) second, (ImageView) third);
                return;
            case 14:
                com.applovin.impl.u0.b((com.applovin.impl.u0) first, (com.applovin.impl.q0) second, (Activity) third);
                return;
            case 15:
                x6.b((com.applovin.impl.sdk.k_2) first, (String) second, (com.applovin.impl.sdk.ad.b_2) third);
                return;
            case 16:
                y7.f((y7) first, (com.applovin.impl.sdk.network.e) second, (AppLovinPostbackListener) third);
                return;
            case 17:
                z1.b((z1) first, (y1) second, (List) third);
                return;
            case 18:
                b7.b((b7) first, (vj) second, (zg) third);
                return;
            case 19:
                c5.b((c5) first, (ImpressionDataListener) second, (ImpressionData) third);
                return;
            case 20:
                gl.b((LevelPlayAdInfo) first, (LevelPlayAdError) second, (gl) third);
                return;
            case 21:
                in.Q((in) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third);
                return;
            // Kind 22 takes the activity first and the instance second, the reverse of kind 23.
            case 22:
                jl.c((Activity) first, (jl) second, (String) third);
                return;
            case 23:
                jl.b((jl) first, (LevelPlayAdError) second, (LevelPlayAdInfo) third);
                return;
            case 24:
                o4$c.c((o4) first, (String) second, (o4.d) third);
                return;
            case 25:
                v6$a.b((v6) first, (View) second, (View) third);
                return;
            case 26:
                w5.K((w5) first, (View) second, (FrameLayout.LayoutParams) third);
                return;
            // Kinds 27 and 28 take their arguments in different orders: a request first in one, a
            // context first in the other.
            case 27:
                yj.d((InitRequest) first, (Context) second, (InitListener) third);
                return;
            case 28:
                yl.d((Context) first, (LevelPlayInitRequest) second, (LevelPlayInitListener) third);
                return;
            // Every tag above 28, and any negative tag, lands here, so a wrong kind fails with a
            // cast error instead of doing nothing.
            default:
                Ca.a((Ca) first, (B6) second, (JSONObject) third);
                return;
        }
    }
}
