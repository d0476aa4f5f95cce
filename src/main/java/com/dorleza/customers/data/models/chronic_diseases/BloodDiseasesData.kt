/*
 * Carries the blood type list and the chronic disease list together in one payload.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class BloodDiseasesData(
   val blood_types: List<BloodType>,
   val chronic_diseases: List<ChronicDisease>
)
