// Stand-in for Firebase (com.google.firebase:firebase-common, not served by the reachable registries): the Firebase
// receiver object that the extensions (Firebase.crashlytics) hang on.
package com.google.firebase

object Firebase
