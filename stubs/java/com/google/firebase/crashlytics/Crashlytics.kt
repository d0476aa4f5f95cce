// Stand-in for the Kotlin extension `Firebase.crashlytics` of Firebase Crashlytics, which Maven
// Central does not serve. It returns the stand-in FirebaseCrashlytics.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
