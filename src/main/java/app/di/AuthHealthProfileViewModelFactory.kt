/*
 * Builds a HealthProfileViewModel from the HealthProfileApi resolved in the given scope, with no
 * qualifier and no parameters; the passed parameters are ignored. invoke lets the object itself be
 * used wherever a (Scope, ParametersHolder) function is expected.
 */
package app.di

import app.auth.HealthProfileViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.HealthProfileApi

object AuthHealthProfileViewModelFactory : Function2<Scope, ParametersHolder, HealthProfileViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): HealthProfileViewModel {
        val dependency0 = scope.get<HealthProfileApi>(
            qualifier = null,
            parameters = null,
        )
        return HealthProfileViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): HealthProfileViewModel = create(scope, parameters)
}
