/*
 * Envelope for a single-product response, whose payload sits under data.
 */
package com.dorleza.customers.data.models

data class ProductDataResponse(
    val data: NewProductModel
)
