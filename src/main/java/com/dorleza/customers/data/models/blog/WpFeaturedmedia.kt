/*
 * Describes one featured media item: its ids, links, type fields, caption and title wrappers.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class WpFeaturedmedia(
    val alt_text: String,
    val author: Int,
    val caption: Caption,
    var date: String?,
    val id: Int,
    val link: String,
    val media_type: String,
    val mime_type: String,
    val slug: String,
    val source_url: String,
    val title: Title,
    val type: String,
): Serializable
