/*
 * Supplies OnlinePaymentCardViewModel to Koin by resolving one PaymentApi from the scope in
 * create, which invoke forwards to.
 */
package app.di

import payment.cards.OnlinePaymentCardViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.PaymentApi

/**
 * Builds OnlinePaymentCardViewModel. InstantSelteTorCheckoutViewModelFactory also requests PaymentApi, so
 * both view models follow however that definition is scoped.
 */
object OnlinePaymentCardViewModelFactory : Function2<Scope, ParametersHolder, OnlinePaymentCardViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): OnlinePaymentCardViewModel {
        // PrimeOrderViewModelFactory also resolves PaymentApi, by class rather than by reified
        // type, and both lookups reach the same unqualified definition.
        val dependency0 = scope.get<PaymentApi>(
            qualifier = null,
            parameters = null,
        )
        return OnlinePaymentCardViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnlinePaymentCardViewModel = create(scope, parameters)
}
