/*
 * Pairs one product with its ordered quantity within an autofill; both fields are read-only.
 */
package com.dorleza.customers.data.models

data class AutoFillProductResponse(
    val product: NewProductModel,
    val quantity: Int,
)
