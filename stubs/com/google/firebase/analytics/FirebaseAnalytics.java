// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by the reachable registries):
// logEvent writes each event with its parameters to the log (tag "FA", as the SDK's debug log does) instead of
// uploading it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeMap;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        TreeMap<String, Object> values = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) values.put(key, params.get(key));
        }
        Log.i("FA", "Logging event: name=" + name + ", params=" + values);
    }
}
