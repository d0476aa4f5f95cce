/*
 * Assembles a checkout2 CheckoutViewModel for Koin. invoke delegates to create, which looks up
 * seven dependencies from the scope one after another and passes them to the constructor by
 * position, so the lookup order is also the argument order.
 */
package app.di

import checkout2.CheckoutViewModel
import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import cart.mapper.CartItemsUIMapper
import org.koin.core.scope.Scope
import app.remote.SelteTorRepository
import app.remote.PaymentApi
import app.remote.CartRepository
import app.util.PreferenceStore
import app.util.ResourceWrapper

/**
 * Builds checkout2.CheckoutViewModel from seven dependencies, each resolved in turn without a
 * qualifier. The first missing definition throws, and the rest are never looked up.
 */
object InstantSelteTorCheckoutViewModelFactory : Function2<Scope, ParametersHolder, CheckoutViewModel> {
    /**
     * Each call builds a new CheckoutViewModel. Whether its dependencies are shared instances
     * depends on their own definitions.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CheckoutViewModel {
        val dependency0 = scope.get<CartRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<SelteTorRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency2 = scope.get<ResourceWrapper>(
            qualifier = null,
            parameters = null,
        )
        // CartItemsUIMapper is a single in MapperModule.appModule, so its first lookup may build
        // the whole shipment mapper chain behind it.
        val dependency3 = scope.get<CartItemsUIMapper>(
            qualifier = null,
            parameters = null,
        )
        val dependency4 = scope.get<UserSessionManager>(
            qualifier = null,
            parameters = null,
        )
        val dependency5 = scope.get<PreferenceStore>(
            qualifier = null,
            parameters = null,
        )
        val dependency6 = scope.get<PaymentApi>(
            qualifier = null,
            parameters = null,
        )
        // Arguments are passed by position: CartRepository, SelteTorRepository, ResourceWrapper, CartItemsUIMapper,
        // UserSessionManager, PreferenceStore, PaymentApi.
        return CheckoutViewModel(dependency0, dependency1, dependency2, dependency3, dependency4, dependency5, dependency6)
    }

    /**
     * Matches Koin's definition shape, from Scope and ParametersHolder to the view model, so the
     * object can stand in for a definition lambda.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutViewModel = create(scope, parameters)
}
