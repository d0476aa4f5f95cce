/*
 * Builds the CheckoutViewModel used for prescription checkout, resolving its six dependencies from
 * the Koin scope.
 */
package app.di

import checkout.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrescriptionCheckoutViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): CheckoutViewModel {
        // The type of each named argument decides which scope definition get() returns.
        return CheckoutViewModel(
            ordersRepo = scope.get(),
            selteTorRepo = scope.get(),
            userManager = scope.get(),
            resourcesUtil = scope.get(),
            preferencesUtil = scope.get(),
            onlinePaymentCardRepo = scope.get()
        )
    }
}
