/*
 * Wraps one non-null BenefitsData under the field name data.
 */
package com.dorleza.customers.data.models.big_save

data class SelteTorBenefitsResponse(
    val data: BenefitsData
)
