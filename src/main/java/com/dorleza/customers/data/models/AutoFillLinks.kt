/*
 * Holds first and last as strings, and next and prev typed Any, so they accept any non-null
 * object.
 */
package com.dorleza.customers.data.models

data class AutoFillLinks(
    val first: String,
    val last: String,
    val next: Any,
    val prev: Any
)
