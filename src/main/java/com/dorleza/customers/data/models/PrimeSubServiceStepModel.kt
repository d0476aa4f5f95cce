/*
 * Serializable step with an id, an image and a title defaulting to null.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeSubServiceStepModel(
    val id: Int,
    val title: String?=null,
    val image: String,
) : Serializable
