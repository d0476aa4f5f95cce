/*
 * Holds one message string, which defaults to empty when the caller leaves it out.
 */
package com.dorleza.customers.data.models.insurance

data class SaveInsuranceCardResponse(
    val message: String = ""
)
