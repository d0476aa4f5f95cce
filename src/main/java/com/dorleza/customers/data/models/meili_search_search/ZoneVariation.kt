package com.dorleza.customers.data.models.meili_search_search

import fq.c_2

/**
 * Every field is nullable, so zone, price or availability may be absent.
 */
data class ZoneVariation(
    @c_2("zone_id")
    val zoneId: Int?,
    val price: Int?,
    val availability: Int?
)
