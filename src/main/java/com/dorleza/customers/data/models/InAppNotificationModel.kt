/*
 * Carries an in-app notification's texts, button and loaded image.
 */
package com.dorleza.customers.data.models

import android.graphics.Bitmap
import java.io.Serializable

data class InAppNotificationModel(
    val id: Int,
    val name: String?,
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val buttonLink: String?,
    @Transient
    var imageBitmap: Bitmap?,
) : Serializable
