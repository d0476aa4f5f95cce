/*
 * Wraps exactly one HealthProfileDetails with separate integer code and status fields.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class HealthProfileDetailsResponse(
   val code: Int,
   val `data`: HealthProfileDetails,
   val status: Int
)
