/*
 * Wraps an optional GameBallResponse under data; null when absent.
 */
package com.dorleza.customers.data.models

data class GameBallDataResponse(
    val data: GameBallResponse?
)
