/*
 * Creates OrderCheckoutViewModel for Koin. create resolves five dependencies in sequence (cart,
 * resources, prime order API, SelteTor repository and session manager), then passes them by
 * position, and invoke just forwards to it.
 */
package app.di

import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import orders.OrderCheckoutViewModel
import app.remote.SelteTorRepository
import app.remote.PrimeOrderApi
import app.remote.CartRepository
import app.util.ResourceWrapper

/**
 * Builds orders.OrderCheckoutViewModel, and the module registers it under that type.
 */
object OrderCheckoutViewModelFactory : Function2<Scope, ParametersHolder, OrderCheckoutViewModel> {
    /**
     * Shares four lookups with InstantSelteTorCheckoutViewModelFactory. PrimeOrderApi is the only
     * one that factory does not request, and CartItemsUIMapper, PreferenceStore and PaymentApi are
     * not needed here.
     */
    fun create(scope: Scope, parameters: ParametersHolder): OrderCheckoutViewModel {
        val dependency0 = scope.get<CartRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<ResourceWrapper>(
            qualifier = null,
            parameters = null,
        )
        // Resolved third, so a missing definition here stops creation before SelteTorRepository is
        // looked up.
        val dependency2 = scope.get<PrimeOrderApi>(
            qualifier = null,
            parameters = null,
        )
        val dependency3 = scope.get<SelteTorRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency4 = scope.get<UserSessionManager>(
            qualifier = null,
            parameters = null,
        )
        // This order differs from InstantSelteTorCheckoutViewModelFactory: ResourceWrapper is second here and
        // SelteTorRepository fourth. Arguments copied between the two must be re-matched.
        return OrderCheckoutViewModel(dependency0, dependency1, dependency2, dependency3, dependency4)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderCheckoutViewModel = create(scope, parameters)
}
