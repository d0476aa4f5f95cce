/*
 * Pairs a field-level Errors object with a message, and neither may be null.
 */
package com.dorleza.customers.data.models.error

data class ErrorResponse (
    val errors: Errors,
    val message: String
)
