/*
 * Reply to a status change; message stays null unless the payload supplies it.
 */
package com.dorleza.customers.data.models.track_countdown

data class ChangeOrderStatusResponse(val message: String? = null)
