/*
 * Gson order entry; snake_case fields match JSON keys, and payMessage maps from pay_message.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    val id: Int,
    val order_number: String,
    val delivery_date: String,
    val active: Boolean,
    val number_of_shipments: Int,
    val type: String,
    val created_at: CreatedAt,
    @SerializedName("pay_message")
    val payMessage: String?
)
