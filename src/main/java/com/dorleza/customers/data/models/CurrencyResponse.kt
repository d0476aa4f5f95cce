/*
 * Holds a nullable currency id and name; implements java.io.Serializable.
 */
package com.dorleza.customers.data.models

import java.io.Serializable

data class CurrencyResponse(
    val id: Int?,
    val name: String?,
) : Serializable
