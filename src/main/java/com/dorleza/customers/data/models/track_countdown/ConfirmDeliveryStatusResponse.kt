/*
 * Reply to a delivery confirmation; message stays null unless the payload supplies it.
 */
package com.dorleza.customers.data.models.track_countdown

data class ConfirmDeliveryStatusResponse(val message: String? = null)
