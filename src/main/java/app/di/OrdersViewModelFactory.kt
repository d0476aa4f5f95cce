/*
 * Builds an OrdersViewModel for Koin, resolving its six dependencies from the given scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import orders.viewmodel.OrdersViewModel

object OrdersViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): OrdersViewModel {
        // Arguments resolve by their expected type, and the scope needs a definition for each one
        // or Koin throws.
        return OrdersViewModel(
            ordersRepo = scope.get(),
            userRepo = scope.get(),
            ordersMapper = scope.get(),
            preferencesUtil = scope.get(),
            onlinePaymentCardRepo = scope.get(),
            trackCountDownRepo = scope.get()
        )
    }
}
