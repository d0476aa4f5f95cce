/*
 * Pairs an href string with an embeddable flag in a Serializable value.
 */
package com.dorleza.customers.data.models.blog

import java.io.Serializable

data class AuthorX(
    val embeddable: Boolean,
    val href: String
):Serializable
