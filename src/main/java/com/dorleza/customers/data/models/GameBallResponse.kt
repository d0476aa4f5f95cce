/*
 * Points balance, value, points name and currency, all non-null.
 */
package com.dorleza.customers.data.models

data class GameBallResponse(
    val pointsBalance: Int,
    val pointsValue: Double,
    val pointsName: String,
    val currency: String
)
