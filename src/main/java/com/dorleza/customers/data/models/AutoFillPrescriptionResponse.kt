/*
 * Holds one prescription line of an autofill order, keyed by autofill_order_id; only quantity can
 * change.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class AutoFillPrescriptionResponse(
    val id: Int,
    val autofill_order_id: Int,
    val price: Double,
    val images: String,
    val note: String?,
    var quantity: Int,
) : Serializable
