package com.dorleza.customers.data.models.waffar_plus

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a snake_case SerializedName key; none is nullable.
 */
data class OrderPelreVoListModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total_price")
    val totalPrice: Double,
)
