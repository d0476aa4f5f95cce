package com.dorleza.customers.listeners

/** Told how many brands are selected after each change of the selection. */
interface BrandsCountListener {
    fun onCountChanged(count: Int)
}
