/*
 * Gson reads a zone detection reply into this class, where the zone id and name may be null.
 */
package com.dorleza.customers.data.models.items_per_zone

import com.google.gson.annotations.SerializedName

data class DetectZoneResponse(
    @field:SerializedName("zone_id")
    val zoneId: Int?,

    @field:SerializedName("zone_name")
    val zoneName: String?,

    @field:SerializedName("outzone_alert")
    val isOutZone: Boolean
)
