/*
 * Carries a pill's name, time, count, note and taken state, and is Serializable.
 */
package com.dorleza.customers.data.models.remainder

import java.io.Serializable

data class PillModel(
    val name: String,
    val time: String,
    val count: Int, val note: String,
    val is_taken: Boolean
) : Serializable
