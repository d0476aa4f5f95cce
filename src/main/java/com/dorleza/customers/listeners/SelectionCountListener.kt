package com.dorleza.customers.listeners

/** Told how many items are selected after each change of the selection. */
interface SelectionCountListener {
    fun onCountChanged(count: Int)
}
