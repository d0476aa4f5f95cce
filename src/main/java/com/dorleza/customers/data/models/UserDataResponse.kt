/*
 * Wraps a single UserResponse under a field named data.
 */
package com.dorleza.customers.data.models

data class UserDataResponse(
    val data: UserResponse
)
