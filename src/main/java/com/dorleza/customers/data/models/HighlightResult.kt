/*
 * Wraps one QueryResult in a data class, giving it value-based equality and copying.
 */
package com.dorleza.customers.data.models

data class HighlightResult(
    val query: QueryResult
)
