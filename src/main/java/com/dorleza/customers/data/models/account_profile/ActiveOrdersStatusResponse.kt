/*
 * Carries the has_active_orders flag from JSON, defaulting to false when not given.
 */
package com.dorleza.customers.data.models.account_profile

import com.google.gson.annotations.SerializedName

data class ActiveOrdersStatusResponse(
    @SerializedName("has_active_orders")
    val hasActiveOrders: Boolean = false
)
