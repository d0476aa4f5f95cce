/*
 * Subscription record whose id may not be null but card_number may, unlike UserPackagePlanModel.
 */
package com.dorleza.customers.data.models

data class UserPackagePlanResponse(
    val id: Int,
    val plan: PackageResponse?,
    val card_number: String?,
    val start_date_time: String?,
    val remaining_days: String,
    val renewal_date: String?,
    val company: UserCompanyResponse?,
    val is_subscribed: Int
)
