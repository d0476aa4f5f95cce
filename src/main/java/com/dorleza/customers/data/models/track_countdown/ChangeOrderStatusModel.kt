/*
 * Request body naming the order type and shipment whose status changes; both may be null.
 */
package com.dorleza.customers.data.models.track_countdown

data class ChangeOrderStatusModel(
    val orderType: String?,
    val shipmentId: Int?
)
