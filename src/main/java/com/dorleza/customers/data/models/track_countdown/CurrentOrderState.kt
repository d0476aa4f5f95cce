/*
 * Mutable holder of an order's tracking stage, starting at RECEIVED and reassigned in place.
 */
package com.dorleza.customers.data.models.track_countdown

data class CurrentOrderState(var state: OrderTrackingStatus = OrderTrackingStatus.RECEIVED)
