/*
 * Wraps the pending-order list carried under the payload's data field.
 */
package com.dorleza.customers.data.models.track_countdown

data class PendingOrdersResponse(val data: List<PendingOrder>)
