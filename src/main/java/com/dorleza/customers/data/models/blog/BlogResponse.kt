/*
 * Mirrors a blog post with embedded data, content, title, status and tag ids, plus mutable
 * isLocalSaved and localId defaulting to false and 0.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class BlogResponse(
    val _embedded: Embedded,
    val content: Content,
    val id: Int,
    val status: String,
    val sticky: Boolean,
    val tags: List<Int>,
    val template: String,
    val title: TitleX,
    val type: String,
    var isLocalSaved: Boolean = false,
    var localId: Int = 0
):Serializable
