/*
 * Builds a HomeViewModel from five Koin scope lookups and never reads params; each get throws if
 * its type has no definition in the scope.
 */
package app.di

import app.home.HomeViewModel
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.ProfileRepository
import app.remote.UserRemoteRepository
import app.session.UserSessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountProfileViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): HomeViewModel {
        // Named arguments tie each repository to its parameter, so the line order is free.
        return HomeViewModel(
            userRepo = scope.get<UserRemoteRepository>(),
            userManager = scope.get<UserSessionManager>(),
            configRepo = scope.get<CountryRepository>(),
            ordersRepo = scope.get<CartRepository>(),
            accountProfileRepo = scope.get<ProfileRepository>()
        )
    }
}
