/*
 * Holds a user's package subscription details in the app's own field naming.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

/**
 * Serializable, so whole instances can be written out and restored.
 */
data class UserPackagePlanModel(
    val id: Int?,
    val plan: PackageModel?,
    val cardNumber: String,
    val start_date_time: String?,
    val remaining_days: String,
    val renewal_date: String?,
    val company: UserCompanyModel?,
    val isSubscribed: Int
) : Serializable
