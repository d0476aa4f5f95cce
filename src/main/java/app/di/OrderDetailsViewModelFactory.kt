/*
 * Builds an OrderDetailsViewModel, resolving both its orders repository and prime order repository
 * from the Koin scope by type.
 */
package app.di

import td.OrderDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderDetailsViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): OrderDetailsViewModel {
        return OrderDetailsViewModel(
            ordersRepo = scope.get(),
            primeOrderRepo = scope.get(),
        )
    }
}
