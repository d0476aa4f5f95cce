/*
 * Gson reads the JSON key zone_id into zoneId, and any missing key leaves its field null.
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.annotations.SerializedName

data class ZoneVariation(
    @SerializedName("zone_id")
    val zoneId: Int?,
    val price: Int?,
    val availability: Int?
)
