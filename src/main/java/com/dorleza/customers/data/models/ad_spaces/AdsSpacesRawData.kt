/*
 * Inner payload for the ads_spaces key, which stays null when the key is absent.
 */
package com.dorleza.customers.data.models.ad_spaces

import com.google.gson.annotations.SerializedName

data class AdsSpacesRawData(
    @SerializedName("ads_spaces") val adsSpaces: AdSpacesModel?
)
