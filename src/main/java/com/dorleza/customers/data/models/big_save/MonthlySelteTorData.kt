/*
 * Holds an id and order number, with Gson mapping JSON order_number to orderNumber.
 */
package com.dorleza.customers.data.models.big_save

import com.google.gson.annotations.SerializedName

data class MonthlySelteTorData(
    val id: Int,
    @SerializedName("order_number")
    val orderNumber: String
)
