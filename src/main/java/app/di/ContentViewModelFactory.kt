package app.di

import app.content.ContentViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.CountryRepository
import app.remote.UserRemoteRepository

/**
 * Builds ContentViewModel from CountryRepository and UserRemoteRepository, in constructor order. Both must be
 * declared without a qualifier, or resolution throws.
 */
object ContentViewModelFactory : Function2<Scope, ParametersHolder, ContentViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): ContentViewModel {
        val dependency0 = scope.get<CountryRepository>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserRemoteRepository>(
            qualifier = null,
            parameters = null,
        )
        return ContentViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentViewModel = create(scope, parameters)
}
