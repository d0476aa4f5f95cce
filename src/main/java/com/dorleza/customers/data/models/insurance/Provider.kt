/*
 * Immutable provider record nested in CardData; it implements Serializable so that CardData can be
 * serialized.
 */
package com.dorleza.customers.data.models.insurance

import java.io.Serializable

data class Provider(
    val active: Boolean,
    val id: Int,
    val logo: String,
    val name: String
) : Serializable
