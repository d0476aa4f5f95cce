/*
 * Gson reads the JSON "status" flag of an area vote reply.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.google.gson.annotations.SerializedName

data class VoteForAreaResponse(
    @SerializedName("status")
    val status: Boolean
)
