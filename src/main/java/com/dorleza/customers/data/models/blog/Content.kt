/*
 * Wraps a single rendered content string and is Java Serializable.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class Content(
    val rendered: String
):Serializable
