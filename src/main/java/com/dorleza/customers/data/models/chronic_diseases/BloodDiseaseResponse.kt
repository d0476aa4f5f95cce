/*
 * Wraps one BloodDiseasesData payload with separate integer code and status fields.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class BloodDiseaseResponse(
   val code: Int,
   val `data`: BloodDiseasesData,
   val status: Int
)
