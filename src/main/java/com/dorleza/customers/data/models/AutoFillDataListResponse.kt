/*
 * Holds a list of autofill entries alongside links and meta objects.
 */
package com.dorleza.customers.data.models

data class AutoFillDataListResponse(
    val data: List<AutoFillResponse>,
    val links: AutoFillLinks,
    val meta: AutoFillMeta
)
