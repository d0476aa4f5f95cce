/*
 * Holds one order placed under an autofill, with its delivery date, price breakdown and status;
 * Serializable lets Java serialization write it whole.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class AutoFillOrderResponse(
    val id: Int,
    var delivery_date: String,
    var total_price: Double,
    var total_items_price: Double,
    var total_prescription_price: Double,
    var autofill_order_number: String,
    var discount: Double,
    var discount_value: Double,
    var delivery_fees: Double,
    var sub_total: Double,
    val status: String,
) : Serializable
