package com.dorleza.customers.data.models.meili_search_search

import fq.c_2

/**
 * Identical fields to LevelOneCategory; a change to one is not mirrored in the other.
 */
data class LevelTwoCategory(
    @c_2("slug")
    val slug: String,
    @c_2("title_ar")
    val titleAr: String,
    @c_2("title_en")
    val titleEn: String
)
