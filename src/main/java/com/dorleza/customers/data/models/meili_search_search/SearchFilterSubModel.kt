/*
 * One filter option: its label, a changeable selection flag, and a count that defaults to zero.
 */
package com.dorleza.customers.data.models.meili_search_search

data class SearchFilterSubModel(
    val title: String,
    var isSelected : Boolean,
    val count:Int?=0 ) {
}
