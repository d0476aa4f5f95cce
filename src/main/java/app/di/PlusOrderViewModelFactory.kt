package app.di

import orders.OrderCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition for [OrderCheckoutViewModel]; its dependencies come from the scope by type. */
object PlusOrderViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder) =
        OrderCheckoutViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
