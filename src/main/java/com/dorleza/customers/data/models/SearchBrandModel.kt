/*
 * Brand result with an id, a slug and two titles, none nullable.
 */
package com.dorleza.customers.data.models

data class SearchBrandModel(

    val id: Int,
    val title_en: String,
    val title_ar: String,

    val slug: String
)
