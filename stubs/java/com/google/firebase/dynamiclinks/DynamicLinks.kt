// Stand-in for the Kotlin extension `Firebase.dynamicLinks` of Firebase Dynamic Links, which Maven
// Central does not serve. It returns the stand-in FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
