/*
 * Points balance with its monetary value and currency, all non-null.
 */
package com.dorleza.customers.data.models

data class GameBallModel(
    val pointsBalance: Int,
    val pointsValue: Double,
    val currency: String
)
