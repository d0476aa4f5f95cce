/*
 * Pairs an Int quantity with a nullable center_pharmacy_id value.
 */
package com.dorleza.customers.data.models

data class PivotModel (
    val quantity : Int,
    val center_pharmacy_id : Int?
)
