/*
 * Holds an author's profile fields as a Serializable value; only name is nullable.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class Author(
    val description: String,
    val id: Int,
    val link: String,
    val name: String?,
    val slug: String,
    val url: String
):Serializable
