/*
 * Wraps exactly one PromoModel together with an integer code.
 */
package com.dorleza.customers.data.models.checkout

data class PromoResponse(
   val code: Int,
   val data: PromoModel
)
