/*
 * Pairs an integer code with a caregiver record that may be null.
 */
package com.dorleza.customers.data.models.remainder.caregiver

import java.io.Serializable

data class CareGiverResponse(
    val code: Int,
    val data: CareGiverData?
): Serializable
