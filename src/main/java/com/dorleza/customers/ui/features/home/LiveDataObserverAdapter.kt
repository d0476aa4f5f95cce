package com.dorleza.customers.ui.features.home

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to a function. Two adapters are equal when they wrap the
 * same function.
 */
internal class LiveDataObserverAdapter<T> constructor(
    private val function: Function1<T?, Unit>
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Adapters wrapping the same function compare equal, so a new wrapper can stand in for an
     * earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
