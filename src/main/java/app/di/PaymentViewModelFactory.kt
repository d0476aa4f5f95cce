package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import app.pelrevo.location.PrimeLocationViewModel
import org.koin.core.scope.Scope
import app.remote.PrimeLocationRepository
import app.util.PreferenceStore as PreferencesUtil

/**
 * Builds PrimeLocationViewModel. PrimeLocationRepository and PreferencesUtil are looked up with no
 * qualifier or parameters, so each needs a plain definition in the graph.
 */
object PaymentViewModelFactory : Function2<Scope, ParametersHolder, PrimeLocationViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): PrimeLocationViewModel {
        val dependency0 = scope.get<PrimeLocationRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<PreferencesUtil>(
            qualifier = null,
            parameters = null,
        )
        return PrimeLocationViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrimeLocationViewModel = create(scope, parameters)
}
