package app.di

import app.blog.BlogViewModel
import app.remote.BlogRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Koin view model definition that builds [BlogViewModel]. */
object BlogViewModelFactory : (Scope, ParametersHolder)-> BlogViewModel{
    /**
     * Only BlogRepository is resolved, on every call. If it has no definition, creation throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder)
    = BlogViewModel(
        scope.get(BlogRepository::class)
    )
}
