/*
 * Gson reads the JSON key total_points into totalPoints, which can be null when the value is
 * absent.
 */
package com.dorleza.customers.data.models.gameball

import com.google.gson.annotations.SerializedName

data class CartPointsResponse(
    @SerializedName("total_points")
    val totalPoints: Double?
)
