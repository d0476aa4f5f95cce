/*
 * One sub-service step; unlike the model variant, its title is non-null.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class PrimeSubServiceStepResponse(
    val id: Int,
    val title: String,
    val image: String,
) : Serializable
