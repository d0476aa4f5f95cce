/*
 * Bundles the location, notes, referrer, compressed images, address flag, optional
 * WasfatyDataModel and delivery option into one Serializable checkout object.
 */
package com.dorleza.customers.data.models.one_time

import androidx.annotation.Keep
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import java.io.Serializable

/**
 * Java serialization also writes locationData and any non-null wasfatyDataModel, so both types
 * must be Serializable or writing throws NotSerializableException.
 */
@Keep
data class OneTimeCheckoutDataModel(
    val locationData: LocationData,
    val orderNotes: String,
    val referrer: String?,
    val compressedImages: List<String>,
    val removeDefaultAddress: Boolean,
    val wasfatyDataModel: WasfatyDataModel?,
    val deliveryOption: String?,
) : Serializable
