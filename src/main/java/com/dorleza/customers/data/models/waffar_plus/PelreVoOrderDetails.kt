package com.dorleza.customers.data.models.waffar_plus

import fq.c_2

import java.io.Serializable

/**
 * Data class representing a Waffar Plus order details response.
 * This class is used to hold the details of a Waffar Plus order,
 * including the order data.
 */
data class PelreVoOrderDetails(
    @c_2("data")
    val data: PelreVoOrderDetailsData
) : Serializable
