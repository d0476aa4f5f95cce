/*
 * Pairs a cancel reason's numeric id with its description text.
 */
package com.dorleza.customers.data.models.cancelreasons

data class ReasonModel(val description :String,
val id:Int
)
