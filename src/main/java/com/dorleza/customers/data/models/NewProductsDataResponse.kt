/*
 * Wraps the product payload in a single data field of the response.
 */
package com.dorleza.customers.data.models

data class NewProductsDataResponse(
    val data: NewProductDataResponse
)
