/*
 * Creates the viewmodels-package HealthProfileViewModel for Koin: invoke forwards to create, which
 * resolves one HealthProfileApi from the scope and passes it to the constructor.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.remote.HealthProfileApi
import app.viewmodels.HealthProfileViewModel

/**
 * Builds viewmodels.HealthProfileViewModel. This is a different class from
 * auth.HealthProfileViewModel, though both need HealthProfileApi.
 */
object HealthProfileViewModelFactory : Function2<Scope, ParametersHolder, HealthProfileViewModel> {
    fun create(scope: Scope, parameters: ParametersHolder): HealthProfileViewModel {
        // The lookup uses the type alone, and a missing definition throws before any view model is
        // built.
        val dependency0 = scope.get<HealthProfileApi>(
            qualifier = null,
            parameters = null,
        )
        return HealthProfileViewModel(dependency0)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): HealthProfileViewModel = create(scope, parameters)
}
