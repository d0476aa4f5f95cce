/*
 * Carries a message string next to separate integer code and status fields.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class StoreHealthProfileResponse(
   val message: String,
   val code: Int,
   val status: Int
)
