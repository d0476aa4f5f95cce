/*
 * Builds a ConfirmDeliveryViewModel, resolving its countdown tracking repository from the given
 * Koin scope by parameter type.
 */
package app.di

import td.ConfirmDeliveryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfirmDeliveryViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): ConfirmDeliveryViewModel {
        return ConfirmDeliveryViewModel(
            trackCountDownRepo = scope.get()
        )
    }
}
