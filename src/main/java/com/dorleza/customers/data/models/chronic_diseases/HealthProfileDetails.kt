/*
 * Holds a profile made of one blood_type_id, a list of integer ids in chronic_diseases, and a
 * Float height and weight.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class HealthProfileDetails(
   val blood_type_id: Int,
   val chronic_diseases: List<Int>,
   val height: Float,
   val weight: Float
)
