/*
 * Top-level search payload holding a non-null, possibly empty list of QueryModel entries.
 */
package com.dorleza.customers.data.models

data class SearchResponse(
    val data:List<QueryModel>
)
