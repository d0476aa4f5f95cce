package com.dorleza.customers.data.models.gameball

import fq.c_2

/**
 * totalPoints is nullable, so callers must handle a missing value before doing arithmetic.
 */
data class CartPointsResponse(
    @c_2("total_points")
    val totalPoints: Double?
)
