/*
 * Search entry whose fields are all nullable; only query can be reassigned, and numeric fields
 * default to zero.
 */
package com.dorleza.customers.data.models

data class QueryModel(

    var query: String? = null,
    val id: Int?=0,
    val image: String? = null,
    val main_category_id: Int? = 0,
    val slug: String? = null,
    val title_en: String? = null,
    val title_ar: String? = null,
    val title: String? = null
)
