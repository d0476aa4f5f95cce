/*
 * Gson maps a JSON object's slug, title_ar and title_en keys onto these three string fields.
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.annotations.SerializedName

data class LevelOneCategory(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String
)
