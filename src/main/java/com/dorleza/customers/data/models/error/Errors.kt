/*
 * Holds validation messages for the phone field only, as a non-null list of strings.
 */
package com.dorleza.customers.data.models.error

data class Errors (
    val phone: List<String>
)
