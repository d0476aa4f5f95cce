/*
 * Wraps the list of insurance records held under a data field.
 */
package com.dorleza.customers.data.models.insurance

data class InsurancesResponse(
    val data: List<InsuranceModel>
)
