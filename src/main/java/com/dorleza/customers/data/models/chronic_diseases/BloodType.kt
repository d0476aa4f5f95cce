/*
 * Holds one blood type's id and name, and isSelected is a var that is part of the data class's
 * equals and hashCode, so toggling it changes equality.
 */
package com.dorleza.customers.data.models.chronic_diseases

data class BloodType(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)
