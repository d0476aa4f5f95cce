/*
 * Wraps the list of cancel reasons, each an id with description text.
 */
package com.dorleza.customers.data.models.cancelreasons

data class CancelReasonsResponse(val data:List<ReasonModel>)
