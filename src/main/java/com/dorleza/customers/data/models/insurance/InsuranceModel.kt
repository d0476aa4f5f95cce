/*
 * Serializable insurance record with an id, name, number, and front and back image strings.
 */
package com.dorleza.customers.data.models.insurance

import java.io.Serializable

data class InsuranceModel(
    val id: Int,
    val name: String,
    val number: String,
    val front_image: String,
    val back_image: String
) : Serializable
