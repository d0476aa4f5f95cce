/*
 * Builds a PrimeOrderViewModel for Koin from four scope lookups, ignoring any passed parameters.
 */
package app.di

import app.remote.UserRemoteRepository
import app.remote.PrimeOrderApi
import app.remote.PaymentApi
import app.util.PreferenceStore
import app.pelrevo.PrimeOrderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [PrimeOrderViewModel]. */
object PrimeOrderViewModelFactory : (Scope, ParametersHolder) -> PrimeOrderViewModel {
    /**
     * Argument order must match the PrimeOrderViewModel constructor; a missing definition for any
     * of the four types makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PrimeOrderViewModel(
        scope.get(UserRemoteRepository::class),
        scope.get(PrimeOrderApi::class),
        scope.get(PreferenceStore::class),
        scope.get(PaymentApi::class)
    )
}
