package com.dorleza.customers.ui.features.home

import com.dorleza.customers.data.models.HomeHelper
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel

/** Adds a [HomeHelper] for the given ad section with the requested type to the list. */
internal class HomeHelperAdder constructor(
    private val helpers: ArrayList<HomeHelper<*>>,
    private val model: AdSectionModel
) : Function1<Int, Boolean> {
    fun addHelper(type: Int): Boolean {
        // Every call appends a new entry, so repeating a type adds duplicates; ArrayList.add
        // always returns true.
        return helpers.add(HomeHelper(itemValue = model, itemViewType = type))
    }

    override operator fun invoke(type: Int): Boolean {
        return addHelper(type)
    }
}
