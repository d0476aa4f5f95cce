/*
 * Builds a HomeViewModel for Koin from eight scope lookups, passed positionally to its
 * constructor; the ParametersHolder argument is unused.
 */
package app.di

import app.cart.CartPreferences
import app.home3.HomeViewModel
import app.remote.CountryRepository
import app.remote.PaymentApi
import app.remote.CartRepository
import app.remote.StoreRepository
import app.remote.UserRemoteRepository
import app.util.PreferenceStore
import app.session.UserSessionManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [HomeViewModel] from its scoped dependencies. */
object HostViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    /**
     * Every call resolves the eight types in constructor order; if any type lacks a definition in
     * the scope, scope.get throws and nothing is built.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = HomeViewModel(
        scope.get(CartRepository::class),
        scope.get(UserSessionManager::class),
        scope.get(StoreRepository::class),
        scope.get(CountryRepository::class),
        scope.get(UserRemoteRepository::class),
        scope.get(PreferenceStore::class),
        scope.get(CartPreferences::class),
        scope.get(PaymentApi::class)
    )
}
