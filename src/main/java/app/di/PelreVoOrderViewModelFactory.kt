package app.di

import app.remote.PrimeOrderApi
import app.remote.UserRemoteRepository
import app.remote.CartRepository
import app.util.PreferenceStore
import app.remote.PaymentApi
import app.mapper.OrderMapper
import app.remote.OrderApi
import app.pelrevo.PelreVoOrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [PelreVoOrderViewModel]. */
object PelreVoOrderViewModelFactory : (Scope, ParametersHolder) -> PelreVoOrderViewModel {
    /**
     * Seven dependencies are resolved in PelreVoOrderViewModel constructor order, including
     * OrderMapper and OrderApi. Every one of them needs a definition in the scope, or
     * creation throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PelreVoOrderViewModel(
        scope.get(PrimeOrderApi::class),
        scope.get(CartRepository::class),
        scope.get(UserRemoteRepository::class),
        scope.get(OrderMapper::class),
        scope.get(PreferenceStore::class),
        scope.get(PaymentApi::class),
        scope.get(OrderApi::class)
    )
}
