/*
 * Holds a delivery time and a title, and Gson fills deliveryTime from the JSON key delivery_time.
 */
package com.dorleza.customers.data.models.big_save

import com.google.gson.annotations.SerializedName

data class DeliveryTimeData(
    @SerializedName("delivery_time")
    val deliveryTime: String? = null,
    val title: String? = null
)
