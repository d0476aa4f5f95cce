/*
 * Pairs a chosen filter's title and mainTitle with its changeable kind.
 */
package com.dorleza.customers.data.models.meili_search_search

data class SelectedFilterModel(
    val title: String,
    var type: SelectedFilterFacetType,
    val mainTitle: String,
)
