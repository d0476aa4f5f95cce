package app.di

import app.content.ContentViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.CountryRepository as ConfigRepo
import app.remote.UserRemoteRepository as UserRepo

/**
 * Builds ContentViewModel from ConfigRepo and UserRepo, in constructor order. Both must be
 * declared without a qualifier, or resolution throws.
 */
object HomeViewModelFactory : Function2<Scope, ParametersHolder, ContentViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): ContentViewModel {
        val dependency0 = scope.get<ConfigRepo>(
            qualifier = null,
            parameters = null,
        )
        val dependency1 = scope.get<UserRepo>(
            qualifier = null,
            parameters = null,
        )
        return ContentViewModel(dependency0, dependency1)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentViewModel = create(scope, parameters)
}
