/*
 * Wraps a single MainStoreOrderResponse in its data property.
 */
package com.dorleza.customers.data.models

data class MainStoreOrderDataResponse(val data: MainStoreOrderResponse)
