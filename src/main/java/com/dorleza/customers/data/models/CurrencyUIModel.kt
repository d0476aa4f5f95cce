/*
 * Same nullable id and name as CurrencyResponse, but not Serializable.
 */
package com.dorleza.customers.data.models

data class CurrencyUIModel(
    val id: Int?,
    val name: String?,
)
