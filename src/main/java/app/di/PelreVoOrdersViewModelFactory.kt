/*
 * Gives Koin a PelreVoOrdersViewModel built around one PrimeOrderApi fetched from the scope, and
 * invoke forwards to create.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.PrimeOrderApi
import app.pelrevo.PelreVoOrdersViewModel

/**
 * Builds PelreVoOrdersViewModel from an unqualified PrimeOrderApi definition.
 * Resolution throws if none is declared.
 */
object PelreVoOrdersViewModelFactory : Function2<Scope, ParametersHolder, PelreVoOrdersViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): PelreVoOrdersViewModel {
        // The same PrimeOrderApi definition also feeds OrderCheckoutViewModelFactory,
        // PelreVoOrderViewModelDefinition and PrimeOrderViewModelFactory.
        val dependency0 = scope.get<PrimeOrderApi>(
            qualifier = null,
            parameters = null,
        )
        return PelreVoOrdersViewModel(dependency0)
    }

    /**
     * Lets the object be passed wherever a Koin definition is expected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PelreVoOrdersViewModel = create(scope, parameters)
}
