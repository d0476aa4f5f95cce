/*
 * Carries whether the user already exists, plus a message that callers may omit.
 */
package com.dorleza.customers.data.models

data class UserAuthState(
    val isExistedUser : Boolean,
    val msg : String = ""

)
