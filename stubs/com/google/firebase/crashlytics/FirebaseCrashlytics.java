// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the reachable registries):
// log writes the breadcrumb to the log (tag "FirebaseCrashlytics") instead of keeping it for a crash report.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
