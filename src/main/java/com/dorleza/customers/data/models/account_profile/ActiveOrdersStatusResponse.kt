package com.dorleza.customers.data.models.account_profile

import fq.c_2

/**
 * The default of false means a no-argument instance reports no active orders.
 */
data class ActiveOrdersStatusResponse(
    @c_2("has_active_orders")
    val hasActiveOrders: Boolean = false
)
