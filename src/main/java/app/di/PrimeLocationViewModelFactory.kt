package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import app.pelrevo.location.PrimeLocationViewModel
import org.koin.core.scope.Scope
import app.remote.PrimeLocationRepository
import app.util.PreferenceStore

/**
 * Builds PrimeLocationViewModel. PrimeLocationRepository and PreferenceStore are looked up with no
 * qualifier or parameters, so each needs a plain definition in the graph.
 */
object PrimeLocationViewModelFactory : Function2<Scope, ParametersHolder, PrimeLocationViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): PrimeLocationViewModel {
        val dependency0 = scope.get<PrimeLocationRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<PreferenceStore>(
            qualifier = null,
            parameters = null,
        )
        return PrimeLocationViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrimeLocationViewModel = create(scope, parameters)
}
