/*
 * Holds one search response as Gson parses it: the hits, offset and page counts, and the echoed
 * query.
 */
package com.dorleza.customers.data.models.meili_search_search

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * facetDistribution stays a raw JsonObject, so whoever reads it must walk its keys, since nothing
 * maps them to typed fields here.
 */
data class MeiliSearchResponseModel(
    @SerializedName("hits")
    val hits: List<Hit>,
    @SerializedName("estimatedTotalHits")
    val estimatedTotalHits: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("processingTimeMs")
    val processingTimeMs: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalHits")
    val totalHits: Int,
    @SerializedName("query")
    val query: String,
    @SerializedName("facetDistribution")
    val facetDistribution: JsonObject
)
