/*
 * One filter group whose children and selection can change; subItemType is nullable but defaults
 * to TEXT.
 */
package com.dorleza.customers.data.models.meili_search_search

data class SearchFilterMainModel(
    val title: String,
    var children: List<SearchFilterSubModel>,
    val type: FilterFacetType,
    var isSelected: Boolean,
    val meilisearchKey: String,
    val subItemType: SelectedFilterFacetType? = SelectedFilterFacetType.TEXT
)
