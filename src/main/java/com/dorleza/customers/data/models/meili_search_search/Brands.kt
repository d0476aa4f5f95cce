package com.dorleza.customers.data.models.meili_search_search

import fq.c_2

/**
 * Every field is a non-nullable String, including images, and each title comes in an Arabic and an
 * English field.
 */
data class Brands(
    @c_2("images")
    val images: String,
    @c_2("slug")
    val slug: String,
    @c_2("title_ar")
    val titleAr: String,
    @c_2("title_en")
    val titleEn: String
)
