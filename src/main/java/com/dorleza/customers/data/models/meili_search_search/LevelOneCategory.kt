package com.dorleza.customers.data.models.meili_search_search

import fq.c_2

/**
 * Same fields as LevelTwoCategory but a distinct type, so the two levels can't be swapped.
 */
data class LevelOneCategory(
    @c_2("slug")
    val slug: String,
    @c_2("title_ar")
    val titleAr: String,
    @c_2("title_en")
    val titleEn: String
)
