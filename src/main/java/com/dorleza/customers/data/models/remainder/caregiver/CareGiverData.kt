/*
 * Caregiver record in which country_code, id and user_id are required and the other fields are
 * nullable.
 */
package com.dorleza.customers.data.models.remainder.caregiver

import java.io.Serializable

data class CareGiverData(
    val country_code: String,
    val created_at: String?,
    val id: Int,
    val mobile_number: String?,
    val name: String?,
    val updated_at: String?,
    val user_id: Int
): Serializable
