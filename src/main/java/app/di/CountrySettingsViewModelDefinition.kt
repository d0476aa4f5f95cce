/*
 * Builds a CountrySettingsViewModel from five scope lookups and never reads params.
 */
package app.di

import app.remote.CountryRepository
import app.remote.UserRemoteRepository
import app.session.RemoteFeaturesViewModel
import app.session.UserSessionManager
import app.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nd.CountrySettingsViewModel

object CountrySettingsViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): CountrySettingsViewModel {
        // These arguments are positional, unlike the named ones in the other definitions, so their
        // order must follow the constructor's parameters, and reordering these lines changes which
        // parameter each value fills.
        return CountrySettingsViewModel(
            scope.get<PreferenceStore>(),
            scope.get<UserRemoteRepository>(),
            scope.get<CountryRepository>(),
            scope.get<RemoteFeaturesViewModel>(),
            scope.get<UserSessionManager>()
        )
    }
}
