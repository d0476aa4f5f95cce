/*
 * Wraps a single rendered title string and is Java Serializable.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class TitleX(
    val rendered: String
):Serializable
