/*
 * Holds one chronic disease's id and name, and its mutable isSelected also takes part in equals
 * and hashCode, so flipping it changes equality.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class ChronicDisease(
   val id: Int,
   val name: String,
   var isSelected: Boolean
)
