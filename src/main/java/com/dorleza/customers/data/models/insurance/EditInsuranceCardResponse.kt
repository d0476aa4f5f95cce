/*
 * Holds a single status string, which defaults to empty when it is not supplied.
 */
package com.dorleza.customers.data.models.insurance

data class EditInsuranceCardResponse(
    val status: String = ""
)
