/*
 * A seller payload in which every field is nullable, so any of them may be absent; only
 * delivery_time is mutable.
 */
package com.dorleza.customers.data.models

data class SellerResponse(
    val id: Int?,
    val parent_pharmacy: String?,
    val slug: String?,
    val name: String?,
    val is_seller: Int?,
    val image: String?,
    var delivery_time: String?
)
