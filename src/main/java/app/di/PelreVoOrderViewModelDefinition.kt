package app.di

import app.remote.PrimeOrderApi
import app.pelrevo.PelreVoOrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [PelreVoOrderViewModel]. */
object PelreVoOrderViewModelDefinition  : (Scope, ParametersHolder)-> PelreVoOrderViewModel {
    /**
     * The return type is explicit. Only PrimeOrderApi is resolved, and each invoke
     * creates a new view model.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PelreVoOrderViewModel
    = PelreVoOrderViewModel(
        scope.get(PrimeOrderApi::class), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
