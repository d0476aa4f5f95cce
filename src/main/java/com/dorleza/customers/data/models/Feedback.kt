package com.dorleza.customers.data.models

import fq.c_2

/**
 * Property rate is paired with the key "rating", not "rate".
 */
data class Feedback(
    @c_2("id")
    val id: Int?,
    @c_2("rating")
    val rate: Int?,
    @c_2("review")
    val review: String?
)
