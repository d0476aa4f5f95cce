/*
 * Groups a coupon's Double discount and percentage_limit with its type string, area_id, id and
 * string value.
 */
package com.dorleza.customers.data.models.checkout

data class PromoModel(
   val coupon_discount: Double,
   val percentage_limit: Double,
   val coupon_type: String,
   val area_id: Int,
   val id: Int,
   val value: String
)
