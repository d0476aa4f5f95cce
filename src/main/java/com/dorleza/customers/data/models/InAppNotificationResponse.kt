/*
 * Holds one in-app notification as received, with its image given as a string.
 */
package com.dorleza.customers.data.models

import android.graphics.Bitmap

/**
 * notificationBitmap is a var so a decoded image can be attached after parsing.
 */
data class InAppNotificationResponse(
    val id: Int,
    val name: String?,
    val title: String?,
    val description: String?,
    val image: String,
    val button_text : String?,
    val button_link : String?,
    var notificationBitmap: Bitmap?
)
