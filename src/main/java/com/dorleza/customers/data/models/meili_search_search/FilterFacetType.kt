/*
 * Says whether a filter facet allows one selected value or several.
 */
package com.dorleza.customers.data.models.meili_search_search

enum class FilterFacetType {
    SINGLE_SELECTION,
    MULTI_SELECTION,
}
