package com.dorleza.customers.data.models.blog

import java.io.Serializable

/**
 * A taxonomy term of a post under "wp:term" (its category or tag); the mapper reads its name.
 */
data class WpTerm(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val taxonomy: String?
) : Serializable
