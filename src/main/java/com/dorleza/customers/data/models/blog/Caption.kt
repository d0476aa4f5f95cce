/*
 * Wraps a single rendered caption string and is Java Serializable.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class Caption(
    val rendered: String
) :Serializable
