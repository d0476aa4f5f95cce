/*
 * Marks whether a chosen filter is a text value or a price.
 */
package com.dorleza.customers.data.models.meili_search_search

enum class SelectedFilterFacetType {
    TEXT,
    PRICE
}
