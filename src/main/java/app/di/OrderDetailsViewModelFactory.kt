package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import td.OrderDetailsViewModel

/** Koin view model definition for [OrderDetailsViewModel]; its repositories come from the scope by type. */
object OrderDetailsViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder) = OrderDetailsViewModel(scope.get(), scope.get())
}
