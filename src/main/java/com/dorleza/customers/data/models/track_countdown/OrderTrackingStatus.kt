/*
 * Tracking stages of an order, with Canceled cased unlike the others for exact name lookups.
 */
package com.dorleza.customers.data.models.track_countdown

enum class OrderTrackingStatus {
    RECEIVED, PREPARED, SHIPPED, DELIVERED, Canceled
}
