/*
 * Nullable feedback id, rating and review text filled by Gson.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Feedback(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("rating")
    val rate: Int?,
    @SerializedName("review")
    val review: String?
) : Serializable
