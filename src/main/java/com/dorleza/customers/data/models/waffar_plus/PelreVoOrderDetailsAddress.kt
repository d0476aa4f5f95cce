package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class representing the address of a Waffar Plus order.
 */
data class PelreVoOrderDetailsAddress(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
) : Serializable
