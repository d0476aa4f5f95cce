/*
 * Wraps the offers tab payload in one data property, declared non-null.
 */
package com.dorleza.customers.data.models

data class OffersTabDataResponse(
    val data: OffersTabResponse
)
