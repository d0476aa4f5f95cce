/*
 * Holds one entry Gson reads from JSON: an images string, a slug and two titles.
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.annotations.SerializedName

data class Brands(
    @SerializedName("images")
    val images: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String
)
