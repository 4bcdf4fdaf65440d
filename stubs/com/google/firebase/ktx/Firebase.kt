// Stand-in for Firebase KTX (com.google.firebase:firebase-common-ktx, not served by the reachable registries): the
// Firebase receiver object that the KTX extensions (Firebase.analytics) hang on.
package com.google.firebase.ktx

object Firebase
