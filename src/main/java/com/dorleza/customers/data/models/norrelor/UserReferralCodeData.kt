/*
 * The credit code may be null, and both gained values are mutable vars, unlike the other fields.
 */
package com.dorleza.customers.data.models.norrelor

data class UserReferralCodeData (
    val credit_code: String?,
    val message: String,
    val store_orders_count: Int,
    var userGainedValue: Int,
    var guestGainedValue: Int,
)
