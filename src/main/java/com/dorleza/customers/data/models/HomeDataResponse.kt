/*
 * Wraps a single non-null HomeResponse under the property data.
 */
package com.dorleza.customers.data.models

data class HomeDataResponse(
    val data: HomeResponse
)
