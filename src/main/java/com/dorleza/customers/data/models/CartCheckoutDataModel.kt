/*
 * Serializable holder of the wallet and finalPrice amounts, both kept as Double.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CartCheckoutDataModel (
    val wallet: Double,
    val finalPrice: Double
) : Serializable
