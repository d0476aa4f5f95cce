/*
 * Wraps a single autofill entry under a data key.
 */
package com.dorleza.customers.data.models

data class AutoFillDataResponse(
    val data: AutoFillResponse
)
