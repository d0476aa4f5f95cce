/*
 * Wraps a single non-null DeliveryTimeData under the field name data.
 */
package com.dorleza.customers.data.models.big_save

data class CheckoutDeliveryTimeResponse(
    val data: DeliveryTimeData
)
