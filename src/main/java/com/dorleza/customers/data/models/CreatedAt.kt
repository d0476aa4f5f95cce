package com.dorleza.customers.data.models

import fq.c_2

/**
 * Both fields are nullable, so either may be absent.
 */
data class CreatedAt(
    @c_2("date")
    val date: String?,
    @c_2("timezone")
    val timezone: String?
)
