package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.JsonObject
import fq.c_2

/**
 * Carries both offset/limit and page/totalPages paging fields, plus separate estimatedTotalHits
 * and totalHits counts, all as Int.
 */
data class MeiliSearchResponseModel(
    @c_2("hits")
    val hits: List<Hit>,
    @c_2("estimatedTotalHits")
    val estimatedTotalHits: Int,
    @c_2("limit")
    val limit: Int,
    @c_2("offset")
    val offset: Int,
    @c_2("processingTimeMs")
    val processingTimeMs: Int,
    @c_2("page")
    val page: Int,
    @c_2("totalPages")
    val totalPages: Int,
    @c_2("totalHits")
    val totalHits: Int,
    @c_2("query")
    val query: String,
    @c_2("facetDistribution")
    val facetDistribution: JsonObject
)
