/*
 * Top-level response envelope whose data field holds the ad-spaces payload.
 */
package com.dorleza.customers.data.models.ad_spaces

data class AdsSpacesRaw(
    val data: AdsSpacesRawData
)
