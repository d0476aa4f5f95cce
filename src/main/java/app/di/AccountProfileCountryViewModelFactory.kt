package app.di

import country.CountryViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.CountryRepository
import app.remote.CartRepository

/**
 * Builds CountryViewModel, and the module entry is keyed by that type. Needs unqualified
 * CountryRepository and CartRepository definitions, or resolution throws.
 */
object AccountProfileCountryViewModelFactory : Function2<Scope, ParametersHolder, CountryViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): CountryViewModel {
        val dependency0 = scope.get<CountryRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<CartRepository>(
            qualifier = null,
            parameters = null,
        )
        return CountryViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryViewModel = create(scope, parameters)
}
