/*
 * Every property has a default, so a no-argument instance has isFromHome false, an empty
 * orderNumber and null for the rest.
 */
package com.dorleza.customers.data.models.track_countdown

data class TorsaRelOrderModel(
    val isFromHome: Boolean = false,
    val orderId: Int? = null,
    val orderNumber: String = "",
    val shipmentId:Int? = null,
    val placedDate:String? = null ,
    val shipmentBy:String? = null,
    val orderType : String? =null,
)
