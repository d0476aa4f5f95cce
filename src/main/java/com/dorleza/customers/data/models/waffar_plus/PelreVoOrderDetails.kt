package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class representing a Waffar Plus order details response.
 * This class is used to hold the details of a Waffar Plus order,
 * including the order data.
 */
data class PelreVoOrderDetails(
    @SerializedName("data")
    val data: PelreVoOrderDetailsData
) : Serializable
