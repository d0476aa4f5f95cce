/*
 * Pairs benefit text lines with a Company, and both properties are declared non-null.
 */
package com.dorleza.customers.data.models.big_save

data class BenefitsData(
    val benefits: List<String>,
    val company: Company
)
