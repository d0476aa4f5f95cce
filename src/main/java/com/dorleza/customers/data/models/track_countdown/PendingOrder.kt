/*
 * One pending shipment read through Gson: the JSON id becomes shipmentId and main_store_order_id
 * becomes orderId.
 */
package com.dorleza.customers.data.models.track_countdown

import com.google.gson.annotations.SerializedName

/**
 * shipmentBy and placedAt have no annotation, so they bind only to keys spelled like the
 * properties.
 */
data class PendingOrder(
    @SerializedName("id")
    val shipmentId: Int = 0,

    @SerializedName("main_store_order_id")
    val orderId: Int?,

    @SerializedName("type")
    val orderType: String = "",
    val shipmentBy: String= "",
    val placedAt: String= ""
)
