/*
 * Pairs a Boolean status with a MonthlySelteTorData holding id and order number.
 */
package com.dorleza.customers.data.models.big_save

data class MonthlySelteTorOrderResponse(
    val data: MonthlySelteTorData,
    val status: Boolean
)
