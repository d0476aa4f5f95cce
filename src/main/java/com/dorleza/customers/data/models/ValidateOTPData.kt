/*
 * Carries a message and a success flag, defaulting to empty and false.
 */
package com.dorleza.customers.data.models

data class ValidateOTPData(
    val message: String = "",
    val success: Boolean = false
)
