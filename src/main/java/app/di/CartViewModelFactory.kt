/*
 * Builds a CartViewModel for Koin, pulling its orders repository, cart mapper, preferences and
 * payment card repository from the scope by type.
 */
package app.di

import app.cart.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): CartViewModel {
        return CartViewModel(
            ordersRepo = scope.get(),
            uiCartMapper = scope.get(),
            preferencesUtil = scope.get(),
            onlinePaymentCardRepo = scope.get()
        )
    }
}
