package app.di

import org.koin.core.parameter.ParametersHolder
import app.session.UserSessionManager as UserManager
import e20.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import orders.OrderCheckoutViewModel
import app.remote.SelteTorRepository as BigSaveRepo
import app.remote.PrimeOrderApi as NewWaffarPlusOrderRepo
import app.remote.CartRepository as OrdersRepo
import app.util.ResourceWrapper as ResourcesUtil

/**
 * Builds orders.OrderCheckoutViewModel, and the module registers it under that type.
 */
object PelreVoOrderViewModelFactory : Function2<Scope, ParametersHolder, OrderCheckoutViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): OrderCheckoutViewModel {
        val dependency0 = scope.get<OrdersRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<ResourcesUtil>(
            qualifier = null,
            parameters = null,
        )
        val dependency2 = scope.get<NewWaffarPlusOrderRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency3 = scope.get<BigSaveRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency4 = scope.get<UserManager>(
            qualifier = null,
            parameters = null,
        )
        // This order differs from OrderViewModelFactory: ResourcesUtil is second here and
        // BigSaveRepo fourth. Arguments copied between the two must be re-matched.
        return OrderCheckoutViewModel(dependency0, dependency1, dependency2, dependency3, dependency4)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderCheckoutViewModel = create(scope, parameters)
}
