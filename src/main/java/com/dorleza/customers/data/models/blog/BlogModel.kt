/*
 * Holds one blog post's display fields, mostly nullable strings, plus mutable tag ids and a
 * local-save flag defaulting to false.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class BlogModel(
    val id: Int,
    val image: String?,
    val category : String?,
    val title: String?,
    val content: String,
    val author: String?,
    val time: String?,
    var tags: List<Int>,
    var isLocalSaved: Boolean = false
):Serializable
