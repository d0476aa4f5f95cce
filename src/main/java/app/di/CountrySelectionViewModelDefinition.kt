/*
 * Builds a CountryViewModel from the scope's CountryRepository alone; params is never read.
 */
package app.di

import app.remote.CountryRepository
import country2.CountryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountrySelectionViewModelDefinition {
    fun create(scope: Scope, params: ParametersHolder): CountryViewModel {
        // Throws if CountryRepository has no definition.
        return CountryViewModel(
            configRepo = scope.get<CountryRepository>()
        )
    }
}
