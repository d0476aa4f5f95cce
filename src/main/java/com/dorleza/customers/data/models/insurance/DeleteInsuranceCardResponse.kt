/*
 * Holds a single message string, which defaults to empty when the caller omits it.
 */
package com.dorleza.customers.data.models.insurance

data class DeleteInsuranceCardResponse(
    val message: String = ""
)
