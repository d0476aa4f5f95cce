/*
 * Wraps a list of page records under a single data field.
 */
package com.dorleza.customers.data.models.pages

data class PagesResponse(
    val data: List<PageModel>
)
