/*
 * Runs one deferred call chosen by kind, with four captured values cast to the parameter types of
 * that call. Kind 0 wires up a phone-number row of EditContactActivity; kinds 1 to 19 and the
 * default forward to static methods of the AppLovin, Firebase Crashlytics, Google transport,
 * InMobi and IronSource LevelPlay SDKs. Which field holds which value depends on the constructor
 * used, and each branch reads the fields in its own order, so a kind must be created with values
 * of the types its branch casts to, or run() throws ClassCastException.
 */
package com.TelteVel.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TelteVel.databinding.ListItemPhoneBinding;
import com.TelteVel.utility.ContextKt;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.a1;
import com.applovin.impl.h2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y1;
import com.applovin.impl.z1;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.G6;
import com.inmobi.media.S7;
import com.inmobi.media.f5;
import com.inmobi.media.hd;
import com.inmobi.media.id;
import com.inmobi.media.z6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.cs;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.ur;
import com.ironsource.wr;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Runnable shared by several call sites; {@code kind} selects the action and how the captured values are used. */
public final class CallbackRunnable implements Runnable {
    /**
     * Four untyped slots; their meaning is fixed per kind only by the casts in run().
     */
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object extra;
    // Selects which action is run.
    public final int kind;

    /**
     * Fills the slots in the order given: receiver, first, second, extra.
     */
    public CallbackRunnable(Object receiver, Object first, Object second, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Argument order differs from field order here: for (r, a, "s", b) the String goes to extra
     * and b to second, giving first = a, extra = "s", second = b.
     */
    public CallbackRunnable(Object receiver, Object first, String extra, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.extra = extra;
        this.second = second;
    }

    /**
     * The String comes second and lands in extra; the two arguments after it fill first and
     * second.
     */
    public CallbackRunnable(Object receiver, String extra, Object first, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the String first, for extra, and a Comparable for second, which is then held as a
     * plain Object.
     */
    public CallbackRunnable(String extra, Object receiver, Object first, Comparable second, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts the slots it needs and returns at once; no case falls through to the
        // next.
        switch (kind) {
            case 0: {
                // Kind 0 expects receiver to be a nullable phone type code, first the activity,
                // second the row binding and extra the number text.
                Number number = (Integer) this.receiver;
                EditContactActivity activity = (EditContactActivity) this.first;
                ListItemPhoneBinding binding = (ListItemPhoneBinding) this.second;
                String text = (String) this.extra;
                int defaultCode = EditContactActivity.DEFAULT_CODE;
                // A null type falls back to type code 2 for the label.
                if (number != null) {
                    int intValue = number.intValue();
                    binding.contactNumberType.setText(ContextKt.getPhoneTypeLabel(activity, intValue, ""));
                } else {
                    binding.contactNumberType.setText(ContextKt.getPhoneTypeLabel(activity, 2, ""));
                }
                // The watcher is attached only after setText, so filling in the initial number
                // does not reach it; later edits by the user do.
                EditContactActivity$addPhoneNumberField$1$textWatcher$1 textWatcher = new EditContactActivity$addPhoneNumberField$1$textWatcher$1(activity,
                        binding);
                binding.itemEditText.removeTextChangedListener(textWatcher);
                binding.itemEditText.setText(text);
                binding.itemEditText.addTextChangedListener(textWatcher);
                binding.itemEditText.setOnEditorActionListener(new PhoneNumberEditorActionListener(activity, binding));
                // The two PhoneFieldClickListener overloads differ only in argument order: the
                // activity-first one goes on the type chooser, the binding-first one on the clear
                // button.
                binding.llPhoneType.setOnClickListener(new PhoneFieldClickListener(activity, binding));
                binding.ivPhoneClear.setOnClickListener(new PhoneFieldClickListener(binding, activity));
                // Tells the activity its phone rows changed, after this row has its text and all
                // its listeners.
                activity.onPhoneFieldsChanged();
                return;
            }
            case 1:
                // Kinds 1 to 19 only cast and forward; the called method's argument order often
                // differs from the slot order, as here where extra goes last.
                a1.b((a1) this.receiver, (com.applovin.impl.adview.a_2) this.first, (Activity) this.second, (String) this.extra);
                return;
            case 2: {
                h2 adController = (h2) this.receiver;
                ViewGroup group = (ViewGroup) this.first;
                h2.e(adController, (Activity) this.second, (AppLovinFullscreenAdViewObserver) this.extra, group);
                return;
            }
            case 3:
                com.applovin.impl.i.a((com.applovin.impl.i) this.receiver, (com.applovin.impl.i.b_2) this.first, (String) this.extra, (String) this.second);
                return;
            case 4:
                l2.r((AppLovinAdViewEventListener) this.receiver, (AppLovinAd) this.first, (AppLovinAdView) this.second, (AppLovinAdViewDisplayErrorCode) this.extra);
                return;
            case 5:
                MaxFullscreenAdImpl.g((MaxFullscreenAdImpl) this.receiver, (Activity) this.first, (Context) this.second, (com.applovin.impl.h) this.extra);
                return;
            case 6:
                // Extra is passed before first here, unlike case 5.
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.receiver, (String) this.extra, (String) this.first, (Activity) this.second);
                return;
            case 7: {
                com.applovin.impl.privacy.cmp.a_2 consentFlow = (com.applovin.impl.privacy.cmp.a_2) this.receiver;
                FormError formError = (FormError) this.first;
                // The receiver goes third in this call, after second and extra.
                com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.g0) this.second,
                        (com.applovin.impl.privacy.cmp.a_2.a_3) this.extra, consentFlow, formError);
                return;
            }
            case 8:
                EventServiceImpl.b((EventServiceImpl) this.receiver, (String) this.extra, (Map) this.first, (Map) this.second);
                return;
            case 9:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) this.receiver, (File) this.first, (com.applovin.impl.sdk.c.c_2) this.second, (com.applovin.impl.sdk.c.a_2) this.extra);
                return;
            case 10:
                // Extra leads here, with receiver after it.
                ImageViewUtils.e((String) this.extra, (com.applovin.impl.sdk.k_2) this.receiver, (ImageView) this.first, (Uri) this.second);
                return;
            case 11:
                z1.a((z1) this.receiver, (String) this.extra, (y1) this.first, (JSONObject) this.second);
                return;
            case 12:
                // Extra goes first, then the map from first and the list from second.
                UserMetadata.b((UserMetadata) this.receiver, (String) this.extra, (Map) this.first, (List) this.second);
                return;
            case 13:
                cs.i((ur) this.receiver, (Context) this.first, (wr) this.second, (Context) this.extra);
                return;
            case 14:
                DefaultScheduler.c((DefaultScheduler) this.receiver, (TransportContext) this.first, (TransportScheduleCallback) this.second, (EventInternal) this.extra);
                return;
            case 15:
                G6.a((G6) this.receiver, (Context) this.first, (String) this.extra, (z6) this.second);
                return;
            case 16:
                // Extra leads, then receiver, first and second.
                S7.a((String) this.extra, (S7) this.receiver, (JSONObject) this.first, (String) this.second);
                return;
            case 17:
                hd.b((com.inmobi.media.h) this.receiver, (AdConfig) this.first, (id) this.second, (f5) this.extra);
                return;
            case 18:
                // The receiver here is a Context rather than an SDK object.
                InMobiSdk.a((Context) this.receiver, (SdkInitializationListener) this.first, (String) this.extra, (JSONObject) this.second);
                return;
            case 19:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.receiver, (JSONObject) this.first, (NativeAdSmashListener) this.second, (String) this.extra);
                return;
            // Kind 20 and any value not matched above land here.
            default:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.receiver, (AdapterNativeAdData) this.first, (AdapterNativeAdViewBinder) this.second, (AdInfo) this.extra);
                return;
        }
    }
}
