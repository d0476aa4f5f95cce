/*
 * Gson reads slug, title_ar and title_en strings into it, the same fields as LevelOneCategory.
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.annotations.SerializedName

data class LevelTwoCategory(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String
)
