/*
 * Two flags, forceUpdate and playLottie, each false when not passed.
 */
package com.dorleza.customers.data.models

data class FirebaseRemoteControlAttr(val forceUpdate: Boolean = false, val playLottie: Boolean = false)
