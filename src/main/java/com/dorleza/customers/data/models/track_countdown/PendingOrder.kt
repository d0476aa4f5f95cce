package com.dorleza.customers.data.models.track_countdown

import fq.c_2

/**
 * orderId alone has no default, so every construction must pass it, even if only null.
 */
data class PendingOrder(
    @c_2("id")
    val shipmentId: Int = 0,

    @c_2("main_store_order_id")
    val orderId: Int?,

    @c_2("type")
    val orderType: String = "",
    val shipmentBy: String= "",
    val placedAt: String= ""
)
