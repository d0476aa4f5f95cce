/*
 * Gson reads the JSON "is_cancelled" flag into isCancelled for a shipment cancellation.
 */
package com.dorleza.customers.data.models.ksa_payment

import com.google.gson.annotations.SerializedName

data class CancelShipmentResponse(
    @SerializedName("is_cancelled")
    val isCancelled: Boolean
)
