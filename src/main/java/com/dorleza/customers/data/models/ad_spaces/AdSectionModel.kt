/*
 * Holds one ad section, with Gson mapping snake_case keys to its optional background, action link,
 * expiry, product and item fields.
 */
package com.dorleza.customers.data.models.ad_spaces

import com.dorleza.customers.data.models.NewProductModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Type is a plain string that should match an AdSpaceType value, and it defaults to the full-width
 * slider.
 */
data class AdSectionModel(
    val title: String,
    val type: String = AdSpaceType.FULL_WIDTH_SLIDER.type,

    @SerializedName("background_image")
    val backgroundImage: String?,

    @SerializedName("media_type")
    val backgroundMediaType: String?,

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("action_link")
    val actionLink: String?,

    @SerializedName("expired_date")
    val expiredDate: String?,

    val products: List<NewProductModel>?,

    val items: List<AdItemModel>?,

    ) : Serializable
