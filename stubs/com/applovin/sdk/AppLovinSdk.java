// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the SDK entry point. initialize completes on the main thread; test mode is on when this device's advertising id is
// among the configured test ids. failNextLoad is the stand-in's own hook: a test's own call makes the next MAX load fail.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private static String nextLoadError;
    private final Context context;
    private AppLovinSdkInitializationConfiguration configuration;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk(context);
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        this.configuration = config;
        new Thread(() -> {
            String adId = null;
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception ignored) {
            }
            boolean testMode = adId != null && config.getTestDeviceAdvertisingIds().contains(adId);
            AppLovinSdkConfiguration result = new AppLovinSdkConfiguration(testMode);
            if (listener != null) post(() -> listener.onSdkInitialized(result));
        }).start();
    }

    /**
     * Turns true as soon as initialize is called, before the background advertising id lookup ends
     * and before the listener runs, unlike the AppLovin SDK, which reports initialized only once
     * initialization has completed.
     */
    public boolean isInitialized() {
        return configuration != null;
    }

    /** Stand-in only: the next MAX load (any format) fails with this message. */
    public static void failNextLoad(String message) {
        nextLoadError = message;
    }

    /** Stand-in only: the error for this load, or null when it fills; clears the pending failure. */
    public static synchronized String takeLoadError() {
        String error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
