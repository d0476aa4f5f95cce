/*
 * Wraps exactly one StoreCheckoutResponse under a single field named data.
 */
package com.dorleza.customers.data.models

data class StoreCheckoutDataResponse(val data: StoreCheckoutResponse)
