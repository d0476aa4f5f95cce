/*
 * Holds one country's settings as parsed JSON: names in English and Arabic, ISO code, currency,
 * coordinates stored as strings, search host and key, payment callback, and loyalty and other
 * feature flags.
 */
package com.dorleza.customers.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so CountryModel() builds an empty country; only id and name can
 * be reassigned, and only the three annotated fields map differently named JSON keys.
 */
data class CountryModel(
    var id: Int = 1,
    var name: String = "",
    val name_en: String = "",
    val name_ar: String = "",
    val iso_code: String = "",
    val image: String = "",
    val search_index: String = "",
    val currency: String = "",
    val currency_en: String = "",
    val currency_ar: String = "",
    val uri_perfix: String = "",
    val cdn_url: String = "",
    val latitude: String = "",
    val longitude: String = "",

    val meilisearch_host :String?="",
    val meilisearch_key:String?="",
    val payment_callback_url:String?="",
    @SerializedName("gameball_api_key") val gameballApiKey: String? = null,
    @SerializedName("is_gameball_enabled") val isGameballEnabled: Boolean = false,
    @SerializedName("seltetor_is_enabled") val isSelteTorEnabled: Boolean = false,

    )
