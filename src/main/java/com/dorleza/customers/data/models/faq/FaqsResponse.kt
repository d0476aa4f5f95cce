/*
 * Wraps a non-null list of FaqModel entries in a single data property.
 */
package com.dorleza.customers.data.models.faq

data class FaqsResponse (
    val data: List<FaqModel>
)
