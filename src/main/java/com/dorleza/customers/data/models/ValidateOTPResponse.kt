/*
 * Wraps one non-null ValidateOTPData under a data field.
 */
package com.dorleza.customers.data.models

data class ValidateOTPResponse(
    val data: ValidateOTPData
)
