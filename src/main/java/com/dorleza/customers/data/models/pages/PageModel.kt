/*
 * Holds one page record: its numeric id, title and content text.
 */
package com.dorleza.customers.data.models.pages

data class PageModel(
    val content: String,
    val id: Int,
    val title: String
)
