// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the reachable
// registries): the Firebase.crashlytics extension.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
