package com.dorleza.customers.data.models.items_per_zone

import fq.JsonKey

data class DetectZoneResponse(
    @field:JsonKey("zone_id")
    val zoneId: Int?,

    @field:JsonKey("zone_name")
    val zoneName: String?,

    @field:JsonKey("outzone_alert")
    val isOutZone: Boolean
)
