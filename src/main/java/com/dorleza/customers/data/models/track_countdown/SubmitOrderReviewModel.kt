/*
 * Carries a whole-number rating, a nullable order type and shipment id, and a comment that
 * defaults to empty.
 */
package com.dorleza.customers.data.models.track_countdown

data class SubmitOrderReviewModel(
    val orderType : String?,
    val shipmentId :Int?,
    val rate:Int,
    val reviewComment:String=""
)
