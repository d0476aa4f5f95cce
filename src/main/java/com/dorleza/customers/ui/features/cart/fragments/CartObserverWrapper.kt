/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it.
 */
package com.dorleza.customers.ui.features.cart.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CartObserverWrapper<T>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate

    /**
     * Equality and hash both come from the wrapped function, so two wrappers around the same
     * function object are equal and hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
